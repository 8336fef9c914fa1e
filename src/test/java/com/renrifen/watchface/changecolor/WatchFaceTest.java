/*
 * Robolectric test with native graphics that runs the whole face end to end. It creates the
 * service and engine and switches the background shape. It then picks a color through the settings
 * screens, toggles ambient mode, sends a complication and destroys the engine. RenderManager and
 * CallbackRegistry are singletons, so state carries from step to step and the order of steps
 * matters.
 */
package com.renrifen.watchface.changecolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.renrifen.watchface.charm2.R;
import com.renrifen.watchface.engine.RenderManager;
import com.renrifen.watchface.events.CallbackRegistry;
import com.renrifen.watchface.events.Complication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceTest {

    /**
     * Renders the current scene into a fresh 320x320 bitmap, so each read shows only the present
     * state.
     */
    private static int pixel(int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        RenderManager.getInstance().render(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void faceShowsColourModesAndComplications() {
        WatchFace face = Robolectric.setupService(WatchFace.class);
        WallpaperService.Engine engine = face.onCreateEngine();
        // Passes a null holder, so nothing depends on the surface holder during creation.
        engine.onCreate(null);
        assertEquals(0xff12e2d1, pixel(100, 160));
        assertEquals(0xff3050a0, pixel(5, 160));
        // Pixel (5,160) tracks the background, which must differ once the screen is reported
        // round.
        face.updateBackground(true);
        assertEquals(0xffe08020, pixel(5, 160));

        Activity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.findViewById(R.id.selectColor).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        Activity select = Robolectric.buildActivity(SelectColorActivity.class, pick.intent).setup().get();
        // A result with no data intent must leave the face color unchanged.
        shadowOf(settings).receiveResult(pick.intent, shadowOf(select).getResultCode(), null);
        assertEquals(0xff12e2d1, pixel(100, 160));
        ((ColorPicker) select.findViewById(R.id.colorPicker)).setColor(0x80ff0000);
        shadowOf(settings).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The exact match shows the picked alpha of 0x80 reaches the drawn pixel.
        assertEquals(0x80ff0000, pixel(100, 160));

        engine.onAmbientModeChanged(true, 0);
        assertEquals(0xff000000, pixel(100, 160));
        engine.onAmbientModeChanged(false, 0);
        // Baseline sample just above primaryDataLayer's text baseline at (60,230); the
        // complication text "8" must change it.
        int blank = pixel(62, 226);
        CallbackRegistry.getInstance().complicationAdded(new Complication("8"));
        assertNotEquals(blank, pixel(62, 226));

        engine.onDestroy();
        // After destroy, render returns early and the new bitmap stays all zero.
        assertEquals(0, pixel(100, 160));
    }
}
