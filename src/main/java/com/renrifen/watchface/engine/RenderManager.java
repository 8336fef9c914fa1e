/*
 * Singleton that holds the scene and its logical bounds. render maps the bounds onto the whole
 * canvas and draws the scene. destroy drops the scene, so later renders leave the canvas
 * untouched.
 */
package com.renrifen.watchface.engine;

import android.graphics.Canvas;

import com.renrifen.watchface.graphics.Bounds;

public class RenderManager {

    private static final RenderManager INSTANCE = new RenderManager();
    private Bounds bounds;
    private Scene scene;

    public static RenderManager getInstance() {
        return INSTANCE;
    }

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public void render(Canvas canvas) {
        if (scene == null)
            return;
        // Bounds must be set once a scene is. For example, bounds 0..160 on a 320-pixel canvas
        // gives scale 2.
        canvas.scale(canvas.getWidth() / bounds.width(), canvas.getHeight() / bounds.height());
        canvas.translate(-bounds.left, -bounds.top);
        scene.draw(canvas);
    }

    public void destroy() {
        scene = null;
    }
}
