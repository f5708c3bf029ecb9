/*
 * Stores three strings for an activity: a title, an image value and a content text. Each is read
 * and written through a getter and a setter with no checks, so any of them may be null.
 */
package software.alribex.library.model;

public class CompositionContributionBean {

    private String activityTitle;
    private String activityImage;
    private String activityContent;

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }
}
