package com.valletra.iNeo.components.web;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's WebView shadow, keeping every URL a web view is asked to load (javascript: calls
 * included) and every post, in order, as "POST url body".
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {

    public final List<String> loads = new ArrayList<>();

    @Implementation
    protected void loadUrl(String url) {
        loads.add(url);
        super.loadUrl(url);
    }

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        loads.add("POST " + url + " " + new String(postData, StandardCharsets.UTF_8));
    }

    public static List<String> loads(WebView webView) {
        return ((RecordingWebView) Shadow.extract(webView)).loads;
    }
}
