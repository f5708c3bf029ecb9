/*
 * Holds one record of a resource viewing: relation and resource identifiers, a type code, a
 * deadline and a viewed time as ints, and the resource's name, its time and a calendar string.
 * Every accessor passes its field through unchanged, so unset strings read null and unset ints
 * read 0.
 */
package software.alribex.library.model;

public class SeeResourceDurationBean {

    private String relationId;
    /**
     * Any int is accepted; no set of allowed type values is enforced here.
     */
    private int type;
    private String resourcesId;
    private int viewDeadline;
    /**
     * Kept as text while viewTime is an int, so comparing the two needs a conversion by the
     * caller.
     */
    private String resourcesTime;
    private String resourcesName;
    private int viewTime;
    private String viewCalendar;

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(String resourcesId) {
        this.resourcesId = resourcesId;
    }

    public int getViewDeadline() {
        return viewDeadline;
    }

    public void setViewDeadline(int viewDeadline) {
        this.viewDeadline = viewDeadline;
    }

    public String getResourcesTime() {
        return resourcesTime;
    }

    public void setResourcesTime(String resourcesTime) {
        this.resourcesTime = resourcesTime;
    }

    public String getResourcesName() {
        return resourcesName;
    }

    public void setResourcesName(String resourcesName) {
        this.resourcesName = resourcesName;
    }

    public int getViewTime() {
        return viewTime;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public String getViewCalendar() {
        return viewCalendar;
    }

    public void setViewCalendar(String viewCalendar) {
        this.viewCalendar = viewCalendar;
    }
}
