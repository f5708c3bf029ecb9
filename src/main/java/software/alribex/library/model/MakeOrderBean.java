/*
 * Holds an order result: a boxed Long id, which reads null when never set, and orderDeadlineDate,
 * kept as an unparsed string.
 */
package software.alribex.library.model;

public class MakeOrderBean {
    /**
     * id : 9
     * orderDeadlineDate : 2050-01-08 00:00:00
     */

    private Long id;
    private String orderDeadlineDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderDeadlineDate() {
        return orderDeadlineDate;
    }

    public void setOrderDeadlineDate(String orderDeadlineDate) {
        this.orderDeadlineDate = orderDeadlineDate;
    }
}
