/*
 * One resource entry in a list: id, title, name, type, URL, size, time and a second type string,
 * first and last chapter markers, a nextId, and two flags. It implements Serializable, and every
 * field is a String or a boolean, both serializable, so instances can be written to object streams
 * whole.
 */
package software.alribex.library.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and copies serialized earlier then fail to read back.
 */
public class ResourceListBean implements Serializable {

    private String resourceId;
    private String resourceTitle;
    private String resourceName;
    private String resourceType;
    private String resourceUrl;
    private String resourceSize;
    private String resourceTime;
    private String type;
    /**
     * firstChapter, lastChapter and nextId are kept as text; this class does not check that they
     * refer to existing entries.
     */
    private String firstChapter;
    private String lastChapter;
    private String nextId;
    /**
     * tryResources and haveResourceFile default to false, so an entry built without setting them
     * reads both flags as false.
     */
    private boolean tryResources;
    private boolean haveResourceFile;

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

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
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

    public String getFirstChapter() {
        return firstChapter;
    }

    public void setFirstChapter(String firstChapter) {
        this.firstChapter = firstChapter;
    }

    public String getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public String getNextId() {
        return nextId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public boolean getTryResources() {
        return tryResources;
    }

    public void setTryResources(boolean tryResources) {
        this.tryResources = tryResources;
    }

    public boolean getHaveResourceFile() {
        return haveResourceFile;
    }

    public void setHaveResourceFile(boolean haveResourceFile) {
        this.haveResourceFile = haveResourceFile;
    }
}
