/*
 * Holds five summary values about study time, days, classes and curricula, all as strings. Each
 * getter returns its field unchanged, so an unset value reads null, and nothing is parsed, summed
 * or formatted here.
 */
package software.alribex.library.model;

public class StudyTotalTimeBean {

    /**
     * These are text fields, so a value like "90" and one like "1h30m" are accepted alike; any
     * numeric work is up to the caller.
     */
    private String totalStudyClass;
    private String todayStudyTime;
    private String totalStudyDay;
    private String totalStudyCurriculum;
    private String totalStudyTime;

    public String getTodayStudyTime() {
        return todayStudyTime;
    }

    public void setTodayStudyTime(String todayStudyTime) {
        this.todayStudyTime = todayStudyTime;
    }

    public String getTotalStudyTime() {
        return totalStudyTime;
    }

    public void setTotalStudyTime(String totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }

    public String getTotalStudyDay() {
        return totalStudyDay;
    }

    public void setTotalStudyDay(String totalStudyDay) {
        this.totalStudyDay = totalStudyDay;
    }

    public String getTotalStudyClass() {
        return totalStudyClass;
    }

    public void setTotalStudyClass(String totalStudyClass) {
        this.totalStudyClass = totalStudyClass;
    }

    public String getTotalStudyCurriculum() {
        return totalStudyCurriculum;
    }

    public void setTotalStudyCurriculum(String totalStudyCurriculum) {
        this.totalStudyCurriculum = totalStudyCurriculum;
    }
}
