package com.valletra.iNeo.components.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.model.NavigationData;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;
import com.valletra.iNeo.components.web.ui.activity.WebViewMyNavigator;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** J36: the MyNavigator pages of the side menu, opened with the encrypted user code. */
public class MyNavigatorTest extends AppTest {

    @Test
    public void sideMenuOpensMyNavigatorPageWithTheEncryptedUserCode() throws Exception {
        WebPageTest.signIn("UM0042", "UM", "Employee");
        NavigationViewUtil.getInstance(app()).setLoggedInNavigationDataArrayList(
                WebPageTest.menu("Earnings", "earnings.htm", "Leads", "leads.htm"));
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.startWebPageActivity(opener, "UM0042", "pw", "token-UM0042", "Employee", true);
        WebPageActivity page = follow(WebPageActivity.class);

        ExpandableListView menu = page.findViewById(R.id.navigation_expandable_list_view);
        ExpandableListAdapter items = menu.getExpandableListAdapter();
        int group = 0;
        while (!"MyNavigator".equals(((NavigationData) items.getGroup(group)).getHeaderName())) group++;
        menu.expandGroup(group);
        menu.performItemClick(null, group + 1, 0); // its first item, PMS

        WebViewMyNavigator navigator = follow(WebViewMyNavigator.class);
        WebView web = navigator.findViewById(R.id.webview_page);
        String url = shadowOf(web).getLastLoadedUrl();
        String prefix = "https://sales.insurer.example:8004/mynavigator/ineo/goals?code=";
        assertTrue(url, url.startsWith(prefix) && url.endsWith("&validUser=yes"));
        String code = url.substring(prefix.length(), url.length() - "&validUser=yes".length());
        Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
                app().getString(R.string.MY_NAVIGATOR_BLOWFISH_KEY).getBytes(StandardCharsets.UTF_8), "Blowfish"));
        assertEquals("UM0042", new String(cipher.doFinal(Base64.decode(code, Base64.URL_SAFE)), StandardCharsets.UTF_8));

        Object bridge = shadowOf(web).getJavascriptInterface("AndroidBridge");
        assertTrue(bridge.getClass().getMethod("isAndroid").isAnnotationPresent(JavascriptInterface.class));
    }
}
