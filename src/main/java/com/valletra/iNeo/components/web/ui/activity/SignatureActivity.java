/*
 * Screen for drawing a signature. The clear button resets the draw view. The save button turns the
 * drawn bitmap into a file and hands the file's path back to the caller before the screen closes.
 * Nothing is written or returned until save is pressed. When nothing is drawn or the write fails,
 * a toast is shown and the screen stays open.
 */
package com.valletra.iNeo.components.web.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.web.ui.SignatureDrawView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The e-sign pad that WebPageActivity opens. Save writes the drawn signature as a PNG to the path
 * WebPageActivity deletes after use, and returns RESULT "SIGN_IMAGE_ONLY" with that path as
 * SIGN_DATA. Back returns RESULT_CANCELED.
 */
public class SignatureActivity extends AppCompatActivity {
    /**
     * Tag that IpruLogger writes with this screen's errors.
     */
    private static final String TAG = "SignatureActivity";
    private SignatureDrawView signatureDrawView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        signatureDrawView = findViewById(R.id.signature_draw_view);

        findViewById(R.id.btn_signature_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureDrawView.clear();
            }
        });

        findViewById(R.id.btn_signature_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSignature();
            }
        });
    }

    /**
     * The file name is the same on every save, so each new signature overwrites the previous file
     * in the cache directory.
     */
    private void saveSignature() {
        Bitmap signature = signatureDrawView.getBitmap();
        // A null bitmap from the draw view is taken as nothing drawn yet, so no file is written
        // and no result is set.
        if (signature == null) {
            Toast.makeText(this, "Please sign first...", Toast.LENGTH_SHORT).show();
            return;
        }
        File signatureFile = new File(getCacheDir().toString()
                + File.separator + getResources().getString(R.string.signature_image_name) + ".png");
        // try-with-resources closes the stream even when compress throws; the quality of 100 has
        // no effect because PNG is lossless.
        try (FileOutputStream out = new FileOutputStream(signatureFile)) {
            signature.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            IpruLogger.e(TAG, "saveSignature:- " + e.getMessage());
            Toast.makeText(this, "Could not save the signature", Toast.LENGTH_SHORT).show();
            // Returning before setResult leaves the screen open for another try, without handing
            // back a path to a missing or partial file.
            return;
        }
        Intent data = new Intent();
        data.putExtra("RESULT", "SIGN_IMAGE_ONLY");
        data.putExtra("SIGN_DATA", signatureFile.getAbsolutePath());
        // setResult has to come before finish for the caller to receive the path.
        setResult(RESULT_OK, data);
        finish();
    }
}
