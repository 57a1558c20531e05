package com.valletra.iNeo.components.startUp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.startUp.ui.activity.SplashActivity;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void upToDateAppGoesFromSplashToHome() {
        server();
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        HomeActivity home = follow(HomeActivity.class);
        System.out.println(texts(home.getWindow().getDecorView()));
    }
}
