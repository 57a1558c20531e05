/*
 * Runs the launch screen: it locks phones to portrait, goes full-screen and checks for root, and a
 * rooted device gets a dialog that cannot be dismissed and whose one button finishes the activity.
 * On an unrooted device it starts a background task that removes files older than 15 days from
 * five fixed folders on external storage. At the same time it either runs the update-check task
 * when online or opens HomeActivity after 300 ms. The permission callback for request code 100
 * first creates the external cache folder and then reruns that same path; a denial closes the
 * screen. The field flag keeps the root result and gates every startup run.
 */
package com.valletra.iNeo.components.startUp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.ui.activity.BaseActivity;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.RootedDevice;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.startUp.api.AppUpdateAsyncTask;
import com.tcs.android.permissionsmodel.library.interfaces.PermissionAction;
import com.tcs.android.permissionsmodel.library.model.PermissionsResult;

import java.io.File;
import java.sql.Date;
import java.util.Calendar;

public class SplashActivity extends BaseActivity implements PermissionAction {

    private AppUpdateAsyncTask appUpdateAsyncTask;
    private boolean flag;
    /**
     * getClass() gives the runtime class, so this reads SplashActivity unless the activity is
     * subclassed.
     */
    private final String TAG = getClass().getSimpleName();


    /**
     * Both paths are filled only by createExternalCache, which runs only after the storage
     * permission result arrives.
     */
    private File extStorageAppBasePath;
    private File extStorageAppCachePath;
    /**
     * Compared with clickedPos in onPermissionsResult; results carrying any other value are
     * ignored.
     */
    private final int EXTERNAL_STORAGE_PERMISSION_REQUEST = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is forced only when the device is neither a tablet nor extra-large, so those
        // two keep free rotation.
        boolean mTablet = Utils.isTabletDevice(this);
        boolean isXLandscape=Utils.isXLargeDevice(this);
        if (!mTablet && !isXLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The title and fullscreen window settings must come before setContentView below, because
        // Android rejects window feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Kept as a field because deleteFilesAndUpdateAppTask checks it again, including when
        // entered from the permission callback.
        flag = checkRootedDevice();

        if (!flag) {
            deleteFilesAndUpdateAppTask();
        }
    }

    private void createExternalCache() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File extStorageDir = Environment.getExternalStorageDirectory();
            if (extStorageDir != null) {
                extStorageAppBasePath = new File(extStorageDir.getAbsolutePath() + File.separator + "Android"
                        + File.separator + "data" + File.separator + getPackageName());
            }
            if (extStorageAppBasePath != null) {
                extStorageAppCachePath = new File(extStorageAppBasePath.getAbsolutePath() + File.separator + "cache");
                // If the folder already exists, the condition is false and the path is registered
                // on the application; only a missing folder that mkdirs cannot create clears the
                // field to null.
                if (!(extStorageAppCachePath.exists()) ? !extStorageAppCachePath.mkdirs() : false) {
                    extStorageAppCachePath = null;
                } else {
                    ((IpruApplication) getApplication()).setExtStorageAppCachePath(extStorageAppCachePath);
                }
            }
        }
    }

    /**
     * Returns true and shows the dialog when rooted; onCreate then carries on but skips the
     * startup path, so the dialog's Exit button is the only way forward.
     */
    private boolean checkRootedDevice() {
        RootedDevice rootChecker = new RootedDevice();
        if (rootChecker.isDeviceRooted()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.alert);
            builder.setMessage(R.string.rooted_device)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.Exit),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
            return true;
        }
        return false;
    }

    private void deleteFiles(File folder) {
        String fileNames[] = folder.list();
        for (String name : fileNames) {
            File file = new File(folder.getPath() + "/" + name);
            // lastModified is milliseconds since the epoch; for example, a file modified on day 1
            // at 10:00 gets a cutoff of day 16 at 10:00 after the 15-day add.
            Date lastModDate = new Date(file.lastModified());
            Date currentDate = new Date(System.currentTimeMillis());
            Calendar calendar = Calendar.getInstance();

            try {
                calendar.setTime(lastModDate);
            } catch (Exception e) {
                IpruLogger.Log(TAG,e.getMessage());
            }

            // Files older than 15 days are removed
            calendar.add(Calendar.DATE, 15);
            // The comparison is at least zero, so a file exactly 15 days old to the millisecond is
            // removed as well.
            if (currentDate.compareTo(new Date(calendar.getTimeInMillis())) >= 0) {
                file.delete();
            }
        }
    }

    private void deleteFilesAndUpdateAppTask() {
        if (!flag) {
            // The cleanup runs alongside the update task or navigation below, and neither of them
            // waits for it to finish.
            new FileDeletionOnStart(this).execute();
            if (Utils.isInternetOn(this)) {
                appUpdateAsyncTask = new AppUpdateAsyncTask(this);
                appUpdateAsyncTask.execute("");
            } else {
                // The no-argument Handler binds to the calling thread's looper, which here is the
                // main thread, so the navigation runs on the UI thread after 300 ms.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                        startActivity(intent);
                        // Finishing removes the splash from the back stack, so Back from
                        // HomeActivity does not return here.
                        finish();
                    }
                }, 300);
            }
        }
    }

    //Permission Callbacks

    @Override
    public void onPermissionDenied(int itemSelectedPos) {
    }

    @Override
    public void onPermissionGranted(int itemSelectedPos) {
    }

    @Override
    public void onPermissionsResult(PermissionsResult permissionsResult, int clickedPos) {

        if (clickedPos == EXTERNAL_STORAGE_PERMISSION_REQUEST) {
            if (permissionsResult.isAllPermissionsGranted()) {
                // Runs before the startup path, so the application already holds the cache path
                // when the update task or HomeActivity starts.
                createExternalCache();
                deleteFilesAndUpdateAppTask();
            } else {
                SplashActivity.this.finish();
            }
        }
    }


    /**
     * An inner, non-static class, so it calls the outer deleteFiles and reads the outer TAG.
     */
    public class FileDeletionOnStart extends AsyncTask<String, Void, String> {
        final Activity mcontext;

        public FileDeletionOnStart(Activity mcontext) {
            this.mcontext = mcontext;
        }
        @Override
        protected void onPreExecute() {
            IpruLogger.Log(this.getClass().getSimpleName(),"msg is inside on pre execute");
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                File folder = null;
                String root = Environment.getExternalStorageDirectory().toString();
                // All five folders share one try block, so an exception in an earlier folder skips
                // the folders after it.
                folder = new File(root + "/iNeo+/INSURER APP FORM PDF/");
                if (folder.exists()) {
                    IpruLogger.Log(this.getClass().getSimpleName(),"msg is app form directory exists");
                    deleteFiles(folder);
                }
                folder = new File(root + "/iNeo+/INSURER EBI PDF/");
                if (folder.exists()) {
                    IpruLogger.Log(this.getClass().getSimpleName(),"msg is ebi directory exists");
                    deleteFiles(folder);
                }
                folder = new File(root + "/iNeo+/INSURER APP FORM RECEIPT/");
                if (folder.exists()) {
                    IpruLogger.Log(this.getClass().getSimpleName(),"msg is prop confirmation directory exists");
                    deleteFiles(folder);
                }
                folder = new File(root + "/iNeo+/INSURER MWPA ANNEXURE PDF/");
                if (folder.exists()) {
                    IpruLogger.Log(this.getClass().getSimpleName(),"msg is mwpa directory exists");
                    deleteFiles(folder);
                }
                folder = new File(root + "/iNeo+/INSURER OTHER DOCS/");
                if (folder.exists()) {
                    IpruLogger.Log(this.getClass().getSimpleName(),"msg is other docs directory exists");
                    deleteFiles(folder);
                }
                IpruLogger.Log(this.getClass().getSimpleName(),"msg is deletion done");
            } catch (Exception ex) {
                IpruLogger.Log(TAG,ex.getMessage());
                IpruLogger.Log(this.getClass().getSimpleName()," msg is " + ex.getMessage());

            }

            // The result is discarded, since onPostExecute does nothing.
            return "";
        }

        @Override
        protected void onPostExecute(String finalResult) {
        }
    }

}
