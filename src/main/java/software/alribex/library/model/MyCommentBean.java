/*
 * Holds one page of comments as a boolean next-page flag and a list of entries. Each entry records
 * a comment id, a resource id, a type, a name, a resource title, first and secondary categories,
 * content, a date, an evaluate string and a selected flag. The bean only stores these values, and
 * nothing is computed or checked.
 */
package software.alribex.library.model;

import java.util.List;

public class MyCommentBean {

    /**
     * Defaults to false and is set independently of data, so it can disagree with the size of the
     * list.
     */
    private boolean hasNextPage;
    /**
     * Null until set and returned by reference, so the entries reached through getData are the
     * ones held here.
     */
    private List<DataBean> data;

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String commentId;
        /**
         * commentId and resourceId are stored independently, and nothing checks either of them for
         * null or duplicates.
         */
        private String resourceId;
        private String type;
        private String name;
        private String resourceTitle;
        /**
         * The two category levels are independent strings, and nothing here ties the secondary one
         * to the first.
         */
        private String firstCategory;
        private String secondaryCategory;
        private String commentContent;
        /**
         * A string, so sorting by it compares text rather than time.
         */
        private String commentDate;
        /**
         * Kept as a String with no range or format check.
         */
        private String evaluate;
        /**
         * Starts false for each new entry and changes only through setSelected.
         */
        private boolean selected;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getResourceTitle() {
            return resourceTitle;
        }

        public void setResourceTitle(String resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public String getFirstCategory() {
            return firstCategory;
        }

        public void setFirstCategory(String firstCategory) {
            this.firstCategory = firstCategory;
        }

        public String getSecondaryCategory() {
            return secondaryCategory;
        }

        public void setSecondaryCategory(String secondaryCategory) {
            this.secondaryCategory = secondaryCategory;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
