package com.valletra.iNeo.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import androidx.core.content.FileProvider;

import com.valletra.iNeo.common.logger.IpruLogger;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens a document link from the web pages: downloads it, with the web view's session cookie, into
 * the app's other-documents folder on external storage and hands it to a viewer app through the
 * app's FileProvider.
 */
public class PDFTools {

    private static final String TAG = "PDFTools";
    private static final String FILE_PROVIDER_AUTHORITY = "com.valletra.iNeo.file.provide";
    private static final String DOCUMENT_FOLDER = "/iNeo+/INSURER OTHER DOCS/";

    /**
     * The download runs on its own thread; type is the MIME type given to the viewer.
     */
    public static void showPDFUrl(final Context context, final String url, final String type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = download(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file), type)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    IpruLogger.e(TAG, "showPDFUrl: no viewer for " + type);
                } catch (Exception e) {
                    IpruLogger.e(TAG, "showPDFUrl:- " + e.getMessage());
                }
            }
        }).start();
    }

    private static File download(String url) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory() + DOCUMENT_FOLDER);
        if (!folder.exists()) folder.mkdirs();
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) name = new File(name).getName();
        File file = new File(folder, name == null || name.isEmpty() || name.equals(".") || name.equals("..") ? "document" : name);

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            String cookie = CookieManager.getInstance().getCookie(url);
            if (cookie != null) connection.setRequestProperty("Cookie", cookie);
            Utils.copy(connection.getInputStream(), file);
        } finally {
            connection.disconnect();
        }
        return file;
    }
}
