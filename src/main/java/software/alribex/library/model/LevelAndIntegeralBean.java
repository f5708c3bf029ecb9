/*
 * Wraps a list of entries that each hold only a title string. The list and every title are null
 * until set, and the getter returns the list itself.
 */
package software.alribex.library.model;

import java.util.List;

public class LevelAndIntegeralBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
