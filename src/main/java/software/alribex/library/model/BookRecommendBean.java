/*
 * Holds a list of recommended items, each with an id, name, image, one-line introduction, resource
 * count, two prices and a discount flag. The list is null until set, and the primitive fields of
 * an item read as 0 or false when unset.
 */
package software.alribex.library.model;

import java.util.List;

public class BookRecommendBean {

    private List<RecommendListDTO> recommendList;

    public List<RecommendListDTO> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendListDTO> recommendList) {
        this.recommendList = recommendList;
    }

    public static class RecommendListDTO {

        private String id;
        private String name;
        private String imgUrl;
        private String oneWordIntroduce;
        /**
         * A count taken as given; nothing here checks it against any list.
         */
        private int resourceCount;
        /**
         * Nothing here ties isDiscount to the prices: salePrice can differ from price while
         * isDiscount is false, so a view must choose which value it trusts.
         */
        private boolean isDiscount;
        /**
         * Both prices are plain ints with no unit in this class, and no conversion or rounding
         * happens here.
         */
        private int price;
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

        public boolean getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(boolean isDiscount) {
            this.isDiscount = isDiscount;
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
}
