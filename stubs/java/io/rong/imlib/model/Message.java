// Stand-in for RongCloud IM (io.rong.imlib.model): one chat message (none arrive without an IM server).
package io.rong.imlib.model;

import java.util.HashMap;
import java.util.Map;

public class Message {

    public enum MessageDirection {
        SEND,
        RECEIVE
    }

    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private MessageDirection messageDirection;
    private String extra;
    private long sentTime;
    /**
     * Nothing here sets it, so isCanIncludeExpansion() is always false, whereas RongCloud's
     * Message has setCanIncludeExpansion(boolean).
     */
    private boolean canIncludeExpansion;
    private final Map<String, String> expansion = new HashMap<>();

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public boolean isCanIncludeExpansion() {
        return canIncludeExpansion;
    }

    public Map<String, String> getExpansion() {
        return expansion;
    }
}
