/*
 * Describes one book: its names, image, detail text, price, two flags and two lists, with getters
 * and setters and no logic. Primitive fields read as 0 or false when unset, while strings and
 * lists stay null, so callers should check the lists before iterating them.
 */
package software.alribex.library.model;

import java.util.List;

public class BookDetailBean {

    private String bookName;
    private String bookImage;
    private String paperBookCode;
    private String bookDetail;
    /**
     * An int, so an unset price reads as 0, the same as a price of 0. isFreeBook is a separate
     * flag, and nothing here keeps the two consistent.
     */
    private int bookPrice;
    private boolean isFreeBook;
    /**
     * Primitive, so an unset value reads as false.
     */
    private boolean isBuy;
    /**
     * columnList holds the nested column entries defined below and chapterList holds entries of
     * its own element type; either may be null.
     */
    private List<ColumnListDto> columnList;
    private List<ChapterListBean> chapterList;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getPaperBookCode() {
        return paperBookCode;
    }

    public void setPaperBookCode(String paperBookCode) {
        this.paperBookCode = paperBookCode;
    }

    public String getBookDetail() {
        return bookDetail;
    }

    public void setBookDetail(String bookDetail) {
        this.bookDetail = bookDetail;
    }

    public int getBookPrice() {
        return bookPrice;
    }

    public void setBookPrice(int bookPrice) {
        this.bookPrice = bookPrice;
    }

    public boolean getIsFreeBook() {
        return isFreeBook;
    }

    public void setIsFreeBook(boolean isFreeBook) {
        this.isFreeBook = isFreeBook;
    }

    public boolean getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public List<ColumnListDto> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<ColumnListDto> columnList) {
        this.columnList = columnList;
    }

    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * One column of the book: its id, name and image address, all strings that are null until set.
     */
    public static class ColumnListDto {

        private String columnId;
        private String columnName;
        private String imgUrl;

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
