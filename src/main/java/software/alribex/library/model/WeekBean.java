/*
 * Pairs a week label with a selected flag. The constructor needs both values, so there is no empty
 * instance, and the flag is read with getSelect, not isSelect.
 */
package software.alribex.library.model;

public class WeekBean {

    private String week;
    private boolean select;

    public WeekBean(String week, boolean select) {
        this.week = week;
        this.select = select;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
