/*
 * Holds overdueNum and overdueTime as strings with plain accessors. Both stay as unparsed text,
 * and each getter returns null when its value was never set.
 */
package software.alribex.library.model;

public class IntegralTimeOutBean {
    /**
     * overdueNum : 100
     * overdueTime : 2019-12-31 00:00:00
     */

    private String overdueNum;
    private String overdueTime;

    public String getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(String overdueNum) {
        this.overdueNum = overdueNum;
    }

    public String getOverdueTime() {
        return overdueTime;
    }

    public void setOverdueTime(String overdueTime) {
        this.overdueTime = overdueTime;
    }
}
