/*
 * A camera screen that picks where the next photo for one application will be saved before the
 * base camera activity captures it. onCreate reads the application number from the intent and
 * makes sure the per-application captured-images directory exists. It then builds a timestamped
 * JPEG path and passes it to setOutputImageFile.
 */
package com.valletra.iNeo.components.multiDocUpload.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.camera.BaseCameraActivity;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;

import java.io.File;
import java.util.Date;

public class MultipleImageDocCameraActivity extends BaseCameraActivity implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    private String appNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must not be null here; a missing application number falls back to an empty
        // string.
        appNumber = getIntent().getExtras().getString(getString(R.string.intent_app_number), "");
        // create a file to capture image in specific location for particular application
        File imageFile = null;
        try {
            // If external storage is writable then create file
            if (Utils.isExternalStorageWritable(this)) {


                File capturedImagesPath = Utils.getCapturedImagesPath(MultipleImageDocCameraActivity.this, appNumber);
                // True when the directory already exists; otherwise it is the result of mkdirs.
                boolean isExistsCapturedImagesPath = true;
                if (!capturedImagesPath.exists()) {
                    isExistsCapturedImagesPath = capturedImagesPath.mkdirs();
                }

                if (isExistsCapturedImagesPath) {
                    // The millisecond timestamp gives each capture its own name.
                    String timeStamp = String.valueOf(new Date().getTime());
                    // The path is <app pictures
                    // dir>/<CAMERA_IMAGE_FOLDER_NAME>/<appNumber>/Camera_Image_<millis>.jpg.
                    imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator +
                            Constants.CAMERA_IMAGE_FOLDER_NAME + File.separator + appNumber + File.separator +
                            "Camera_Image_"+timeStamp+".jpg");
                } else {
                    // Returning here skips setOutputImageFile, so no output file is set.
                    return;
                }
            }
            // When external storage is not writable, imageFile is still null and null is passed.
            setOutputImageFile(imageFile);
        } catch (Exception e) {
            IpruLogger.e(TAG,"onCreate:- "+e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {

    }
}
