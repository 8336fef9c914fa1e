// Stand-in for the Wear support library's CircledImageView, which no registry here serves.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircledImageView extends ImageView {

    public CircledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleColor(int color) {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);
        // Replaces the image; the library only recolors its circle.
        setImageDrawable(circle);
    }
}
