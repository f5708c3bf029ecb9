/*
 * Holds one teacher qualification record: an id, a checked flag, an int state, the school,
 * subject, title, seniority and a picture URL, all set and read through plain accessors with no
 * checks.
 */
package software.alribex.library.model;

public class TeacherQualificationCertificationDetailBean {

    private String id;
    /**
     * checked and state are separate fields; changing one never changes the other, and state reads
     * 0 when it was never set.
     */
    private boolean checked;
    private int state;
    private String school;
    private String subject;
    private String title;
    /**
     * seniority is a String, so no numeric checks or arithmetic apply to it here.
     */
    private String seniority;
    /**
     * qualityPicturesUrl is a single String; this class never splits it into parts.
     */
    private String qualityPicturesUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSeniority() {
        return seniority;
    }

    public void setSeniority(String seniority) {
        this.seniority = seniority;
    }

    public String getQualityPicturesUrl() {
        return qualityPicturesUrl;
    }

    public void setQualityPicturesUrl(String qualityPicturesUrl) {
        this.qualityPicturesUrl = qualityPicturesUrl;
    }
}
