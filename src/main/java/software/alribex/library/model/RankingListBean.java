/*
 * Models a ranking response: a single ResultBean holds whether the current user is included, the
 * user's rank, the user's own entry and the list of all entries. Own and list entries use two
 * nested classes with the same three String fields, so one cannot be passed where the other is
 * expected without copying.
 */
package software.alribex.library.model;

import java.util.List;

public class RankingListBean {

    /**
     * result is null until setResult is called, so include, rank and both entry fields can be
     * reached only after that.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * include and rank are primitives, so if they are never set they read as false and 0
         * rather than as missing.
         */
        private boolean include;
        private int rank;
        /**
         * ownResultData is a separate object from the allResultData entries; nothing here keeps it
         * in step with any entry of that list.
         */
        private OwnResultDataBean ownResultData;
        private List<AllResultDataBean> allResultData;

        public boolean getInclude() {
            return include;
        }

        public void setInclude(boolean include) {
            this.include = include;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public OwnResultDataBean getOwnResultData() {
            return ownResultData;
        }

        public void setOwnResultData(OwnResultDataBean ownResultData) {
            this.ownResultData = ownResultData;
        }

        public List<AllResultDataBean> getAllResultData() {
            return allResultData;
        }

        public void setAllResultData(List<AllResultDataBean> allResultData) {
            this.allResultData = allResultData;
        }

        public static class OwnResultDataBean {

            private String userName;
            private String phoneUrl;
            /**
             * studyTime is text, not a number, so sorting or adding study times needs parsing
             * first.
             */
            private String studyTime;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPhoneUrl() {
                return phoneUrl;
            }

            public void setPhoneUrl(String phoneUrl) {
                this.phoneUrl = phoneUrl;
            }

            public String getStudyTime() {
                return studyTime;
            }

            public void setStudyTime(String studyTime) {
                this.studyTime = studyTime;
            }
        }

        public static class AllResultDataBean {

            private String userName;
            private String phoneUrl;
            private String studyTime;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPhoneUrl() {
                return phoneUrl;
            }

            public void setPhoneUrl(String phoneUrl) {
                this.phoneUrl = phoneUrl;
            }

            public String getStudyTime() {
                return studyTime;
            }

            public void setStudyTime(String studyTime) {
                this.studyTime = studyTime;
            }
        }
    }
}
