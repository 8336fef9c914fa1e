/*
 * Shows the stored watch face color in a circle and gives clicks to a ColorClickListener built
 * with that color. When a result comes back with request code 1000 and RESULT_OK, it saves the
 * returned "new_color" under the "color" preference and repaints the circle. The editor is created
 * in onCreate, so onActivityResult relies on onCreate having run first.
 */
package com.renrifen.watchface.changecolor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.wearable.view.CircledImageView;

import com.renrifen.watchface.charm2.R;

public class SettingActivity extends Activity {

    private CircledImageView colorView;
    private SharedPreferences.Editor editor; 
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes, and cancelled results, are ignored and leave the
        // preference unchanged.
        switch(requestCode) {
            case 1000:
                if(resultCode == Activity.RESULT_OK) {
                    // If the extra is missing, 0 is stored, which is fully transparent black.
                    int newColor = data.getIntExtra("new_color", 0);
                    editor.putInt("color", newColor);
                    // commit writes synchronously before the circle is repainted, so the
                    // preference already holds the new value.
                    editor.commit();
                    colorView.setCircleColor(newColor);
                }
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Uses the same fallback color as WatchFace, so both show the same default before any
        // color is saved.
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color", Color.parseColor("#12e2d1"));

        colorView = findViewById(R.id.selectColor);
        colorView.setCircleColor(color);
        colorView.setOnClickListener(new ColorClickListener(this, color));
    }
}
