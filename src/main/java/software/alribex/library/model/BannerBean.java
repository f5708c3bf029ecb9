/*
 * Holds a list of banners; each banner is a set of string fields with getters and setters and no
 * logic. The list is null until set, so callers should iterate it only after a null check.
 */
package software.alribex.library.model;

import java.util.List;

public class BannerBean {

    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Static nested, so a banner can be created on its own without an outer BannerBean.
     */
    public static class BannerListBean {

        private String id;
        /**
         * type is a free string; nothing here limits its values or links it to relatedId, appletId
         * or appletUrl.
         */
        private String type;
        private String relatedId;
        private String imgUrl;
        private String appletId;
        private String appletUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public void setRelatedId(String relatedId) {
            this.relatedId = relatedId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getAppletId() {
            return appletId;
        }

        public void setAppletId(String appletId) {
            this.appletId = appletId;
        }

        public String getAppletUrl() {
            return appletUrl;
        }

        public void setAppletUrl(String appletUrl) {
            this.appletUrl = appletUrl;
        }
    }
}
