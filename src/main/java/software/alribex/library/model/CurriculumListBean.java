/*
 * Describes one course listing with an id, a name, an image URL, a short introduction, a resource
 * count, a discount flag and two int prices, all stored and returned without change.
 */
package software.alribex.library.model;

public class CurriculumListBean {

    private String id;
    private String name;
    private String imgUrl;
    private String oneWordIntroduce;
    /**
     * Defaults to 0 when never set.
     */
    private int resourceCount;
    /**
     * The flag and the two prices are independent, so setting discount to true does not alter
     * salePrice, and no check keeps salePrice at or below price.
     */
    private boolean discount;
    private int price;
    /**
     * Both prices are ints, so a fractional amount cannot be held here.
     */
    private int salePrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOneWordIntroduce() {
        return oneWordIntroduce;
    }

    public void setOneWordIntroduce(String oneWordIntroduce) {
        this.oneWordIntroduce = oneWordIntroduce;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    public boolean getDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }
}
