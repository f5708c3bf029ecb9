/*
 * One nested resource entry inside a search result row, holding an int type, a name and an image
 * URL, with plain getters and setters.
 */
package software.alribex.library.model;

public class SearchResourceListBean {

    private int type;
    private String name;
    private String imgUrl;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
