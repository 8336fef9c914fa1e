/*
 * Builds a 320 by 320 scene of layers, listens for preference changes and complication events, and
 * keeps the colored layers in line with the "color" preference. initialize must run before any
 * other callback because it creates the layers they use, and release undoes both registrations and
 * destroys the render manager. In ambient mode the background, overlays and data layers are hidden
 * and the colors swap: the color layer becomes opaque black and the center layer takes the stored
 * color and moves to the middle. Interactive mode reverses this.
 */
package com.renrifen.watchface.changecolor;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.renrifen.watchface.events.CallbackRegistry;
import com.renrifen.watchface.events.Complication;
import com.renrifen.watchface.events.WatchFaceCallback;
import com.renrifen.watchface.engine.AssetLoader;
import com.renrifen.watchface.engine.RenderManager;
import com.renrifen.watchface.engine.Scene;
import com.renrifen.watchface.graphics.Bounds;
import com.renrifen.watchface.graphics.RgbColor;

public class WatchFace extends BaseWatchFace implements SharedPreferences.OnSharedPreferenceChangeListener, WatchFaceCallback {

    private WatchFaceLayers layers;

    @Override
    public void onComplicationAdded(Complication complication) {
        layers.primaryDataLayer.update(complication);
    }

    @Override
    public void onComplicationRemoved(Complication complication) {
        layers.secondaryDataLayer.update(complication);
    }

    @Override
    public void initialize() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Registered before the initial calls below, so any change made from now on also reaches
        // the layers.
        preferences.registerOnSharedPreferenceChangeListener(this);

        // A 320 square canvas makes 160,160 its center, the position the center layer takes in
        // ambient mode.
        RenderManager.getInstance().setBounds(Bounds.create(0f, 0f, 320f, 320f));
        Scene scene = Scene.create();
        layers = WatchFaceLayers.create(this);
        scene.addChild(layers);
        RenderManager.getInstance().setScene(scene);

        CallbackRegistry.getInstance().register(this, this);
        // The listener only fires on later changes, so current values are applied by hand here;
        // "temperatureType" is not handled by this class and has no effect.
        onSharedPreferenceChanged(preferences, "temperatureType");
        onSharedPreferenceChanged(preferences, "color");

    }

    @Override
    public void updateBackground(boolean isRound) {
        if (isRound)
            layers.backgroundLayer.setImage(AssetLoader.getInstance().load("round_bg.png"));
        else
            layers.backgroundLayer.setImage(AssetLoader.getInstance().load("rect_bg.png"));
    }

    @Override
    public void release() {
        // Both listeners are removed before the renderer is destroyed, so no callback reaches the
        // layers after destruction.
        CallbackRegistry.getInstance().unregister(this, this);
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        RenderManager.getInstance().destroy();
    }

    @Override
    public void setAmbientMode(boolean ambientMode) {
        // Read from preferences on every mode switch rather than cached, so it always reflects the
        // last saved color.
        int color = PreferenceManager.getDefaultSharedPreferences(WatchFace.this).getInt("color", Color.parseColor("#12e2d1"));

        // Split the stored ARGB color into its channels
        int red = (color & 0x00ff0000) >> 16;
        // Each channel is masked and then shifted down; for 0x80FF0000, red is 255, green and blue
        // are 0, and alpha is 128.
        int green = (color & 0x0000ff00) >> 8;
        int blue = (color & 0x000000ff);
        // The unsigned shift keeps alpha in 0 to 255; a signed shift would give a negative value
        // for any alpha of 128 or more.
        int alpha = (color & 0xff000000) >>> 24;

        if (ambientMode) {
            layers.backgroundLayer.setVisible(false);
            layers.firstOverlay.setVisible(false);
            layers.secondOverlay.setVisible(false);
            layers.thirdOverlay.setVisible(false);
            layers.fourthOverlay.setVisible(false);
            layers.fifthOverlay.setVisible(false);
            layers.secondaryDataLayer.setVisible(false);
            layers.primaryDataLayer.setVisible(false);
            // Opaque black behind the colored center layer in ambient mode.
            layers.colorLayer.setColor(new RgbColor(0, 0, 0));
            layers.colorLayer.setAlpha(255);
            layers.centerLayer.setColor(new RgbColor(red, green, blue));
            layers.centerLayer.setAlpha(alpha);
            layers.centerLayer.setPosition(160f, 160f);
        } else {
            layers.backgroundLayer.setVisible(true);
            layers.firstOverlay.setVisible(true);
            layers.secondOverlay.setVisible(true);
            layers.thirdOverlay.setVisible(true);
            layers.fourthOverlay.setVisible(true);
            layers.fifthOverlay.setVisible(true);
            layers.secondaryDataLayer.setVisible(true);
            layers.primaryDataLayer.setVisible(true);
            layers.colorLayer.setColor(new RgbColor(red, green, blue));
            layers.colorLayer.setAlpha(alpha);
            layers.centerLayer.setColor(new RgbColor(0, 0, 0));
            // Returns the center layer from the screen middle to its interactive position.
            layers.centerLayer.setPosition(144f, 97f);
            layers.centerLayer.setAlpha(255);
        }
    }

    @Override
    public void improveAge(boolean shouldImprove) {
    }

    @Override
    public void onWatchPropertiesChanged(WatchProperties watchProperties) {}

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any key other than "color" is ignored.
        if (key.equals("color")) {
            int color = sharedPreferences.getInt("color", Color.parseColor("#12e2d1"));
            // The same channel split as in setAmbientMode, applied to the color layer only.
            layers.colorLayer.setColor(new RgbColor((color & 0x00ff0000) >> 16, (color & 0x0000ff00) >> 8, (color & 0x000000ff)));
            layers.colorLayer.setAlpha((color & 0xff000000) >>> 24);
        }
    }
}
