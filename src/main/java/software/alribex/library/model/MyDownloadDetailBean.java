/*
 * Pairs a book name with its chapter list. getChapterList returns the stored list itself, so
 * changes made through it show in this bean, and the list is null until setChapterList runs.
 */
package software.alribex.library.model;

import java.util.List;

public class MyDownloadDetailBean {

    private String bookName;
    private List<ChapterListBean> chapterList;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }
}
