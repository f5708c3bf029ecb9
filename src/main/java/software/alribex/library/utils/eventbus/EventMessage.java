/*
 * Carries an int code and, if needed, a payload of any type over the event bus. The one-argument
 * constructor leaves data null for codes that need no payload.
 */
package software.alribex.library.utils.eventbus;

/**
 * What goes over the event bus: a code (see {@link EventBusCode}) and, for some codes, data.
 */
public class EventMessage<T> {

    /**
     * A resource was collected or uncollected.
     */
    public static final int REFRESH_COLLECTION = 17;

    private int code;
    /**
     * Null when the message was built with the code only.
     */
    private T data;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
