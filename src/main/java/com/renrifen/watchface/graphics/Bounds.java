/*
 * RectF built only through create; RenderManager maps it onto the whole canvas.
 */
package com.renrifen.watchface.graphics;

import android.graphics.RectF;

public class Bounds extends RectF {

    private Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public static Bounds create(float left, float top, float right, float bottom) {
        return new Bounds(left, top, right, bottom);
    }
}
