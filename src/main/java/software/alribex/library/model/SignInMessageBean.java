/*
 * Describes a sign-in state: a day string, an integral amount, a sign code and a list of per-day
 * entries held in the nested SignListBean. The outer values pass through unchanged and can be
 * null. Each entry defaults its flag to false and its integral to 0.
 */
package software.alribex.library.model;

import java.util.List;

public class SignInMessageBean {

    private String signDay;
    private Integer signIntegral;
    /**
     * An Integer code at this level, while each entry uses a Boolean, so the two levels are read
     * differently.
     */
    private Integer isSign;
    private List<SignListBean> signList;

    public List<SignListBean> getSignList() {
        return signList;
    }

    public void setSignList(List<SignListBean> signList) {
        this.signList = signList;
    }

    public String getSignDay() {
        return signDay;
    }

    public void setSignDay(String signDay) {
        this.signDay = signDay;
    }

    public Integer getSignIntegral() {
        return signIntegral;
    }

    public void setSignIntegral(Integer signIntegral) {
        this.signIntegral = signIntegral;
    }

    public Integer getIsSign() {
        return isSign;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public static class SignListBean {

        private String dayStr;
        private String day;
        private Boolean isSign = false;
        private Integer integral;

        public String getDayStr() {
            return dayStr;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public Boolean getSign() {
            return isSign;
        }

        public void setSign(Boolean sign) {
            isSign = sign;
        }

        public Integer getIntegral() {
            // A missing value reads as 0, so a caller summing entries of 5, null and 10 gets 15
            // without a null check.
            return integral == null ? 0 : integral;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
