/*
 * Holds one page of search results: hasNextPage tells whether more pages exist and resultList
 * carries the rows. Each row is a ResultListBean, which implements MultiItemEntity so that a
 * multi-type adapter from the BaseRecyclerViewAdapterHelper library can call getItemType to choose
 * the row layout. That call returns the same type field that getType and setType use. Rows also
 * carry prices, flags and an optional nested list of SearchResourceListBean entries.
 */
package software.alribex.library.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchBean {

    /**
     * hasNextPage defaults to false, so a bean that never had it set reads as the last page.
     */
    private boolean hasNextPage;
    private List<ResultListBean> resultList;

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public static class ResultListBean implements MultiItemEntity {

        /**
         * 1 course, 2 book, 3 resource: the row type of SearchQuickAdapter.
         */
        private int type;
        private String resultId;
        /**
         * relationId and relationType are boxed Integers and may be null; assigning them to int
         * variables unboxes them and throws NullPointerException when null.
         */
        private Integer relationId;
        private Integer relationType;
        private String name;
        private String image;
        private String resourceType;
        private int resourceNum;
        private boolean discount;
        /**
         * price and salePrice are whole ints with no unit stated here; the bean never derives one
         * from the other or from discount.
         */
        private int price;
        private int salePrice;
        /**
         * free and zksq are independent booleans; nothing here makes free force a price of 0.
         */
        private boolean free;
        private boolean zksq;
        /**
         * resourceList is returned by reference and is null until set.
         */
        private List<SearchResourceListBean> resourceList;

        /**
         * Returns type unchanged, so setType also changes which layout the adapter picks; for
         * example, a row with type 2 is drawn with the layout registered for item type 2.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getResultId() {
            return resultId;
        }

        public void setResultId(String resultId) {
            this.resultId = resultId;
        }

        public Integer getRelationId() {
            return relationId;
        }

        public void setRelationId(Integer relationId) {
            this.relationId = relationId;
        }

        public Integer getRelationType() {
            return relationType;
        }

        public void setRelationType(Integer relationType) {
            this.relationType = relationType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public int getResourceNum() {
            return resourceNum;
        }

        public void setResourceNum(int resourceNum) {
            this.resourceNum = resourceNum;
        }

        public boolean isDiscount() {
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

        public boolean getFree() {
            return free;
        }

        public void setFree(boolean free) {
            this.free = free;
        }

        public boolean getZksq() {
            return zksq;
        }

        public void setZksq(boolean zksq) {
            this.zksq = zksq;
        }

        public List<SearchResourceListBean> getResourceList() {
            return resourceList;
        }

        public void setResourceList(List<SearchResourceListBean> resourceList) {
            this.resourceList = resourceList;
        }
    }
}
