// Stand-in for DLNA-Cast (com.android.cast.dlna.dmc): there is no UPnP stack here, so a search finds no device and every control action fails.
package com.android.cast.dlna.dmc;

import android.content.Context;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.support.model.PositionInfo;

import java.util.ArrayList;
import java.util.List;

public class DLNACastManager {

    private static final String NO_DEVICE = "No DLNA device is connected";
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final List<OnDeviceRegistryListener> deviceListeners = new ArrayList<>();
    private final List<Object> actionCallbacks = new ArrayList<>();

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /**
     * Empty here, whereas the library binds its background cast service in this call.
     */
    public void bindCastService(Context context) {
    }

    public void unbindCastService(Context context) {
    }

    /** Finds no device: no listener is ever told of one. */
    public void search(DeviceType type, int maxSeconds) {
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (listener != null && !deviceListeners.contains(listener)) {
            deviceListeners.add(listener);
        }
    }

    public void unregisterListener(Object listener) {
        deviceListeners.remove(listener);
        actionCallbacks.remove(listener);
    }

    /** The cast/play/pause/stop/seek listeners that hear the actions' results. */
    public void registerActionCallbacks(Object... callbacks) {
        actionCallbacks.clear();
        for (Object callback : callbacks) {
            if (callback != null) {
                actionCallbacks.add(callback);
            }
        }
    }

    /**
     * Each control action here only calls onFailed with NO_DEVICE on the registered callbacks of
     * its own listener type, whereas the library sends the action to the device and reports the
     * device's actual result.
     */
    public void cast(Device<?, ?, ?> device, ICast object) {
        for (Object callback : actionCallbacks) {
            if (callback instanceof ICastInterface.CastEventListener) {
                ((ICastInterface.CastEventListener) callback).onFailed(NO_DEVICE);
            }
        }
    }

    public void play() {
        for (Object callback : actionCallbacks) {
            if (callback instanceof ICastInterface.PlayEventListener) {
                ((ICastInterface.PlayEventListener) callback).onFailed(NO_DEVICE);
            }
        }
    }

    public void pause() {
        for (Object callback : actionCallbacks) {
            if (callback instanceof ICastInterface.PauseEventListener) {
                ((ICastInterface.PauseEventListener) callback).onFailed(NO_DEVICE);
            }
        }
    }

    public void stop() {
        for (Object callback : actionCallbacks) {
            if (callback instanceof ICastInterface.StopEventListener) {
                ((ICastInterface.StopEventListener) callback).onFailed(NO_DEVICE);
            }
        }
    }

    public void seekTo(long position) {
        for (Object callback : actionCallbacks) {
            if (callback instanceof ICastInterface.SeekToEventListener) {
                ((ICastInterface.SeekToEventListener) callback).onFailed(NO_DEVICE);
            }
        }
    }

    /**
     * Ignored here, whereas the library sends the volume to the device.
     */
    public void setVolume(int percent) {
    }

    public void getPositionInfo(Device<?, ?, ?> device, ICastInterface.GetInfoListener<PositionInfo> listener) {
        if (listener != null) {
            listener.onGetInfoResult(null, NO_DEVICE);
        }
    }
}
