/*
 * Mutable bean for one downloaded item: a String id, an int type, a name, an image URL, a
 * resourceIds string and a selected flag. Values are stored as given, without parsing or checking.
 */
package software.alribex.library.model;

public class MyDownloadBean {

    private String id;
    private int type;
    private String name;
    private String imageUrl;
    /**
     * resourceIds is one String, not a list, and this class never splits it into separate ids.
     */
    private String resourceIds;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getResourceIds() {
        return resourceIds;
    }

    public void setResourceIds(String resourceIds) {
        this.resourceIds = resourceIds;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
