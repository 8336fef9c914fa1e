/*
 * Singleton list of complication listeners. The Context arguments are ignored, and each event goes
 * to every listener in the order they registered. Registering the same callback twice gives it two
 * calls, and unregister removes one entry.
 */
package com.renrifen.watchface.events;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry {

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    private final List<WatchFaceCallback> callbacks = new ArrayList<>();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Context context, WatchFaceCallback callback) {
        callbacks.add(callback);
    }

    public void unregister(Context context, WatchFaceCallback callback) {
        callbacks.remove(callback);
    }

    public void complicationAdded(Complication complication) {
        // A callback must not register or unregister during dispatch, or ArrayList iteration
        // throws ConcurrentModificationException.
        for (WatchFaceCallback callback : callbacks)
            callback.onComplicationAdded(complication);
    }

    public void complicationRemoved(Complication complication) {
        for (WatchFaceCallback callback : callbacks)
            callback.onComplicationRemoved(complication);
    }
}
