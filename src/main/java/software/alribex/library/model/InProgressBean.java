/*
 * Records one in-progress item as five strings: the book id and name, and the resource id, name
 * and type. Each is stored and returned without change, and nothing checks that the resource
 * belongs to the book.
 */
package software.alribex.library.model;

public class InProgressBean {

    private String bookId;
    private String bookName;
    private String resourceId;
    private String resourceName;
    /**
     * Kept as a string, not an int as in GetResourceTypeBean, so comparisons are made by text.
     */
    private String resourceType;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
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
}
