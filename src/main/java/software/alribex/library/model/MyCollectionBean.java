/*
 * Wraps a list of collected items. Each item has an id, a resource id, an int classify value, a
 * resource title, a name, a type and a selected flag.
 */
package software.alribex.library.model;

import java.util.List;

public class MyCollectionBean {

    /**
     * Returned by reference, so flipping selected on an entry taken from this list changes the
     * entry held here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * Kept apart from id, and the two are stored independently.
         */
        private String resourceId;
        /**
         * An int here, while type is a String, and no code maps one to the other.
         */
        private int resourceClassify;
        private String resourceTitle;
        private String name;
        private String type;
        /**
         * Primitive, so it starts false for every new entry. It can be toggled with setSelected
         * without touching any other field.
         */
        private boolean selected;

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

        public int getResourceClassify() {
            return resourceClassify;
        }

        public void setResourceClassify(int resourceClassify) {
            this.resourceClassify = resourceClassify;
        }

        public String getResourceTitle() {
            return resourceTitle;
        }

        public void setResourceTitle(String resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
