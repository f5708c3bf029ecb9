/*
 * Wraps a list of book entries. Each entry has a book name, an image URL, a paper book name and
 * code, and an apply student list, all as strings.
 */
package software.alribex.library.model;

import java.util.List;

public class GetCurriculumBookListBean {

    /**
     * Null until set, and the getter returns the same list object.
     */
    private List<BookListBean> bookList;

    public List<BookListBean> getBookList() {
        return bookList;
    }

    public void setBookList(List<BookListBean> bookList) {
        this.bookList = bookList;
    }

    /**
     * A static nested class, so its instances need no outer bean, and every field starts null.
     */
    public static class BookListBean {

        private String bookName;
        private String imgUrl;
        private String paperBookName;
        /**
         * Kept as a string, so leading zeros or letters survive unchanged.
         */
        private String paperBookCode;
        /**
         * A single String despite the name, and nothing here splits it into separate students.
         */
        private String applyStudentList;

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPaperBookName() {
            return paperBookName;
        }

        public void setPaperBookName(String paperBookName) {
            this.paperBookName = paperBookName;
        }

        public String getPaperBookCode() {
            return paperBookCode;
        }

        public void setPaperBookCode(String paperBookCode) {
            this.paperBookCode = paperBookCode;
        }

        public String getApplyStudentList() {
            return applyStudentList;
        }

        public void setApplyStudentList(String applyStudentList) {
            this.applyStudentList = applyStudentList;
        }
    }
}
