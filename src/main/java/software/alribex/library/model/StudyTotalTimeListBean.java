/*
 * Holds one dated entry of viewing time as a calendar string, a week string and a time string,
 * each stored and returned unchanged and null until set.
 */
package software.alribex.library.model;

public class StudyTotalTimeListBean {

    private String viewCalendar;
    private String viewWeek;
    private String viewTime;

    public String getViewCalendar() {
        return viewCalendar;
    }

    public void setViewCalendar(String viewCalendar) {
        this.viewCalendar = viewCalendar;
    }

    public String getViewWeek() {
        return viewWeek;
    }

    public void setViewWeek(String viewWeek) {
        this.viewWeek = viewWeek;
    }

    public String getViewTime() {
        return viewTime;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }
}
