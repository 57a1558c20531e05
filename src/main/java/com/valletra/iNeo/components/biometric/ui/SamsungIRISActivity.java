/*
 * Checks a 12-character number typed by the user with a Verhoeff checksum and, once it passes,
 * lets the user start an iris capture through SecIrisManager. onCreate builds the views and, if
 * SamsungIRISUtil reports no activation, shows a dialog that asks for license activation. A button
 * tap registers a proximity sensor listener and starts capture when the network is up. Later
 * sensor readings then hide the preview or restart capture. SDK callbacks post their work to a
 * Handler, which draws grayscale preview frames on a SurfaceView and, on success, failure or
 * timeout, unregisters the sensor listener and hides the preview.
 */
package com.valletra.iNeo.components.biometric.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.biometric.interfaces.IRISLicenseActivationInterface;
import com.valletra.iNeo.components.biometric.utils.SamsungIRISUtil;
import com.valletra.iNeo.components.biometric.utils.Verhoeff;
import com.sec.biometric.iris.SecIrisCallback;
import com.sec.biometric.iris.SecIrisManager;

public class SamsungIRISActivity extends AppCompatActivity implements TextWatcher, SensorEventListener, SecIrisCallback, IRISLicenseActivationInterface, View.OnClickListener {
    private final String TAG = getClass().getSimpleName();
    private SensorManager sensorManager;
    private SecIrisManager secIrisManager;
    private TextInputLayout aadhaar_no_layout;
    private NoMenuEditText aadhaar_no_edit_text;
    /**
     * Stays empty until afterTextChanged sees a value that is not under 12 characters and not a
     * failing 12-character value.
     */
    private String aadhaarNumber = "";
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so posted callback work can touch views.
     */
    private Handler handler = new Handler();
    private SurfaceView iris_surface_preview;
    private SamsungIRISUtil samsungIRISUtil;
    private SurfaceHolder holder;
    /**
     * Reset to null on every frame, so the finally block in showPreviewFrame unlocks only a canvas
     * that this frame locked.
     */
    private Canvas canvas;
    private Button authenticate_btn_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iris_activity_layout);
        // Runs before the try block, so the views exist even when the SDK or utility setup throws.
        initView();
        try {
            // Get an instance of the sensor IRIS Manager to access the iris scan functionalities
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            secIrisManager = SecIrisManager.getInstance();
            samsungIRISUtil = SamsungIRISUtil.getInstance(this);
            // The dialog cannot be cancelled, so an unactivated device must go through
            // activateSamsungLicense before using the screen.
            if (!samsungIRISUtil.isSamsungIRISActivated()) {
                showActivationDialog();
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "onCreate:- " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "onCreate:- " + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        if (sensorManager != null) {
            // Covers the case where no capture callback arrived to unregister the proximity
            // listener first.
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        aadhaar_no_layout = findViewById(R.id.aadhaar_no_layout);
        aadhaar_no_edit_text = findViewById(R.id.aadhaar_no_edit_text);
        aadhaar_no_edit_text.addTextChangedListener(this);
        authenticate_btn_text = findViewById(R.id.authenticate_btn_text);
        authenticate_btn_text.setOnClickListener(this);
        iris_surface_preview = findViewById(R.id.iris_surface_preview);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every edit starts with the button disabled; only afterTextChanged turns it back on, and
        // only for a valid 12-character value.
        if (authenticate_btn_text.isEnabled()) {
            authenticate_btn_text.setEnabled(false);
        }
        if ((aadhaar_no_edit_text.length() == 12) && (aadhaar_no_layout.getError() != null)) {
            aadhaar_no_layout.setError(getString(R.string.incorrect_aadhaar_number));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String aadhaarNo = s.toString();
        if (authenticate_btn_text.getVisibility() == View.VISIBLE) {
            authenticate_btn_text.setEnabled(false);
        }
        // The button is enabled only at exactly 12 characters that pass the checksum; for example,
        // 11 characters, or 12 that fail, leave it disabled.
        if ((aadhaarNo.length() == 12) && (Verhoeff.validateVerhoeff(aadhaarNo))) {
            authenticate_btn_text.setEnabled(true);
        }
        // Under 12 characters the user is still typing, so no error shows. A failing 12-character
        // value shows the error. Every other value, including any longer than 12, clears the error
        // and is stored.
        if ((aadhaarNo.length() < 12)) {
            aadhaar_no_layout.setError(null);
        } else if ((aadhaarNo.length() == 12) && (!Verhoeff.validateVerhoeff(aadhaarNo))) {
            aadhaar_no_layout.setError(getString(R.string.incorrect_aadhaar_number));
        } else {
            aadhaar_no_layout.setError(null);
            aadhaarNumber = aadhaarNo;
        }
    }

    private void showActivationDialog() {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.alert);
            alert.setMessage(R.string.iris_activation_dialog_message).setCancelable(false)
                    .setPositiveButton(R.string.activate_dialog_btn_text, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // The activity is passed on as the IRISLicenseActivationInterface
                            // implementation, so the result returns through onLicenseSuccess or
                            // onLicenseFailed.
                            activateSamsungLicense();
                        }
                    });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "showActivationDialog:- " + e.getMessage());
        }
    }

    private void activateSamsungLicense() {
        try {
            samsungIRISUtil.activateSamsungLicense(SamsungIRISActivity.this);
        } catch (Exception e) {
            Log.e(TAG, "activateSamsungLicense:- " + e.getMessage());
        }
    }

    private void startCapture() {
        try {
            // Registering before starting ensures that frame, hint and result callbacks reach this
            // activity from the first frame.
            secIrisManager.registerCallback(this);
            secIrisManager.startCapture(2);
            if (iris_surface_preview.getVisibility() == View.GONE) {
                iris_surface_preview.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e(TAG, "startCapture:- " + e.getMessage());
        }
    }

    private void stopCapture() {
        try {
            // Only hides the preview surface; no call is made on secIrisManager here.
            if (iris_surface_preview != null) {
                iris_surface_preview.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "stopCapture:- " + e.getMessage());
        }
    }

    @Override
    public void onCaptureSuccess() {
        try {
            // Unregistering and hiding run on the handler's thread, so view changes happen on the
            // main thread whatever thread delivers this callback.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // With the listener removed, later proximity readings can no longer call
                    // startCapture after the capture has ended.
                    sensorManager.unregisterListener(SamsungIRISActivity.this);
                    stopCapture();
                    Log.d(TAG, "capture successfully");
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "onCaptureSuccess:- " + e.getMessage());
        }
    }

    @Override
    public void onCaptureFailed(int failureCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                sensorManager.unregisterListener(SamsungIRISActivity.this);
                stopCapture();
                Log.d(TAG, "capture failed");
            }
        });
    }

    @Override
    public void showPreviewFrame(final byte[] bytesPreview, final int width, final int height, final int rotation) {
        try {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (iris_surface_preview.getVisibility() == View.GONE) {
                        iris_surface_preview.setVisibility(View.VISIBLE);
                    }
                    // Each preview byte is read as one 8-bit gray pixel, so the frame must hold at
                    // least width × height bytes.
                    int[] pixels = new int[width * height];
                    int pixel;
                    int gray;
                    for (int i = 0; i < pixels.length; i++) {
                        int index = i;
                        if (rotation > 90) {
                            // For rotations above 90 the pixel order is reversed, which turns the
                            // image 180 degrees. For example, with a 2×2 frame, pixel 0 takes byte
                            // 3 and pixel 3 takes byte 0.
                            index = pixels.length - i - 1;
                        }
                        // The 0xff mask turns the signed byte into 0–255; without it, a byte such
                        // as -128 would sign-extend into the alpha and color bits.
                        pixel = (bytesPreview[index] & 0xff);
                        gray = pixel;
                        // Copies the gray level into red, green and blue with full alpha; gray
                        // 0x80 becomes 0xFF808080, an opaque mid-gray.
                        pixels[i] = (gray << 16) | (gray << 8) | gray | 0xFF000000;
                    }
                    holder = iris_surface_preview.getHolder();
                    canvas = null;
                    try {
                        canvas = holder.lockCanvas();
                        if (canvas != null) {
                            if (rotation == 90) {
                                // Rotating by 90 swaps the frame's sides, so canvas width is
                                // divided by frame height and canvas height by width. For example,
                                // a 1080×1920 canvas with a 640×480 frame gives scaleW 2.25 and
                                // scaleH -3. The negative factor flips the vertical axis before
                                // the rotate and translate place the image.
                                float scaleW = 1.f * (float) canvas.getWidth() / height;
                                float scaleH = -1.f * (float) canvas.getHeight() / width;
                                canvas.scale(scaleW, scaleH);
                                canvas.rotate(90);
                                canvas.translate(-width, -height);
                            } else {
                                // Other rotations get a fixed 3× enlargement that does not depend
                                // on the canvas size.
                                canvas.scale(3, 3);
                            }

                            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
                            paint.setColor(0xFF40D0FF);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setStrokeWidth(1.0f);
                            Paint paintGreen = new Paint(paint);
                            paintGreen.setColor(0x8040D0FF);
                            Paint paintRed = new Paint(paint);
                            paintRed.setColor(0xFFFF0000);

                            System.gc();
                            // CLEAR mode wipes the surface to transparent, so nothing from the
                            // previous frame remains under the new bitmap.
                            canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

                            // The stride equals the width because each row of the int array holds
                            // exactly one frame row.
                            canvas.drawBitmap(pixels, 0, width, 0, 0, width, height, true, paint);
                        }
                    } finally {
                        // Posting from finally returns the locked canvas to the surface even when
                        // the drawing throws; otherwise later lockCanvas calls would fail.
                        if (canvas != null) holder.unlockCanvasAndPost(canvas);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "showPreviewFrame:- " + e.getMessage());
        }
    }

    @Override
    public void onEyeInfoUiHints(final String previewData, final String eyeInfoData) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the handler so that any later view work in updateEyeInfo happens on the
                // main thread.
                updateEyeInfo(previewData, eyeInfoData);
            }
        });
    }

    @Override
    public void onTimeOut() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                sensorManager.unregisterListener(SamsungIRISActivity.this);
                stopCapture();
                Log.d(TAG, "Time Out");
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void updateEyeInfo(final String previewData, final String eyeInfoData) {
        try {
            // Only checks whether previewData parses as an integer and logs when it does not;
            // eyeInfoData is not read here.
            Integer.valueOf(previewData);
        } catch (NumberFormatException e) {
            Log.e(TAG, "onEyeInfoUiHints (NumberFormatException):- " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "onEyeInfoUiHints:- " + e.getMessage());
        }
    }

    @Override
    public void onLicenseSuccess() {
        Log.d(TAG, "License activated");
    }

    @Override
    public void onLicenseFailed(int errorCode) {
        Log.d(TAG, "License failed");
        // The dialog has an empty message, and its only button dismisses the dialog and finishes
        // the activity.
        Utils.createAlertDialog(this, getString(R.string.alert), "", getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A proximity reading of 0.0 means something is right against the sensor, so the preview
        // is hidden. Any other distance restarts capture when the network is up and does nothing
        // otherwise.
        if (event.values[0] == 0.0) {
            stopCapture();
        } else {
            if (Utils.isInternetOn(getApplicationContext()))
                startCapture();
        }
    }

    @Override
    public void onClick(View v) {
        // The button is the only view that gets this listener in initView, so there is just one
        // case.
        switch (v.getId()) {
            case R.id.authenticate_btn_text:
                // The listener stays registered until a capture callback or onDestroy removes it, so sensor
                // readings can start capture again.
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
                // When offline, the network alert is shown but the sensor listener is already
                // registered.
                if (Utils.isInternetOn(this))
                    startCapture();
                else
                    Utils.alertNetworkCheck(this);
                break;
        }
    }
}
