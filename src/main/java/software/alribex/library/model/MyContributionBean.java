/*
 * Holds one contribution row as a mutable bean: an int id, a title, a creation date kept as text,
 * an int state and a selected flag. Each value is stored exactly as passed to its setter, with no
 * checks.
 */
package software.alribex.library.model;

public class MyContributionBean {

    private int id;
    private String title;
    private String createDate;
    private int state;
    /**
     * selected starts false for every new bean and changes only through setSelected; nothing here
     * ties it to state or id.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
