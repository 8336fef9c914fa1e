/*
 * Click handler that opens SelectColorActivity for a result, with request code 1000 and the color
 * it was built with in the "old_color" extra. The result goes to the given activity.
 */
package com.renrifen.watchface.changecolor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class ColorClickListener implements View.OnClickListener {

    private final Activity activity;
    private final int color;

    public ColorClickListener(Activity activity, int color) {
        this.activity = activity;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, SelectColorActivity.class).putExtra("old_color", color), 1000);
    }
}
