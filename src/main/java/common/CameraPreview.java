/*
 * Calls startPreview without a null check, so camera must be set whenever the surface is created
 * or setCamera runs. A failure to attach the surface is only printed, and the preview starts
 * anyway.
 */
package common;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera's preview. The activity opens and releases the camera; this view only points its
 * preview at the surface, again whenever the surface is created (shown again) or the camera changes.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        startPreview();
    }

    // Before the surface exists, the preview runs without a target until surfaceCreated sets it.
    public void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even when setPreviewDisplay failed, so the preview can start with nothing to draw
        // on.
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Nothing here stops the preview when the surface goes away.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
