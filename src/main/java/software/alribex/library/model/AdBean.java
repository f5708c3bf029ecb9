/*
 * Holds one advertisement's fields with getters and setters and no logic. Every field except
 * isDelete is a string that stays null when unset. isDelete is a primitive boolean, so an unset
 * value reads as false.
 */
package software.alribex.library.model;

public class AdBean {

    private String id;
    private String resourceId;
    private String title;
    private String content;
    private String advertisingFileUrl;
    /**
     * Kept as a string; this class does not parse or check it.
     */
    private String advertisingPoint;
    /**
     * appletId and appletUrl are plain strings, and nothing here requires them to be set together.
     */
    private String appletId;
    private String appletUrl;
    /**
     * Primitive, so there is no unset state: false stands both for an explicit false and for no
     * value.
     */
    private boolean isDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdvertisingFileUrl() {
        return advertisingFileUrl;
    }

    public void setAdvertisingFileUrl(String advertisingFileUrl) {
        this.advertisingFileUrl = advertisingFileUrl;
    }

    public String getAdvertisingPoint() {
        return advertisingPoint;
    }

    public void setAdvertisingPoint(String advertisingPoint) {
        this.advertisingPoint = advertisingPoint;
    }

    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public String getAppletUrl() {
        return appletUrl;
    }

    public void setAppletUrl(String appletUrl) {
        this.appletUrl = appletUrl;
    }

    public boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
