/*
 * Holds one page of plan results, each in the nested ResultDTO, plus a flag for whether another
 * page follows. The page flag is a Boolean that stays null until set, and the result list is
 * stored and returned by reference. Inside ResultDTO the fields are declared between the
 * accessors, and several int fields are read and written through Integer types. getImgUrl is the
 * only accessor that supplies a default.
 */
package software.alribex.library.model;

import java.util.List;

public class StudyPlanBean {
    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    private List<ResultDTO> result;

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    private Boolean hasNextPage;

    public static class ResultDTO{


        private String imgUrl;

        private String curriculumName;
        /**
         * Any int is stored; this class does not limit it to particular values.
         */
        private int openReminder;

        private int curriculumId;
        private int planViewCount;

        public String getCurriculumName() {
            return curriculumName;
        }

        public void setCurriculumName(String curriculumName) {
            this.curriculumName = curriculumName;
        }
        public String getImgUrl() {
            // Only null is replaced by "", so a missing image reads as empty text, while an
            // explicit empty string is returned unchanged.
            return imgUrl == null ? "" : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
        /**
         * The int field is boxed on the way out, so this never returns null. However,
         * setActualViewCount(null) unboxes its argument and throws a NullPointerException.
         * getPlanId and setPlanId behave the same way.
         */
        public Integer getActualViewCount() {
            return actualViewCount;
        }

        public void setActualViewCount(Integer actualViewCount) {
            this.actualViewCount = actualViewCount;
        }

        private int actualViewCount;

        public String getReminderCycle() {
            return reminderCycle;
        }

        public void setReminderCycle(String reminderCycle) {
            this.reminderCycle = reminderCycle;
        }

        public Integer getPlanId() {
            return planId;
        }

        public void setPlanId(Integer planId) {
            this.planId = planId;
        }

        private String reminderCycle;

        private int planId;

        public String getTotalStudyTime() {
            return totalStudyTime;
        }

        public void setTotalStudyTime(String totalStudyTime) {
            this.totalStudyTime = totalStudyTime;
        }

        private String totalStudyTime;

        public String getReminderTime() {
            return reminderTime;
        }

        public void setReminderTime(String reminderTime) {
            this.reminderTime = reminderTime;
        }

        private String reminderTime;

        public int getOpenReminder() {
            return openReminder;
        }

        public void setOpenReminder(int openReminder) {
            this.openReminder = openReminder;
        }

        public int getCurriculumId() {
            return curriculumId;
        }

        public void setCurriculumId(int curriculumId) {
            this.curriculumId = curriculumId;
        }

        public int getPlanViewCount() {
            return planViewCount;
        }

        public void setPlanViewCount(int planViewCount) {
            this.planViewCount = planViewCount;
        }
    }
}
