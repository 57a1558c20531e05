/*
 * Shows one web page inside a WebView: onCreate reads the address from the launching intent's
 * "url" extra, configures the WebView with JavaScript and a page-callable bridge object, shows a
 * progress dialog and starts the load. The MyBrowser client loads every requested link in this
 * same WebView and closes the dialog whenever a page finishes. The progressDialog field is shared
 * by the show and dismiss helpers, and the tablet orientation lock taken when showing is released
 * when a showing dialog is dismissed. When the activity is destroyed, the WebView is stopped and
 * torn down and the dialog is closed.
 */
package com.valletra.iNeo.components.web.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;

public class WebViewMyNavigator extends BaseActivityWithIpruBackLogo {

    WebView webView;
    String postUrl;
    String title;
    ProgressBar progressBar;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("MY");

        Intent intent = getIntent();
        // Read once here; this is the only address the screen loads on start.
        postUrl = intent.getStringExtra("url");

        setContentView(R.layout.webviewmynavigotor, true, "", false);
        progressBar = findViewById(R.id.progressBar);
        // Hidden at start; the code shown signals loading through the progress dialog, not this
        // bar.
        progressBar.setVisibility(View.GONE);
        webView = findViewById(R.id.webview_page);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowContentAccess(true);
        // The bridge is registered under the name AndroidBridge, so page scripts can call
        // AndroidBridge.isAndroid() to detect that they run inside the app.
        JavaScriptInterface jsi = new JavaScriptInterface(this);
        webView.addJavascriptInterface(jsi, "AndroidBridge");

        // Installed before loadUrl so the first page's onPageFinished reaches MyBrowser and closes
        // the dialog shown next.
        webView.setWebViewClient(new MyBrowser());

        // Shown before the load begins and kept up until onPageFinished fires.
        showProgressDialog();
        webView.loadUrl(postUrl);

    }

    boolean loadingFinished = true;
    boolean redirect = false;

    private AppProgressDialog progressDialog;

    /**
     * Reloads each requested URL in the same view and closes the progress dialog when any page
     * completes.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true tells the WebView this client handled the request itself; the
            // explicit loadUrl keeps the navigation in this view rather than handing it to another
            // app.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Also runs for pages reached through links; dismissProgressDialog does nothing when
            // the dialog is not showing.
            dismissProgressDialog();
        }
    }


    /**
     * On tablet and extra-large devices the orientation is locked for as long as the dialog is up;
     * the matching unlock happens in dismissProgressDialog. The dialog is created on the first
     * call and reused afterwards.
     */
    private void showProgressDialog() {
        final boolean isTablet = Utils.isTabletDevice(this);
        final boolean isXLargeTablet = Utils.isXLargeDevice(this);

        if (isTablet || isXLargeTablet) {
            Utils.lockScreenOrientation(this);
        }

        // Creating and showing the dialog is posted to the UI thread, so this helper can be called
        // from any thread.
        runOnUiThread(new Runnable() {
            public void run() {
                if (progressDialog == null) {
                    progressDialog = AppProgressDialog.show(WebViewMyNavigator.this, null,
                            false, false, null);
                } else {
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * Device size is checked again rather than stored, and orientation is unlocked only when a
     * dialog that was actually showing gets dismissed.
     */
    private void dismissProgressDialog() {
        try {
            final boolean isTablet = Utils.isTabletDevice(this);
            final boolean isXLargeTablet = Utils.isXLargeDevice(this);
            runOnUiThread(new Runnable() {
                public void run() {
                    if (progressDialog != null
                            && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        if (isTablet || isXLargeTablet) {
                            Utils.unlockScreenOrientation(WebViewMyNavigator.this);
                        }
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Order matters: stop the load, detach the client and child views, then destroy; nulling the
     * field makes a second call skip the whole block.
     */
    private void finishWebViewLoading() {
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.setWebChromeClient(null);
                webView.removeAllViews();
                webView.setWebViewClient(new MyBrowser());
                webView.destroy();
                webView = null;

                dismissProgressDialog();
            }
        } catch (Exception e) {
            // The dialog is still closed when any tear-down step throws.
            dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass destroy, so the WebView is released as the activity goes away.
        finishWebViewLoading();
    }

    public class JavaScriptInterface {
        private final Activity activity;

        public JavaScriptInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public String isAndroid() {
            // The page receives the string "true", not a boolean.
            return "true";
        }

    }
}
