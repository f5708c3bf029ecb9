/*
 * Holds one int type, which is 0 until set and has no range check.
 */
package software.alribex.library.model;

public class GetResourceTypeBean {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
