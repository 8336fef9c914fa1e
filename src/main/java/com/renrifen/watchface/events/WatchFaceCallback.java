/*
 * Listener that CallbackRegistry notifies of added or removed complications.
 */
package com.renrifen.watchface.events;

public interface WatchFaceCallback {

    void onComplicationAdded(Complication complication);

    void onComplicationRemoved(Complication complication);
}
