/*
 * Pairs a string id with an int error type, which default to null and 0. No code here interprets
 * the error value.
 */
package software.alribex.library.model;

public class GetQrcodeRealIdBean {

    private String id;
    private int errorType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
}
