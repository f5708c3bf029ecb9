/*
 * Holds one page of book entries with a flag telling whether another page follows; getHasNextPage
 * reports false when the flag was never set, while the list is returned exactly as stored and may
 * be null.
 */
package software.alribex.library.model;

import android.text.TextUtils;

import java.util.List;

public class BookListBean {

    private Boolean hasNextPage;
    private List<BookListBeans> bookList;

    public Boolean getHasNextPage() {
        return hasNextPage == null ? false : hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Returns the stored list reference without copying, so changes made through it change this
     * bean's list.
     */
    public List<BookListBeans> getBookList() {
        return bookList;
    }

    public void setBookList(List<BookListBeans> bookList) {
        this.bookList = bookList;
    }

    /**
     * One entry of the page: identifiers, image data, name, labels and an isAddBag flag that
     * starts as false because it is a primitive.
     */
    public static class BookListBeans {

        private String bookId;
        private String bookImage;
        private Integer bookImgType;
        private String bookName;
        private String labels;
        private boolean isAddBag;


        public boolean isAddBag() {
            return isAddBag;
        }

        public void setAddBag(boolean addBag) {
            isAddBag = addBag;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getBookImage() {
            return bookImage;
        }

        public void setBookImage(String bookImage) {
            this.bookImage = bookImage;
        }

        public Integer getBookImgType() {
            return bookImgType;
        }

        public void setBookImgType(Integer bookImgType) {
            this.bookImgType = bookImgType;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either case returns ""; any other
         * text passes through unchanged.
         */
        public String getLabels() {
            return TextUtils.isEmpty(labels) ? "" : labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }
    }

}
