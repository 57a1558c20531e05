/*
 * Starts a still capture on the activity's camera when the capture button is pressed, with the
 * result delivered to the activity's picture callback.
 */
package evnovik.ocrlibrary.custom_camera;

import android.view.View;

class MainActivityCustomClickListener implements View.OnClickListener{
    final MainActivityCustom object;
    MainActivityCustomClickListener(MainActivityCustom activity){
        object = activity;
    }
    public void onClick(View v) {
        // Skips the capture when onResume never opened a camera.
        if(object.camera!=null){
            try {
                object.camera.takePicture(null, null, object.mPictureCallback);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
