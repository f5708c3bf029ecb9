/*
 * Holds a per-curriculum study record made of an image address, a curriculum name and two time
 * strings. Every getter returns its field unchanged except the image getter.
 */
package software.alribex.library.model;

import android.text.TextUtils;

public class StudyTotalTimeRecordBean {
    private String imgUrl;
    private String curriculumName;
    private String totalStudyTime;
    private String studyTime;

    public String getImgUrl() {
        // TextUtils.isEmpty covers both null and "", so a record without an image yields "" rather
        // than null.
        return TextUtils.isEmpty(imgUrl) ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public String getTotalStudyTime() {
        return totalStudyTime;
    }

    public void setTotalStudyTime(String totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }
}
