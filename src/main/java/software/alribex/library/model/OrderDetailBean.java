/*
 * Carries the figures of one order: a total, per-channel amounts, a paid code, date strings and
 * the curriculum it refers to. Every accessor passes its field straight through except getPayDate,
 * which turns a missing date into an empty string. Nothing here checks that the channel amounts
 * add up to any total.
 */
package software.alribex.library.model;

import android.text.TextUtils;

import java.util.List;

public class OrderDetailBean {
    private String orderNo;
    private double actualayOrWaitingPay;
    private double goodsAmount;
    /**
     * Amounts are doubles with no rounding applied here, so sums of them may carry binary
     * fractions, and callers formatting them see the raw value.
     */
    private double wechartPay;
    private double aliPay;
    private double pointPay;
    private double accountPay;
    private double oldAccountPay;
    /**
     * The accessor pair is getPay and setPay rather than isPay, so the property these methods
     * expose is named pay.
     */
    private int isPay;
    /**
     * Stored and returned as the same list reference with no copy, so a caller changing the list
     * changes this bean; it stays null until set.
     */
    private List<String> mode;
    private String buyContent;
    private String orderDate;
    private String payDate;
    private String orderDeadlineDate;
    /**
     * Boxed, so it stays null until set, unlike the double fields, which default to 0.0.
     */
    private Integer curriculumId;
    private String imgUrl;

    public Integer getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(Integer curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOrderDeadlineDate() {
        return orderDeadlineDate;
    }

    public void setOrderDeadlineDate(String orderDeadlineDate) {
        this.orderDeadlineDate = orderDeadlineDate;
    }

    public double getAliPay() {
        return aliPay;
    }

    public void setAliPay(double aliPay) {
        this.aliPay = aliPay;
    }

    public double getActualayOrWaitingPay() {
        return actualayOrWaitingPay;
    }

    public void setActualayOrWaitingPay(double actualayOrWaitingPay) {
        this.actualayOrWaitingPay = actualayOrWaitingPay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPay() {
        return isPay;
    }

    public void setPay(int pay) {
        isPay = pay;
    }

    public double getOldAccountPay() {
        return oldAccountPay;
    }

    public void setOldAccountPay(double oldAccountPay) {
        this.oldAccountPay = oldAccountPay;
    }

    public double getAccountPay() {
        return accountPay;
    }

    public void setAccountPay(double accountPay) {
        this.accountPay = accountPay;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public List<String> getMode() {
        return mode;
    }

    public void setMode(List<String> mode) {
        this.mode = mode;
    }

    public double getPointPay() {
        return pointPay;
    }

    public void setPointPay(double pointPay) {
        this.pointPay = pointPay;
    }

    public String getBuyContent() {
        return buyContent;
    }

    public void setBuyContent(String buyContent) {
        this.buyContent = buyContent;
    }

    public double getWechartPay() {
        return wechartPay;
    }

    public void setWechartPay(double wechartPay) {
        this.wechartPay = wechartPay;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getPayDate() {
        // TextUtils.isEmpty treats null and "" alike, so both come back as "". For example, a bean
        // whose payDate was never set yields "" here, while the other date getters still return
        // null.
        return TextUtils.isEmpty(payDate) ? "" : payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }
}
