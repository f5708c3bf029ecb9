/*
 * Holds one list entry as four values set independently: an int id and three strings for an image
 * address, a bought-content text and a pay date. Every field starts as 0 or null and keeps exactly
 * what its setter was given.
 */
package software.alribex.library.model;

public class TranslateListBean {

    private int id;
    private String imgUrl;
    private String buyContent;
    /**
     * Kept as text; nothing here parses or checks a date format.
     */
    private String payDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBuyContent() {
        return buyContent;
    }

    public void setBuyContent(String buyContent) {
        this.buyContent = buyContent;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }
}
