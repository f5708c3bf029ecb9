/*
 * Describes a column of a book with a book id and name, a column name, bought and expanded flags,
 * an int show type and a list of chapter entries. Each entry can hold its own list of entries of
 * the same type, so the chapter list forms a tree of any depth. Values are only stored and
 * returned, and no method checks or derives anything.
 */
package software.alribex.library.model;

import java.util.List;

public class ColumnBean {

    private String bookId;
    private String bookName;
    private String columnName;
    /**
     * Both primitives start false. As with getIsBuy, getIsExpand and its setter name the JavaBeans
     * properties isBuy and isExpand.
     */
    private boolean isBuy;
    private boolean isExpand;
    /**
     * Defaults to 0, and no code here limits which ints are accepted.
     */
    private int showType;
    /**
     * Returned by reference and null until set.
     */
    private List<ChapterListDTO> chapterList;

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

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public boolean getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public boolean getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public List<ChapterListDTO> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListDTO> chapterList) {
        this.chapterList = chapterList;
    }

    public static class ChapterListDTO {

        private String id;
        private String name;
        private int type;
        private String resourceType;
        /**
         * Boxed, so these may be null, while type and openDown are primitives that default to 0
         * and false.
         */
        private Boolean isTryResources;
        private Boolean isHaveResourceFile;
        /**
         * Holds child entries of the same type. It is null until set, so a recursive walk must
         * check for null as well as for an empty list, and only the data bounds the depth.
         */
        private List<ChapterListDTO> sonList;
        private boolean openDown;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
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

        public List<ChapterListDTO> getSonList() {
            return sonList;
        }

        public void setSonList(List<ChapterListDTO> sonList) {
            this.sonList = sonList;
        }

        public boolean getOpenDown() {
            return openDown;
        }

        public void setOpenDown(boolean openDown) {
            this.openDown = openDown;
        }
    }
}
