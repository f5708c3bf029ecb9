/*
 * Holds three nullable Integer counts; the current and overdue getters turn an unset value into 0,
 * so callers can unbox those two results directly.
 */
package software.alribex.library.model;

public class AccountManagementDetaiBean {

    private Integer currentIntegral;
    private Integer totalIntegral;
    private Integer overdueIntegral;

    public Integer getCurrentIntegral() {
        return currentIntegral == null ? 0 : currentIntegral;
    }

    public void setCurrentIntegral(Integer currentIntegral) {
        this.currentIntegral = currentIntegral;
    }

    /**
     * Returns the stored value as is, so it may be null, unlike the two sibling getters that
     * default to 0.
     */
    public Integer getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(Integer totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public Integer getOverdueIntegral() {
        return overdueIntegral == null ? 0 : overdueIntegral;
    }

    public void setOverdueIntegral(Integer overdueIntegral) {
        this.overdueIntegral = overdueIntegral;
    }
}
