/*
 * Gives a SurfaceView whose holder callbacks drive the given Camera. When the surface is created,
 * the camera is set to portrait, continuous settings are applied and preview starts. When the
 * surface is destroyed, preview is stopped and the camera is released.
 */
package evnovik.ocrlibrary.custom_camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

import evnovik.ocrlibrary.Application;

public class ShowCamera  extends SurfaceView implements SurfaceHolder.Callback {
    SurfaceHolder surfaceHolder;
    Camera camera;

    public ShowCamera(Context context, Camera c) {
        super(context);
        this.camera=c;
        this. surfaceHolder=getHolder();
        this.surfaceHolder.addCallback(this);

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Camera.Parameters parameters=camera.getParameters();
        // The 90-degree rotation matches the portrait layout and the rotation of the captured
        // bitmap.
        camera.setDisplayOrientation(90);

        List<String> FocusModes=parameters.getSupportedFocusModes();
        try {
            // The focus mode is set only if the device lists it. The other parameters are still
            // applied when it is absent.
            if (FocusModes.contains(Application.khb(""))){
                parameters.setFocusMode(Application.khb(""));
            }
            camera.setParameters(parameters);
            // The display must be attached before startPreview, or no frames are shown.
            camera.setPreviewDisplay(holder);
            camera.startPreview();

        }catch (IOException e){
            e.printStackTrace();
        }

    }

    /**
     * Size changes do not restart the preview.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // After release, this Camera object cannot be used again, so a new one must be opened for
        // the next preview.
        try {
            this.camera.stopPreview();
            this.camera.release();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
