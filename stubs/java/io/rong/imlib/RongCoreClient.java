// Stand-in for RongCloud IM (io.rong.imlib): the core client; there is no IM server, so there is no session to log out of.
package io.rong.imlib;

public class RongCoreClient {

    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing. RongCloud's logout disconnects from the server.
     */
    public void logout() {
    }
}
