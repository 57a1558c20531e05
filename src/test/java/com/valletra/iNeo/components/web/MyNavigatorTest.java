/*
 * Checks that choosing PMS under the MyNavigator side-menu group on a signed-in Home opens
 * WebViewMyNavigator, with the user id Blowfish-encrypted into the code parameter of the goals
 * page URL. The test cuts the parameter out between a fixed prefix and suffix and decrypts it with
 * the key from the string resource, using URL-safe Base64. It then checks that the isAndroid
 * method of the AndroidBridge is exposed to JavaScript, and that a link request handed to the web
 * view's client is loaded in the same view.
 */
package com.valletra.iNeo.components.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.common.ScreenTest;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.web.ui.activity.WebViewMyNavigator;

import org.junit.Test;

import java.lang.reflect.Proxy;

/** The MyNavigator pages of the side menu, opened with the encrypted user code. */
public class MyNavigatorTest extends ScreenTest {

    @Test
    public void sideMenuOpensMyNavigatorPageWithTheEncryptedUserCode() throws Exception {
        HomeActivity home = openHomeLoggedIn(1, "EMP1001", "Emp@2024");
        clickChild(home, "MyNavigator", "PMS");

        WebViewMyNavigator navigator = follow(WebViewMyNavigator.class);
        WebView web = navigator.findViewById(R.id.webview_page);
        String url = shadowOf(web).getLastLoadedUrl();
        String prefix = "https://sales.insurer.example:8004/mynavigator/ineo/goals?code=";
        assertTrue(url, url.startsWith(prefix) && url.endsWith("&validUser=yes"));
        // The code is whatever lies between the prefix and the literal suffix, so prefix + "abc" +
        // "&validUser=yes" yields "abc".
        String code = url.substring(prefix.length(), url.length() - "&validUser=yes".length());
        assertEquals("EMP1001", decrypt(R.string.MY_NAVIGATOR_BLOWFISH_KEY, code, Base64.URL_SAFE));

        Object bridge = shadowOf(web).getJavascriptInterface("AndroidBridge");
        assertTrue(bridge.getClass().getMethod("isAndroid").isAnnotationPresent(JavascriptInterface.class));

        // A link in the page is followed.
        String link = "https://sales.insurer.example:8004/mynavigator/ineo/ecs";
        // WebResourceRequest is an interface, so a dynamic proxy answers getUrl with the link and
        // every other method with null.
        WebResourceRequest click = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (request, method, args) -> method.getName().equals("getUrl") ? Uri.parse(link) : null);
        // The boolean returned is not checked; only the URL the web view loads last is asserted.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, click);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }
}
