/*
 * Shows a camera preview and saves one JPEG shot, then finishes with its path. onCreate picks a
 * camera id once. onResume opens that camera and onPause releases it, while the surface callbacks
 * start and stop the preview on whatever camera is open. A capture tap runs either a main-thread
 * count-down or takes the picture at once; the picture callback saves the bytes and finishes the
 * activity. The camera field and the capturing flag are shared by these paths, and onPause resets
 * both so a later resume starts clean.
 */
package com.valletra.iNeo.application.ui.camera;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.activity.BaseActivity;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Full-screen camera: a live preview with a capture button. The picture is written as JPEG to the
 * file that the subclass sets with {@link #setOutputImageFile(File)}, and its path is returned
 * under the extra intent_upload_doc_captured_image_path with RESULT_OK. The extra
 * intent_is_front_camera picks the front camera. When the camera timer is on in the preferences,
 * the picture is taken after that many seconds of count-down.
 */
public class BaseCameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * Taken from the runtime class, so log lines carry the subclass's name.
     */
    private final String TAG = getClass().getSimpleName();

    private Camera camera;
    private int cameraId = -1;
    private SurfaceHolder surfaceHolder;
    private File outputImageFile;
    private Button captureButton;
    private TextView countDownView;
    /**
     * Bound to the main looper, so the count-down runnable can update views and call the camera on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft;
    /**
     * Set from the capture tap until the picture is handed off or the activity pauses; it makes
     * repeated taps during a count-down or a shot do nothing.
     */
    private boolean capturing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);
        SurfaceView surfaceView = findViewById(R.id.camera_preview_surface_view);
        countDownView = findViewById(R.id.camera_count_down_text_view);
        captureButton = findViewById(R.id.camera_capture_button);
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCaptureClick();
            }
        });

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);

        boolean frontCamera = getIntent().getBooleanExtra(getString(R.string.intent_is_front_camera), false);
        // Resolved once here. An id of -1 makes openCamera report the camera as unavailable and
        // finish the activity.
        cameraId = findCamera(frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * The file the captured picture is written to. Without one, capturing only reports that the
     * picture cannot be stored.
     */
    protected void setOutputImageFile(File outputImageFile) {
        this.outputImageFile = outputImageFile;
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        // Drops any pending count-down step so it cannot call takePicture after the camera below
        // is released.
        handler.removeCallbacksAndMessages(null);
        countDownView.setVisibility(View.GONE);
        // Clears the in-progress state so the button works again when the activity resumes.
        capturing = false;
        captureButton.setEnabled(true);
        releaseCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null)
            return;
        // A failure to stop is ignored so that the preview is still restarted with the new surface
        // size.
        try {
            camera.stopPreview();
        } catch (Exception ignored) {
        }
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only stops the preview. The camera stays open until onPause.
        if (camera != null)
            camera.stopPreview();
    }

    /**
     * The id of the first camera facing the given way, else camera 0, or -1 when there is none.
     */
    private int findCamera(int facing) {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing)
                return id;
        }
        // For example, if a device with only a back camera is asked for the front one, the loop
        // finds no match, count is 1, and camera 0 is used.
        return count > 0 ? 0 : -1;
    }

    private void openCamera() {
        // onResume can run again while a camera is still held. This check avoids opening it a
        // second time.
        if (camera != null)
            return;
        try {
            if (cameraId < 0)
                throw new IOException("no camera");
            camera = Camera.open(cameraId);
            setCameraOrientation();
            // The surface may not exist yet on the first resume. In that case surfaceCreated
            // starts the preview later instead.
            if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid())
                startPreview();
        } catch (Exception e) {
            IpruLogger.e(TAG, "openCamera:- " + e.getMessage());
            Toast.makeText(this, getString(R.string.camera_not_available_message), Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void startPreview() {
        if (camera == null)
            return;
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            IpruLogger.e(TAG, "startPreview:- " + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Turns the preview and the saved picture upright for the current display rotation.
     */
    private void setCameraOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int displayOrientation;
        int pictureRotation;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: for example, sensor orientation 270 with the display at rotation 0
            // gives pictureRotation 270 and displayOrientation (360-270)%360 = 90. The extra 360
            // subtraction undoes the preview's mirroring.
            pictureRotation = (info.orientation + degrees) % 360;
            displayOrientation = (360 - pictureRotation) % 360;
        } else {
            // Back camera: for example, sensor orientation 90 with the display at rotation 0 gives
            // (90-0+360)%360 = 90 for both values. Adding 360 keeps the result non-negative when
            // degrees exceeds the sensor orientation.
            pictureRotation = (info.orientation - degrees + 360) % 360;
            displayOrientation = pictureRotation;
        }
        camera.setDisplayOrientation(displayOrientation);
        Camera.Parameters parameters = camera.getParameters();
        // This rotation is applied to the saved JPEG, separately from the on-screen preview
        // orientation set above.
        parameters.setRotation(pictureRotation);
        camera.setParameters(parameters);
    }

    private void onCaptureClick() {
        if (capturing || camera == null)
            return;
        capturing = true;
        captureButton.setEnabled(false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The default of -1 makes a missing timer value fall through to an immediate shot, even
        // when the timer switch is on.
        int timer = prefs.getInt(Constants.SHARED_PREFERENCE_CAMERA_TIMER, -1);
        if (prefs.getBoolean(Constants.SHARED_PREFERENCE_IS_CAMERA_TIMER_ON, false) && timer > 0) {
            secondsLeft = timer;
            countDownView.setVisibility(View.VISIBLE);
            handler.post(countDown);
        } else {
            takePicture();
        }
    }

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // With a timer of 3, the runnable shows 3, 2 and 1 one second apart, then takes the
            // picture one second after showing 1.
            if (secondsLeft <= 0) {
                countDownView.setVisibility(View.GONE);
                takePicture();
                return;
            }
            countDownView.setText(String.valueOf(secondsLeft));
            secondsLeft--;
            handler.postDelayed(this, 1000);
        }
    };

    private void takePicture() {
        if (camera == null) {
            // The camera can be gone here, for instance if it failed to open. Re-enabling the
            // button lets the user try again instead of staying locked.
            capturing = false;
            captureButton.setEnabled(true);
            return;
        }
        // Only the JPEG callback is given, so no shutter or raw data is delivered.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                savePicture(data);
            }
        });
    }

    /**
     * Writes the JPEG to the output file and returns its path to the caller.
     */
    private void savePicture(byte[] data) {
        if (outputImageFile == null || data == null) {
            Toast.makeText(this, getString(R.string.camera_picture_not_stored_message), Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File folder = outputImageFile.getParentFile();
        if (folder != null && !folder.exists())
            folder.mkdirs();
        // try-with-resources closes the stream on both success and failure before the result is
        // set.
        try (FileOutputStream out = new FileOutputStream(outputImageFile)) {
            out.write(data);
        } catch (IOException e) {
            IpruLogger.e(TAG, "savePicture:- " + e.getMessage());
            Toast.makeText(this, getString(R.string.camera_picture_not_stored_message), Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(getString(R.string.intent_upload_doc_captured_image_path), outputImageFile.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }
}
