/*
 * Samples the device's total received and sent byte counters every two seconds on a Timer thread
 * and reports a receive rate to the application's data-usage listener. onHandleIntent only
 * schedules the task and returns, and the task keeps running on the Timer's own thread after that.
 * The static activeTimer lets a new intent cancel the previous loop. The static isStopped flag is
 * checked on each tick; when it is set, the loop ends and the service stops.
 */
package com.valletra.iNeo.components.web.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Handler;

import com.valletra.iNeo.application.IpruApplication;

import java.util.Timer;
import java.util.TimerTask;

public class DataUsageService extends IntentService {

	private Timer myTimer;
	private boolean isFirstTime;
	public static volatile boolean isStopped;
	/**
	 * Shared across instances so a later intent can cancel the timer started by an earlier one.
	 */
	private static volatile Timer activeTimer;
	private final int NOTIFICATION_DIFF_TIME = 2 * 1000;
	private float previousSpeed=0f;

	public DataUsageService(Handler handler) {
		super("DataUsageService");

	}

	public DataUsageService() {
		super("DataUsageService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		if (activeTimer != null) {
			activeTimer.cancel();
		}
		// Resetting this makes the new task's first tick take its baseline from the current
		// counters, so that tick reports zero.
		isFirstTime = true;
		myTimer = new Timer();
		activeTimer = myTimer;
		myTimer.scheduleAtFixedRate(new UsageSampleTask(), 0, NOTIFICATION_DIFF_TIME);
	}

	private class UsageSampleTask extends TimerTask {
		long prevStartRX;
		long prevStartTX;
		long deltaStartRX;
		long deltaStartTX;

		@Override
		public void run() {
			if (!isStopped) {

				float speed=0;
				if (isInternetOn(getApplicationContext())) {
					long newStartRX = TrafficStats.getTotalRxBytes();
					long newStartTX = TrafficStats.getTotalTxBytes();

					if (isFirstTime) {
						prevStartRX = newStartRX;
						prevStartTX = newStartTX;

						isFirstTime = false;
					}

					// A counter that did not grow, or went backwards, gives a zero delta and
					// becomes the new baseline.
					if (newStartRX - prevStartRX > 0) {
						deltaStartRX = newStartRX - prevStartRX;
						prevStartRX = newStartRX;
					} else {
						deltaStartRX = 0;
						prevStartRX = newStartRX;
					}

					if (newStartTX - prevStartTX > 0) {
						deltaStartTX = newStartTX - prevStartTX;
						prevStartTX = newStartTX;
					} else {
						prevStartTX = newStartTX;
					}

					// Bytes received over the 2 s period divided by 2048 gives KiB per second,
					// truncated by long division; for example 10240 bytes gives 5, and 3000 bytes
					// gives 1.
					speed = (deltaStartRX / 2048);

				} else {
					speed = 0;
				}
				if(IpruApplication.getOnDataUsageUpdate()!=null){
					// The listener is called only when the value changes, so the first zero
					// sample, equal to the initial previousSpeed, is not reported.
					if (Float.compare(previousSpeed, speed) != 0) {
						IpruApplication.getOnDataUsageUpdate().onDataUpdate(speed);
						previousSpeed=speed;
					}
				}

			} else {
				myTimer.cancel();
				stopSelf();
			}

		}
	}

	private static boolean isInternetOn(Context context) {
		ConnectivityManager connec;
		connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetInfo = connec.getActiveNetworkInfo();
		if (activeNetInfo != null && (activeNetInfo.isConnectedOrConnecting())) {
			return true;
		} else {
			return false;
		}
	}

}
