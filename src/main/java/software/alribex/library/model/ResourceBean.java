/*
 * Describes one resource for download handling: its id, title, URL, type, size and time, all as
 * text, plus a downloaded flag, a user id and a local directory path. Setters store values as
 * given, so size and time are never parsed here.
 */
package software.alribex.library.model;

public class ResourceBean {

    private String resourceId;
    private String resourceTitle;
    private String resourceUrl;
    /**
     * resourceType and type are two separate String fields; setting one never changes the other.
     */
    private String resourceType;
    private String resourceSize;
    private String resourceTime;
    private String type;
    /**
     * The field is named isDownload, but its accessors are isDownload and setDownload, so under
     * the JavaBeans naming rules the property is called download.
     */
    private boolean isDownload;
    /**
     * userId and localPathDir sit beside the resource data; nothing in this class links them to
     * resourceId.
     */
    private String userId;
    private String localPathDir;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceSize() {
        return resourceSize;
    }

    public void setResourceSize(String resourceSize) {
        this.resourceSize = resourceSize;
    }

    public String getResourceTime() {
        return resourceTime;
    }

    public void setResourceTime(String resourceTime) {
        this.resourceTime = resourceTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLocalPathDir() {
        return localPathDir;
    }

    public void setLocalPathDir(String localPathDir) {
        this.localPathDir = localPathDir;
    }
}
