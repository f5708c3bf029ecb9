/*
 * Holds one pay order as returned by the server, for the WeChat or Alipay SDK. Its fields are
 * filled through the setters or by JSON parsers that write fields by reflection, and it has no
 * logic of its own.
 */
package software.alribex.library.utils.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * The pay order: WeChat Pay request fields, or orderString for Alipay. The JSON key of packageX
 * is "package", a Java keyword; both parsers that read this bean (Gson through Retrofit, fastjson
 * in PayUtils) are told so.
 */
public class WeixinPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Both annotations must stay: without either one, that parser looks for a "packageX" key and
     * leaves the field null.
     */
    @SerializedName("package")
    @JSONField(name = "package")
    private String packageX;
    private String noncestr;
    /**
     * A primitive long, so it reads as 0 when the JSON lacks it.
     */
    private long timestamp;
    private String sign;
    /**
     * Left null when the JSON has no orderString.
     */
    private String orderString;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }
}
