/*
 * Root layer given to RenderManager.setScene; create returns an empty one.
 */
package com.renrifen.watchface.engine;

public class Scene extends Layer {

    public static Scene create() {
        return new Scene();
    }
}
