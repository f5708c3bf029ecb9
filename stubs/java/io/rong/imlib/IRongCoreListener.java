// Stand-in for RongCloud IM (io.rong.imlib): connection status values.
package io.rong.imlib;

public interface IRongCoreListener {

    interface ConnectionStatusListener {

        /**
         * Only CONNECTED. RongCloud defines further states, such as disconnection.
         */
        enum ConnectionStatus {
            CONNECTED
        }
    }
}
