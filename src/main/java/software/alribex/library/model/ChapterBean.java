/*
 * Carries a chapter's book id and name, the chapter name, a bought flag and a list of resource
 * entries. Each nested entry holds an id, a name, a type and a path as strings, plus two boxed
 * flags. Fields are set through setters and read back unchanged, and nothing is computed.
 */
package software.alribex.library.model;

import java.util.List;

public class ChapterBean {

    private String bookId;
    private String bookName;
    private String chapterName;
    /**
     * Primitive, so it reads false until setIsBuy is called. The getIsBuy and setIsBuy pair
     * exposes the JavaBeans property as isBuy rather than buy.
     */
    private boolean isBuy;
    /**
     * The getter returns the stored list reference itself, so callers that modify it modify this
     * bean. It is null until set.
     */
    private List<ResourceListDTO> resourceList;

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

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public boolean getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public List<ResourceListDTO> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceListDTO> resourceList) {
        this.resourceList = resourceList;
    }

    public static class ResourceListDTO {

        private String id;
        private String name;
        private String resourceType;
        private String sourcePath;
        /**
         * Boxed Boolean, so unlike isBuy these can be null when never set, and unboxing a null one
         * into a boolean throws NullPointerException.
         */
        private Boolean isTryResources;
        private Boolean isHaveResourceFile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public Boolean getIsTryResources() {
            return isTryResources;
        }

        public void setIsTryResources(Boolean isTryResources) {
            this.isTryResources = isTryResources;
        }

        public Boolean getIsHaveResourceFile() {
            return isHaveResourceFile;
        }

        public void setIsHaveResourceFile(Boolean isHaveResourceFile) {
            this.isHaveResourceFile = isHaveResourceFile;
        }
    }
}
