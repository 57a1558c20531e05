/*
 * Static wrappers over Android Log and Toast that silently skip any call whose tag or message is
 * null, so callers can pass possibly-null strings.
 */
package com.valletra.iNeo.common.logger;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class IpruLogger {

    public static void Log(String TAG, String msg) {
        if (TAG != null && msg != null)
            Log.d(TAG, msg);
    }

    public static void e(String TAG, String msg) {
        if (TAG != null && msg != null)
            Log.e(TAG, msg);
    }

    public static void w(String TAG, String msg) {
        if (TAG != null && msg != null)
            Log.w(TAG, msg);
    }

    /**
     * Only msg is null-checked; context is handed to Toast as given.
     */
    public static void showToast(Context context, String msg){
        if(msg!=null)
            Toast.makeText(context, ""+msg,Toast.LENGTH_SHORT).show();
    }
}
