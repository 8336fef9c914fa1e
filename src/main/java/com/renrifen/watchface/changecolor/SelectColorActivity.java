/*
 * Lets the user pick a color on a wheel linked to a saturation/value bar and an opacity bar, with
 * the caller's previous color shown in the center. Each color change replaces the activity result
 * with the picker's current color under "new_color", so the last color picked is the one returned
 * when the activity closes.
 */
package com.renrifen.watchface.changecolor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.renrifen.watchface.charm2.R;

public class SelectColorActivity extends Activity implements ColorPicker.OnColorChangedListener {

    private ColorPicker colorPicker;

    @Override
    public void onColorChanged(int color) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("new_color", colorPicker.getColor()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_color);

        colorPicker = findViewById(R.id.colorPicker);
        SVBar svBar = findViewById(R.id.svbar);
        OpacityBar opacityBar = findViewById(R.id.opacitybar);

        // The bars must be attached to the picker so that their changes feed into the color the
        // picker reports.
        colorPicker.addSVBar(svBar);
        colorPicker.addOpacityBar(opacityBar);

        // With no "old_color" extra, the center shows white.
        int oldColor = getIntent().getIntExtra("old_color", Color.WHITE);
        colorPicker.setOldCenterColor(oldColor);
        colorPicker.setOnColorChangedListener(this);
    }
}
