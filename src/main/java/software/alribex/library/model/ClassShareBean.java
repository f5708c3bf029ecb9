/*
 * Holds share-view values: names, image links, a qrcode string and several study totals. Every
 * String getter maps null to an empty string, so callers can show the result without a null check,
 * while the two int counters read 0 when never set.
 */
package software.alribex.library.model;

public class ClassShareBean {
    /**
     * curriculumImgUrl :
     * curriculumName :
     * qrcode :
     * shareIcon :
     * totalStudyClass :
     * totalStudyCurriculum : -13
     * totalStudyDay : 0
     * totalStudyTime : 0
     * userImgUrl :
     * userName :
     */

    private int resourcesCount;
    /**
     * totalStudyTime and resourcesCount are primitive ints, so an unset value reads 0 rather than
     * null.
     */
    private int totalStudyTime;
    private String qrcode;
    private String curriculumName;
    private String shareIcon;
    private String userImgUrl;
    private String curriculumImgUrl;
    /**
     * The study totals other than totalStudyTime are kept as strings and returned as stored. A
     * value such as the sample's -13 therefore reaches the caller as the text "-13", with no
     * parsing or range check.
     */
    private String totalStudyDay;
    private String totalStudyClass;
    private String totalStudyCurriculum;
    private String userName;

    /**
     * Only null is replaced. An empty string passes through as "", which gives the same result, so
     * every path through these getters yields a non-null String.
     */
    public String getQrcode() {
        return qrcode == null ? "" : qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getCurriculumName() {
        return curriculumName == null ? "" : curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public String getShareIcon() {
        return shareIcon == null ? "" : shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getUserImgUrl() {
        return userImgUrl == null ? "" : userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public String getCurriculumImgUrl() {
        return curriculumImgUrl == null ? "" : curriculumImgUrl;
    }

    public void setCurriculumImgUrl(String curriculumImgUrl) {
        this.curriculumImgUrl = curriculumImgUrl;
    }

    public int getTotalStudyTime() {
        return totalStudyTime;
    }

    public void setTotalStudyTime(int totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }

    public String getTotalStudyDay() {
        return totalStudyDay == null ? "" : totalStudyDay;
    }

    public void setTotalStudyDay(String totalStudyDay) {
        this.totalStudyDay = totalStudyDay;
    }

    public int getResourcesCount() {
        return resourcesCount;
    }

    public void setResourcesCount(int resourcesCount) {
        this.resourcesCount = resourcesCount;
    }

    public String getTotalStudyClass() {
        return totalStudyClass == null ? "" : totalStudyClass;
    }

    public void setTotalStudyClass(String totalStudyClass) {
        this.totalStudyClass = totalStudyClass;
    }

    public String getTotalStudyCurriculum() {
        return totalStudyCurriculum == null ? "" : totalStudyCurriculum;
    }

    public void setTotalStudyCurriculum(String totalStudyCurriculum) {
        this.totalStudyCurriculum = totalStudyCurriculum;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
