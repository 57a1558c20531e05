/*
 * Checks the web page's data meter. Opening a web page while Wi-Fi is connected starts
 * DataUsageService and registers the page as the application's data-usage listener. The test then
 * builds that service itself from the started Intent, moves the received-bytes counter between the
 * service's ticks, and waits for the page's meter text and needle to show the rate. Closing the
 * meter stops the service and ends its polling.
 */
package com.valletra.iNeo.components.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.components.web.services.DataUsageService;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.util.ReflectionHelpers;

/** The data meter of the web pages, fed by DataUsageService from the traffic counters. */
public class DataUsageTest extends AppTest {

    @Test
    public void webPageShowsTheDownloadRateOfTheTrafficCounters() throws Exception {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        // Starting the page both starts the service and makes the page the listener that the
        // service reports to.
        WebPageActivity page = start(new Intent(app(), WebPageActivity.class).putExtra("url", "https://www.insurer.example/"));
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(DataUsageService.class.getName(), started.getComponent().getClassName());
        assertSame(page, IpruApplication.getOnDataUsageUpdate());

        ShadowTrafficStats.setTotalRxBytes(1_000_000);
        // The service is created and started with the same Intent the page sent.
        DataUsageService service = Robolectric.buildService(DataUsageService.class, started).create().startCommand(0, 1).get();
        // The first tick (at once, on the service's timer thread) takes the counters as they are.
        waitUntil("the first tick", () -> ReflectionHelpers.getField(service, "myTimer") != null
                && !ReflectionHelpers.<Boolean>getField(service, "isFirstTime"));
        ShadowTrafficStats.setTotalRxBytes(1_000_000 + 20_480); // 20 KB in the next 2 s tick: 10 KB/s
        // The meter shows the network type, then the rate, on two lines; the ticks run on another
        // thread, hence the wait.
        TextView usage = page.findViewById(R.id.dataUsage);
        waitUntil("the meter to show the rate", () -> "WIFI\n10.0 Kbps".equals(usage.getText().toString()));
        assertEquals(255f, page.findViewById(R.id.needle).getRotation(), 0f); // WIFI's 225 + 30 for 10 KB/s

        // The close button stops the service, and the service then stops itself and sets the
        // static isStopped flag.
        page.findViewById(R.id.close_conn_meter).performClick();
        assertEquals(DataUsageService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        waitUntil("the service to stop polling", () -> shadowOf(service).isStoppedBySelf());
        assertTrue(DataUsageService.isStopped);
    }
}
