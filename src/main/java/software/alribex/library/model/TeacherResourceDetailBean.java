/*
 * Detail data for one teacher resource: its name, image URL, description text and chapter list,
 * each stored exactly as set.
 */
package software.alribex.library.model;

import java.util.List;

public class TeacherResourceDetailBean {

    private String name;
    private String imgUrl;
    private String description;
    /**
     * chapterList is stored and returned by reference, so changes made through the returned list
     * show in this bean; it is null until set.
     */
    private List<ChapterListBean> chapterList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }
}
