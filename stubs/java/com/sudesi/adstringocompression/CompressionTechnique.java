/*
 * Stand-in for the Adstringo image compression library's
 * com.sudesi.adstringocompression.CompressionTechnique (not served by any registry). It compresses
 * with Android's Bitmap APIs and keeps its image counts in SharedPreferences.
 */
package com.sudesi.adstringocompression;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses an image file in place and counts the images it compressed: each counted image is
 * pending until updateAdstringoImageCount adds the pending ones to the total.
 */
public class CompressionTechnique {

    /** Longest side, in pixels, that a compressed image keeps at most (halving steps). */
    private static final int MAX_SIDE_PX = 1600;
    private static final int JPEG_QUALITY = 70;
    private static final String PREFS = "adstringo_compression";
    private static final String PENDING_COUNT = "pending_image_count";
    private static final String TOTAL_COUNT = "total_image_count";

    private final SharedPreferences preferences;

    public CompressionTechnique(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Decodes the image scaled down by powers of two until its longest side is at most
     * MAX_SIDE_PX, re-encodes it as JPEG and writes it back over the file when that is smaller.
     * The EXIF orientation is kept. A file that does not decode is left as it is.
     */
    public void adstringoImageCompression(File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return;
            }
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE_PX) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                return;
            }
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, compressed);
            bitmap.recycle();
            if (compressed.size() == 0 || compressed.size() >= file.length()) {
                return;
            }
            String orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttribute(ExifInterface.TAG_ORIENTATION);
            FileOutputStream out = new FileOutputStream(file);
            try {
                compressed.writeTo(out);
            } finally {
                out.close();
            }
            if (orientation != null) {
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                exif.saveAttributes();
            }
        } catch (IOException e) {
            // A read or write failure ends the compression.
        }
    }

    /** Counts one more compressed image as pending. */
    public void increaseAdstringOImageCount(File file) {
        preferences.edit().putInt(PENDING_COUNT, preferences.getInt(PENDING_COUNT, 0) + 1).apply();
    }

    /** Adds the pending images to the total and starts a new pending count. */
    public void updateAdstringoImageCount() {
        preferences.edit()
                .putInt(TOTAL_COUNT, preferences.getInt(TOTAL_COUNT, 0) + preferences.getInt(PENDING_COUNT, 0))
                .putInt(PENDING_COUNT, 0)
                .apply();
    }
}
