// Stand-in for RongCloud IM (io.rong.imlib.model): conversation types.
package io.rong.imlib.model;

public class Conversation {

    /**
     * Only PRIVATE. RongCloud also has GROUP and other types.
     */
    public enum ConversationType {
        PRIVATE
    }
}
