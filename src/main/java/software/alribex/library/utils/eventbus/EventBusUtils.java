/*
 * Sends register, unregister and post to greenrobot EventBus's default instance. The register and
 * unregister calls check isRegistered first, so repeated calls don't throw.
 */
package software.alribex.library.utils.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The default EventBus. register and unregister may be called more than once for the same
 * subscriber.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Goes to every subscriber method whose parameter is EventMessage, whatever T is, so
     * subscribers tell events apart by code.
     */
    public static void post(EventMessage<?> event) {
        EventBus.getDefault().post(event);
    }
}
