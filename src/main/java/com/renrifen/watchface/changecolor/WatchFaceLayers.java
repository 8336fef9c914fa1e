/*
 * Builds the face's layer tree and points the shared AssetLoader at the app's assets. Layer draws
 * children in list order, so the add order below is also the paint order. colorLayer paints first
 * and centerLayer paints last, on top.
 */
package com.renrifen.watchface.changecolor;

import android.content.Context;

import com.renrifen.watchface.engine.AssetLoader;
import com.renrifen.watchface.engine.Layer;

public class WatchFaceLayers extends Layer {

    public final Layer colorLayer = new Layer(), backgroundLayer = new Layer(), firstOverlay = new Layer(),
            secondOverlay = new Layer(), thirdOverlay = new Layer(), fourthOverlay = new Layer(),
            fifthOverlay = new Layer(), primaryDataLayer = new Layer(), secondaryDataLayer = new Layer(),
            centerLayer = new Layer();

    public static WatchFaceLayers create(Context context) {
        // Must come before any AssetLoader.load call, which would otherwise use a null asset
        // manager.
        AssetLoader.getInstance().setAssets(context.getAssets());
        WatchFaceLayers layers = new WatchFaceLayers();
        for (Layer layer : new Layer[] {layers.colorLayer, layers.backgroundLayer, layers.firstOverlay,
                layers.secondOverlay, layers.thirdOverlay, layers.fourthOverlay, layers.fifthOverlay,
                layers.primaryDataLayer, layers.secondaryDataLayer, layers.centerLayer})
            layers.addChild(layer);
        // These are scene coordinates, later scaled by RenderManager; text is drawn with its
        // baseline at y, so glyphs sit above 230 and 260.
        layers.primaryDataLayer.setPosition(60f, 230f);
        layers.secondaryDataLayer.setPosition(60f, 260f);
        // A positive radius makes Layer.draw draw a circle here whenever the layer has no image or
        // text.
        layers.centerLayer.setRadius(24f);
        return layers;
    }
}
