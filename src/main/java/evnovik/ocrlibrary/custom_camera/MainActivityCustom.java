/*
 * Runs a full-screen capture screen on the legacy android.hardware.Camera API. onResume opens the
 * camera, picks a preview size and adds a ShowCamera surface to the frame. onPause removes that
 * surface and releases the camera. The capture button calls takePicture. The picture callback
 * stores a rotated bitmap in Constants and finishes the activity with RESULT_OK.
 */
package evnovik.ocrlibrary.custom_camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import evnovik.ocrlibrary.R;

public class MainActivityCustom extends AppCompatActivity {
        Camera camera;
        FrameLayout frameLayout;
        ShowCamera showCamera;

        ImageView capture;

        /**
         * These hold the chosen preview size in portrait terms, with width taken from a size's
         * height. They are not reset, so values from an earlier onResume carry over.
         */
        int width = 0;
        int height = 0;

        /**
         * Created once per activity and passed as the JPEG callback of takePicture.
         */
        Camera.PictureCallback mPictureCallback =new MainActivityCustomPictureCallback(this) ;



        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);


            setContentView(R.layout.ocrlibrary_activity_main_custome);

            frameLayout=findViewById(R.id.showCamera);
            capture=findViewById(R.id.btn_capture);



            capture.setOnClickListener(new MainActivityCustomClickListener(this));
        }

        @Override
        protected void onDestroy()   {
            super.onDestroy();
            try {
                if (camera != null) {
                    camera.release();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected void onPause() {
            super.onPause();
            // Removing the preview detaches its surface. That ends ShowCamera's preview through
            // surfaceDestroyed.
            frameLayout.removeView(showCamera);
            try {
                if (camera != null) {
                    camera.release();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected void onResume() {
            super.onResume();

            try {
                camera =Camera.open();
                Camera.Parameters p=camera.getParameters();
                List<Camera.Size> sizes=p.getSupportedPreviewSizes();
                // Replaces the stored pair whenever either dimension is larger. For example,
                // 1920x1080 followed by 1280x720 leaves width 1080 and height 1920.
                for(int s=0;s<sizes.size();s++){
                    if(sizes.get(s).height>width || sizes.get(s).width>height){
                        width=sizes.get(s).height;
                        height=sizes.get(s).width;
                    }
                }
                // If the list gave no size, the camera keeps its default preview size.
                if(width != 0 && height!= 0){
                    // Swaps the values back to the camera's landscape order (width, height).
                    p.setPreviewSize(height,width);
                    camera.setParameters(p);
                }

                // A new preview view is built on each resume for the newly opened camera.
                showCamera=new ShowCamera(this,camera);
                frameLayout.addView(showCamera);

            }catch (Exception e){
                e.printStackTrace();
            }

        }

        /**
         * Rotates 90 degrees clockwise with filtering, which swaps the dimensions. A 1920x1080
         * capture becomes 1080x1920, matching the portrait preview.
         */
        public Bitmap rotateImg(Bitmap bitmap){
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            return Bitmap.createBitmap(bitmap,0,0, bitmap.getWidth(), bitmap.getHeight(),matrix,true);
        }
    }
