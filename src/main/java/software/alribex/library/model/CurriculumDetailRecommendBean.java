/*
 * Wraps a list of recommended items. Each item has two ids, a name, an image URL, a resource
 * count, a discount flag and two int prices. The outer bean only holds the list, and the nested
 * items only store and return values.
 */
package software.alribex.library.model;

import java.util.List;

public class CurriculumDetailRecommendBean {

    /**
     * Null until set and returned by reference.
     */
    private List<RecommendListBean> recommendList;

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }

    public static class RecommendListBean {

        private String id;
        /**
         * A second id kept apart from id. The two are stored independently, and nothing here
         * relates them.
         */
        private String curriculumId;
        private String name;
        private String imgUrl;
        private int resourceCount;
        /**
         * Discount, price and salePrice are separate fields, and nothing computes one from
         * another. For example, discount false with price 30 and salePrice 20 is accepted as is,
         * so callers must keep the three consistent.
         */
        private boolean discount;
        private int price;
        private int salePrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCurriculumId() {
            return curriculumId;
        }

        public void setCurriculumId(String curriculumId) {
            this.curriculumId = curriculumId;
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
}
