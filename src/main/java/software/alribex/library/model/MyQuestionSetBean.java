/*
 * Carries a list of exercise rows under data, each with an int exercise id, a title, a creation
 * time as text and a selected flag. The list is kept by reference and is null until setData is
 * called.
 */
package software.alribex.library.model;

import java.util.List;

public class MyQuestionSetBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int exerciseId;
        private String exerciseTitle;
        /**
         * createTime stays a String; the bean neither parses nor formats it.
         */
        private String createTime;
        /**
         * selected starts false for every new DataBean and changes only through setSelected.
         */
        private boolean selected;

        public int getExerciseId() {
            return exerciseId;
        }

        public void setExerciseId(int exerciseId) {
            this.exerciseId = exerciseId;
        }

        public String getExerciseTitle() {
            return exerciseTitle;
        }

        public void setExerciseTitle(String exerciseTitle) {
            this.exerciseTitle = exerciseTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
