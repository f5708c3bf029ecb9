// Stand-in for DLNA-Cast (com.android.cast.dlna.dmc.control): result listeners of cast control actions.
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {

    interface CastEventListener {
        void onSuccess(String result);

        void onFailed(String errMsg);
    }

    interface PlayEventListener {
        void onSuccess(Void result);

        void onFailed(String errMsg);
    }

    interface PauseEventListener {
        void onSuccess(Void result);

        void onFailed(String errMsg);
    }

    interface StopEventListener {
        void onSuccess(Void result);

        void onFailed(String errMsg);
    }

    interface SeekToEventListener {
        void onSuccess(Long result);

        void onFailed(String errMsg);
    }

    interface GetInfoListener<T> {
        void onGetInfoResult(T t, String errMsg);
    }
}
