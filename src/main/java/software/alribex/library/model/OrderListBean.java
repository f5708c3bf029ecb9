/*
 * Holds one row of an order list: an id, buy content text, payment status as both a code and a
 * name, a minute count, a curriculum reference and an amount. Two getters substitute an empty
 * string for a missing date, and the others return their fields unchanged. The code and the name
 * of the payment status are set independently, with nothing keeping them in step.
 */
package software.alribex.library.model;

import android.text.TextUtils;

public class OrderListBean {
    private Integer id;
    private String buyContent;
    private String payDate;
    private Integer isPay;
    /**
     * Starts at 0L, so getMinute gives 0 rather than null until set, though setMinute(null) still
     * stores null.
     */
    private Long minute = 0L;
    private Integer curriculumId;
    private String imgUrl;
    private Double actualOrWaitingPay;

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
        // Only null is replaced here, whereas getPayDate also passes "" through TextUtils.isEmpty;
        // both end up returning "" for either input.
        return orderDeadlineDate == null ? "" : orderDeadlineDate;
    }

    public void setOrderDeadlineDate(String orderDeadlineDate) {
        this.orderDeadlineDate = orderDeadlineDate;
    }

    private String orderDeadlineDate;
    private String isPayName;

    public Long getMinute() {
        return minute;
    }

    public void setMinute(Long minute) {
        this.minute = minute;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBuyContent() {
        return buyContent;
    }

    public void setBuyContent(String buyContent) {
        this.buyContent = buyContent;
    }

    public String getPayDate() {
        return TextUtils.isEmpty(payDate) ? "" : payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public Integer getIsPay() {
        return isPay;
    }

    public void setIsPay(Integer isPay) {
        this.isPay = isPay;
    }

    public String getIsPayName() {
        return isPayName;
    }

    public void setIsPayName(String isPayName) {
        this.isPayName = isPayName;
    }

    public Double getActualOrWaitingPay() {
        return actualOrWaitingPay;
    }

    public void setActualOrWaitingPay(Double actualOrWaitingPay) {
        this.actualOrWaitingPay = actualOrWaitingPay;
    }
}
