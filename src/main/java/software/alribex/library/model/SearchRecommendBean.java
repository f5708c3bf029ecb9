/*
 * Carries a list of recommended items, each with an id, name, image URL, a short intro, a resource
 * count and a price. Both the outer class and RecommendListBean are Serializable, so the whole
 * object graph can be serialized, provided the List instance itself is a serializable
 * implementation such as ArrayList.
 */
package software.alribex.library.model;

import java.io.Serializable;
import java.util.List;

public class SearchRecommendBean implements Serializable {

    private List<RecommendListBean> recommendList;

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }

    /**
     * Must stay Serializable: the outer bean serializes its recommendList, and a non-serializable
     * element would make writing throw NotSerializableException.
     */
    public static class RecommendListBean implements Serializable {

        private String id;
        private String name;
        private String imgUrl;
        private String oneWordIntroduce;
        /**
         * resourceCount is stored as given and is not computed from any list in this class.
         */
        private int resourceCount;
        private int price;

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

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
