package com.valletra.iNeo.components.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;

public class WebPageTest extends AppTest {

    @Test
    public void dashboard() {
        server();
        launch();
        HomeActivity home = follow(HomeActivity.class);
        Utils.startWebPageActivity(home, "ADV001", "secret", "tok", "Advisor", true);
        WebPageActivity page = follow(WebPageActivity.class);
        WebView web = page.findViewById(R.id.ipruWebView);
        System.out.println("URL " + shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        System.out.println("URL " + shadowOf(web).getLastLoadedUrl());
    }
}
