/*
 * Holds a message title and a context text as two strings. Both are null until set and are stored
 * and returned without any change.
 */
package software.alribex.library.model;

public class MessageDetailBean {

    private String messageTitle;
    private String messageContext;

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContext() {
        return messageContext;
    }

    public void setMessageContext(String messageContext) {
        this.messageContext = messageContext;
    }
}
