/*
 * Process-wide singleton that decodes bitmaps from app assets. setAssets must run first, and
 * WatchFaceLayers.create does this. A missing or unreadable file surfaces as an unchecked
 * RuntimeException.
 */
package com.renrifen.watchface.engine;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetLoader {

    private static final AssetLoader INSTANCE = new AssetLoader();
    private AssetManager assets;

    public static AssetLoader getInstance() {
        return INSTANCE;
    }

    public void setAssets(AssetManager assets) {
        this.assets = assets;
    }

    public Bitmap load(String name) {
        try (InputStream in = assets.open(name)) {
            // BitmapFactory gives null for data it cannot decode; try-with-resources closes the
            // stream either way.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
