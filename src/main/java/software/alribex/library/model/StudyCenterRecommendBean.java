/*
 * Describes one recommended curriculum by its id, name and image URL, all stored as Strings. The
 * id is text, so it carries no numeric range and is matched by string equality.
 */
package software.alribex.library.model;

public class StudyCenterRecommendBean {

    private String curriculumId;
    private String curriculumName;
    private String imgUrl;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
