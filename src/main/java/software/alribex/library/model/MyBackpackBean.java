/*
 * Wraps a result list whose entries each carry an id and a head image string.
 */
package software.alribex.library.model;

import java.util.List;

public class MyBackpackBean {

    /**
     * Null until set, and the getter returns this list itself, so edits made by callers reach the
     * bean.
     */
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public static class ResultListBean {

        private String id;
        /**
         * Stored as a plain string, and no format is checked.
         */
        private String headImage;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }
    }
}
