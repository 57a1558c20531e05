/*
 * Android application class that sets up process-wide services at startup and holds session state
 * for the rest of the app. onCreate stores the application as the static context, then starts the
 * API, encryption, database, navigation, messaging token and image loader singletons in a fixed
 * order, and finally Firebase Analytics. Other components reach the live instance through
 * getInstance(), which casts the static context, and read or set the user id, role, token, login
 * flag and a shared Uri on it. getCacheDir is redirected to an external cache folder once one has
 * been set.
 */
package com.valletra.iNeo.application;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.google.firebase.messaging.FirebaseMessagingManager;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.security.EncryptionBlowfish;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.web.interfaces.OnDataUsageUpdate;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

public class IpruApplication extends MultiDexApplication {

    /**
     * Logging tag built from the runtime class name, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Set to this application at the start of onCreate; getInstance() and getContext() return null
     * if called before then.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    @SuppressLint("StaticFieldLeak")
    public static FirebaseAnalytics mFirebaseAnalytics;

    private String userId = null, password = null, pin = null;
    private String userRole = "";
    private String checkBoxPreference = "cameraTimerCheckbox";
    /**
     * Derived in setUserId from the database rather than set directly, so it tracks the most
     * recent user id given.
     */
    private boolean isScbUser = false;
    private boolean isLoggedIn = false;
    private String token;
    private Uri uri = null;
    /**
     * Static, so one listener is shared by the whole process and stays registered until replaced.
     */
    private static OnDataUsageUpdate onDataUsageUpdate;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Stays null until setExtStorageAppCachePath is called; while null, getCacheDir falls back to
     * the default cache folder.
     */
    private File extStorageAppCachePath;

    @Override
    public void onCreate() {
        super.onCreate();
        // One try covers every step, so an exception stops the steps that follow it: if loadLibs
        // throws, the database, navigation, messaging, image loader and analytics setup never run.
        try {
            // Must run first, because the singletons created next are handed this context.
            mContext = this;
            API.getInstance(mContext);
            EncryptionBlowfish.getInstance(mContext);
            // SQLCipher's native libraries have to be loaded before the encrypted database helper
            // is created on the next line.
            SQLiteDatabase.loadLibs(this);
            IpruSQLiteOpenHelper.getInstance(IpruApplication.mContext);
            NavigationViewUtil.getInstance(IpruApplication.mContext);
            // initialize firebase messaging manager
            FirebaseMessagingManager.getInstance(this).getToken();
            initImageLoader(mContext);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }catch (Exception e){
            IpruLogger.e(TAG, "onCreate:- " + e.getMessage());
        }
    }


    @SuppressLint("MissingSuperCall")
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached so the secondary dex files can be installed
        // before other classes are loaded.
        MultiDex.install(this);
    }

    @Override
    public File getCacheDir() {
        if(extStorageAppCachePath != null)
            return extStorageAppCachePath;
        return super.getCacheDir();
    }

    public static IpruApplication getInstance() {
        // Cast of the static context; it is only valid after onCreate has run and returns null
        // before that.
        return (IpruApplication) mContext;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getCheckBoxPreference() {
        return checkBoxPreference;
    }

    public static Context getContext() {
        return mContext;
    }

    public void setUserId(String userId) {
        // Queries the database on each call, so the database helper must already be usable; the
        // flag is computed before the id is stored.
        isScbUser = IpruSQLiteOpenHelper.getInstance(this).isSCBuser(userId);
        this.userId = userId;
    }

    public String getUserId_2() {
        return userId;
    }

    public String getPassword() {
        return password;
    }


	public String getPin() {
        return pin;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public boolean isScbUser() {
        return isScbUser;
    }

    public static void setOnDataUsageUpdate(OnDataUsageUpdate onDataUsageUpdate) {
        IpruApplication.onDataUsageUpdate = onDataUsageUpdate;
    }

    public static OnDataUsageUpdate getOnDataUsageUpdate() {
        return IpruApplication.onDataUsageUpdate;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setExtStorageAppCachePath(File extStorageAppCachePath) {
        this.extStorageAppCachePath = extStorageAppCachePath;
    }

    /*
        Function used to initialize image loader
     */
    private void initImageLoader(Context context) {
        try {
            ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
            // NORM_PRIORITY is 5, so image loading threads run at priority 3, below normal UI
            // work.
            config.threadPriority(Thread.NORM_PRIORITY - 2);
            config.denyCacheImageMultipleSizesInMemory();
            config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
            // 100 * 1024 * 1024 = 104,857,600 bytes of disk cache, with files named by the MD5 of
            // their URI.
            config.diskCacheSize(100 * 1024 * 1024); // 100 MB disk cache
            config.memoryCache(new WeakMemoryCache());
            // LIFO makes the most recently requested image load first, for example the rows that
            // have just scrolled into view.
            config.tasksProcessingOrder(QueueProcessingType.LIFO);
            // Configures the process-wide ImageLoader once; later callers use
            // ImageLoader.getInstance() without configuring it again.
            ImageLoader.getInstance().init(config.build());
        }catch (Exception e){
            IpruLogger.e(TAG, "initImageLoader:- " + e.getMessage());
        }
    }

}
