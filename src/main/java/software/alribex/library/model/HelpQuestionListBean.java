/*
 * Holds one page of help questions as a boolean next-page flag and a list of entries. Each entry
 * has a long id, a feedback title and a question type string.
 */
package software.alribex.library.model;

import java.util.List;

public class HelpQuestionListBean {

    /**
     * Primitive, so it is false when never set. It is not derived from the list, so the list may
     * be empty while the flag is true.
     */
    private boolean hasNextPage;
    private List<ListBean> list;

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * A long, unlike the string ids of most other beans here.
         */
        private long id;
        private String feedbackTitle;
        private String questionType;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getFeedbackTitle() {
            return feedbackTitle;
        }

        public void setFeedbackTitle(String feedbackTitle) {
            this.feedbackTitle = feedbackTitle;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }
    }
}
