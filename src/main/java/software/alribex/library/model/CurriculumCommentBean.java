/*
 * Holds one page of comments as a total count, a next-page value and a list of comment entries.
 * Each entry has a commenter name, an image, a date and a text, all as strings. Nothing is
 * derived, and the counts and the list are stored exactly as given.
 */
package software.alribex.library.model;

import java.util.List;

public class CurriculumCommentBean {

    /**
     * Not tied to the list size, so a value of 3 with a list of 2 entries is stored as is.
     */
    private int totalNum;
    /**
     * An int rather than a boolean, unlike the hasNextPage fields of other beans, and no code here
     * says which ints mean more pages.
     */
    private int hasNextpage;
    private List<CommentListBean> commentsList;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getHasNextpage() {
        return hasNextpage;
    }

    public void setHasNextpage(int hasNextpage) {
        this.hasNextpage = hasNextpage;
    }

    public List<CommentListBean> getCommentsList() {
        return commentsList;
    }

    public void setCommentsList(List<CommentListBean> commentsList) {
        this.commentsList = commentsList;
    }

    public static class CommentListBean {

        private String commentName;
        private String commentImage;
        /**
         * Kept as an unparsed string.
         */
        private String commentDate;
        private String commentContent;

        public String getCommentName() {
            return commentName;
        }

        public void setCommentName(String commentName) {
            this.commentName = commentName;
        }

        public String getCommentImage() {
            return commentImage;
        }

        public void setCommentImage(String commentImage) {
            this.commentImage = commentImage;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }
    }
}
