// Stand-in for RongCloud IM (io.rong.imlib): there is no IM server; a token that the app's server issued connects, but sending always fails and no message is ever received.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Message;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_EXPIRE,
        RC_CONNECT_TIMEOUT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * A token connects at once: onSuccess(token) on the main thread. Without one no server answers:
     * onError(RC_CONNECT_TIMEOUT) after timeLimit seconds.
     */
    public static void connect(String token, int timeLimit, ConnectCallback callback) {
        if (callback == null) {
            return;
        }
        if (token != null && !token.isEmpty()) {
            // Hands the token itself to onSuccess, where RongCloud gives the connected user id.
            // onDatabaseOpened is never called.
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
            return;
        }
        // A timeLimit of zero or less times out at once here. In RongCloud such a value means it
        // keeps trying with no time limit.
        long delayMs = Math.max(0, timeLimit) * 1000L;
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> callback.onError(ConnectionErrorCode.RC_CONNECT_TIMEOUT), delayMs);
    }

    /** Nothing is ever received, so the listener is never called. */
    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
    }

    /** Not connected to any server: onError(RC_NET_UNAVAILABLE) on the main thread. */
    public void sendMessage(Message message, String pushContent, String pushData,
            IRongCallback.ISendMessageCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
        }
    }
}
