/*
 * Carries the details of one order: string ids, names, image addresses and an order date, plus a
 * list of nested curriculum entries. The outer bean and each CurriculumListDTO only hold values,
 * so every field is null until set. getCurriculumList returns the same list object given to
 * setCurriculumList, not a copy, so a change made through either reference is seen by both.
 */
package software.alribex.library.model;

import java.util.List;

public class VerifyDetailBean {

    private String bookId;
    private String bookName;
    private String imageUrl;
    private String orderNo;
    /**
     * Stored as text; no date format is parsed or checked here.
     */
    private String orderDate;
    private List<CurriculumListDTO> curriculumList;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public List<CurriculumListDTO> getCurriculumList() {
        return curriculumList;
    }

    public void setCurriculumList(List<CurriculumListDTO> curriculumList) {
        this.curriculumList = curriculumList;
    }

    /**
     * Static nested, so entries can be created without an outer VerifyDetailBean; its imageUrl is
     * separate from the outer bean's imageUrl.
     */
    public static class CurriculumListDTO {

        private String curriculumId;
        private String curriculumName;
        private String imageUrl;

        public String getCurriculumId() {
            return curriculumId;
        }

        public void setCurriculumId(String curriculumId) {
            this.curriculumId = curriculumId;
        }

        public String getCurriculumName() {
            return curriculumName;
        }

        public void setCurriculumName(String curriculumName) {
            this.curriculumName = curriculumName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
