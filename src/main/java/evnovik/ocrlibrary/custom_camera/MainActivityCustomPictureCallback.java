/*
 * Receives the JPEG bytes from takePicture and decodes them into a bitmap. The bitmap is rotated
 * to portrait and stored as Constants.captured_image, and then the activity is closed.
 */
package evnovik.ocrlibrary.custom_camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.Log;

import evnovik.ocrlibrary.Application;
import evnovik.ocrlibrary.Constants;

class MainActivityCustomPictureCallback implements Camera.PictureCallback{
    final MainActivityCustom obj;
    MainActivityCustomPictureCallback(MainActivityCustom activity){
        obj = activity;
    }
    public void onPictureTaken(byte[] data, Camera camera) {
        Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
        Log.d(Application.khb(""), ""+b.getHeight()+Application.khb("")+b.getWidth());
        // Rotation happens before storing, so readers of captured_image get the portrait image.
        Constants.set_captured_image(obj.rotateImg(b));
        Log.d(Application.khb(""), ""+Constants.captured_image.getHeight()+Application.khb("")+Constants.captured_image.getWidth());
        // Only the result code is returned. The image itself travels through the static Constants
        // field.
        obj.setResult(Activity.RESULT_OK);
        obj.finish();
    }

}
