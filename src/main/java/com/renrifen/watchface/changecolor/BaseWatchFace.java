/*
 * Abstract wallpaper service whose engine calls the subclass hooks at fixed points in the surface
 * lifecycle. On creation it calls initialize, then updateBackground with the screen shape, then
 * setAmbientMode(false). Every redraw goes through the shared RenderManager, so subclasses must
 * give it a scene and bounds. Destruction calls release before the platform teardown.
 */
package com.renrifen.watchface.changecolor;

import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.renrifen.watchface.engine.RenderManager;

public abstract class BaseWatchFace extends WallpaperService {

    public abstract void initialize();

    public abstract void updateBackground(boolean isRound);

    public abstract void release();

    public abstract void setAmbientMode(boolean ambientMode);

    public abstract void improveAge(boolean shouldImprove);

    public abstract void onWatchPropertiesChanged(WatchProperties watchProperties);

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onCreate(SurfaceHolder surfaceHolder) {
                super.onCreate(surfaceHolder);
                initialize();
                updateBackground(getResources().getConfiguration().isScreenRound());
                setAmbientMode(false);
            }

            @Override
            public void onAmbientModeChanged(boolean inAmbientMode, long animationDuration) {
                setAmbientMode(inAmbientMode);
                // Redraws at once so the new mode shows without waiting for another redraw
                // request.
                onSurfaceRedrawNeeded(getSurfaceHolder());
            }

            @Override
            public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
                Canvas canvas = holder.lockCanvas();
                // lockCanvas can give null when the surface is not ready; then nothing is drawn
                // and unlock must not be called.
                if (canvas != null) {
                    RenderManager.getInstance().render(canvas);
                    holder.unlockCanvasAndPost(canvas);
                }
            }

            @Override
            public void onDestroy() {
                release();
                super.onDestroy();
            }
        };
    }
}
