/*
 * Node of a drawing tree that draws at most one thing of its own, then its children in insertion
 * order. Later children therefore paint over earlier ones. The setters only store state, and draw
 * reads all of it on each frame.
 */
package com.renrifen.watchface.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.renrifen.watchface.events.Complication;
import com.renrifen.watchface.graphics.RgbColor;

import java.util.ArrayList;
import java.util.List;

public class Layer {

    private final List<Layer> children = new ArrayList<>();
    private final Paint paint = new Paint();
    private Bitmap image;
    private String text;
    private RgbColor color;
    private boolean visible = true;
    private float x, y, radius;

    public void addChild(Layer child) {
        children.add(child);
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setColor(RgbColor color) {
        this.color = color;
        // Keeps the paint's current alpha, so setAlpha(128) then setColor(255,0,0) gives
        // 0x80ff0000; color must not be null.
        paint.setColor(Color.argb(paint.getAlpha(), color.red, color.green, color.blue));
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void update(Complication complication) {
        // Each update replaces the text, and null text lets draw fall through to the circle or
        // fill.
        text = complication.text;
    }

    public void draw(Canvas canvas) {
        // Hiding a layer also hides its whole subtree.
        if (!visible)
            return;
        // The first set item wins: image, then text, then a circle if radius > 0, then a fill of
        // the whole canvas if a color is set.
        if (image != null)
            canvas.drawBitmap(image, x, y, paint);
        else if (text != null)
            canvas.drawText(text, x, y, paint);
        else if (radius > 0)
            canvas.drawCircle(x, y, radius, paint);
        else if (color != null)
            canvas.drawPaint(paint);
        for (Layer child : children)
            child.draw(canvas);
    }
}
