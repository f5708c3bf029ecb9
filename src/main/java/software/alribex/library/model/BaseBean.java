/*
 * Wraps a payload of type T with status, code, message and requestId fields. The type argument
 * decides what data holds, and nothing here checks status or code.
 */
package software.alribex.library.model;

public class BaseBean<T> {

    /**
     * Integer rather than int, so an absent status or code is null and unboxing it throws.
     */
    private Integer status;
    private String message;
    private T data;
    private Integer code;
    private String requestId;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
