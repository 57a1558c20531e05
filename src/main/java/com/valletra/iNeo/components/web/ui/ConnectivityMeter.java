/*
 * Shows a speed dial as a RelativeLayout widget: updateMeter turns a rate into a needle rotation
 * and a label, and the active network's class (2G, 3G or Wi-Fi) picks the needle's starting angle.
 * Tapping the close image hides the meter and stops the connectivity meter service. When shaking
 * is enabled, a shake of the accelerometer while the meter is hidden restarts the service and
 * shows the meter again. onTouch drags whatever view it is installed on by changing that view's
 * margins. The accelerometer listener is registered on construction and on attach, and removed on
 * detach.
 */
package com.valletra.iNeo.components.web.ui;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;

public class ConnectivityMeter extends RelativeLayout implements View.OnTouchListener, View.OnClickListener, SensorEventListener {

	private final ImageView needle;
	private final TextView dataUsage;
	private int _xDelta;
	private int _yDelta;
	private ImageView close_conn_meter;

	/**
	 * Return codes of getConnectionType; its -1 result matches none of them.
	 */
	private final int CONNECTION_SPEED_LOW = 1;
	private final int CONNECTION_SPEED_MEDIUM = 2;
	private final int CONNECTION_SPEED_HIGH = 3;
	/**
	 * Base needle angles for each class; each band spans 90 degrees, the most getAngle adds, so
	 * low covers 45–135, medium 135–225 and high 225–315.
	 */
	private final int CONNECTION_SPEED_LOW_MIN = 45;

	private final int CONNECTION_SPEED_MEDIUM_MIN = 45 + 90; // 135

	private final int CONNECTION_SPEED_HIGH_MIN = 45 + 90 + 90; // 225

	private final Context context;

	private SensorManager sensorMgr;
	private Sensor mAccelerometer;

	private float x;
	private float y;
	private float z;

	private float last_x;
	private float last_y;
	private float last_z;
	private long lastUpdate;
	/**
	 * Kept across calls, so when the connection type is -1 the needle stays at its last angle.
	 */
	private int curNeedleAngle;

	private static final int SHAKE_THRESHOLD = 800;
	private boolean isShakeEnable;
	/**
	 * Tracks only the hiding and showing done by onClick and the shake handler.
	 */
	private boolean isMeterVisible = true;

	public ConnectivityMeter(Context context) {
		super(context);
		this.context = context;
		LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View layout = infalInflater.inflate(R.layout.conn_meter, this, true);
		needle = layout.findViewById(R.id.needle);
		dataUsage = layout.findViewById(R.id.dataUsage);

		close_conn_meter = layout.findViewById(R.id.close_conn_meter);
		close_conn_meter.setOnClickListener(this);

		sensorMgr = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
		mAccelerometer = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Sensor events arrive from here on but are ignored until enableDisableShake(true) is
		// called.
		sensorMgr.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
	}

	public ConnectivityMeter(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View layout = infalInflater.inflate(R.layout.conn_meter, this, true);
		needle = layout.findViewById(R.id.needle);
		dataUsage = layout.findViewById(R.id.dataUsage);

		close_conn_meter = layout.findViewById(R.id.close_conn_meter);
		close_conn_meter.setOnClickListener(this);

		sensorMgr = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
		mAccelerometer = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorMgr.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);

	}

	private static NetworkInfo getNetworkInfo(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo();

	}

	/**
	 * Wi-Fi maps to 3; the mobile subtypes 1xRTT, CDMA, EDGE, EVDO_0, EVDO_A and GPRS map to 1,
	 * and the other listed subtypes map to 2. No network, a disconnected one, any other network
	 * type or an unlisted mobile subtype gives -1.
	 */
	private int getConnectionType() {
		int msg = -1;
		NetworkInfo info = ConnectivityMeter.getNetworkInfo(context);
		if (info != null && info.isConnected()) {
			int type = info.getType();
			int subType = info.getSubtype();
			if (type == ConnectivityManager.TYPE_WIFI) {
				msg = 3;
			} else if (type == ConnectivityManager.TYPE_MOBILE) {
				switch (subType) {
				case TelephonyManager.NETWORK_TYPE_1xRTT:
					IpruLogger.Log(getClass().getSimpleName(), "msg is NETWORK_TYPE_1xRTT");
					msg = 1;
					break;
				case TelephonyManager.NETWORK_TYPE_CDMA:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_CDMA");
					msg = 1;
					break;
				case TelephonyManager.NETWORK_TYPE_EDGE:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_EDGE");
					msg = 1;
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_EVDO_0");
					msg = 1;
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_EVDO_A");
					msg = 1;
					break;
				case TelephonyManager.NETWORK_TYPE_GPRS:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_GPRS");
					msg = 1;
					break;
				case TelephonyManager.NETWORK_TYPE_HSDPA:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_HSDPA");
					msg = 2;
					break;
				case TelephonyManager.NETWORK_TYPE_HSPA:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_HSPA");
					msg = 2;
					break;
				case TelephonyManager.NETWORK_TYPE_HSUPA:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_HSUPA");
					msg = 2;
					break;
				case TelephonyManager.NETWORK_TYPE_UMTS:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_UMTS");
					msg = 2;
					break;
				case TelephonyManager.NETWORK_TYPE_EHRPD:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_EHRPD");
					msg = 2;
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_EVDO_B");
					msg = 2;
					break;
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_HSPAP");
					msg = 2;
					break;
				case TelephonyManager.NETWORK_TYPE_IDEN:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_IDEN");
					msg = 2;
					break;
				case TelephonyManager.NETWORK_TYPE_LTE:
					IpruLogger.Log(getClass().getSimpleName(), "NETWORK_TYPE_LTE");
					msg = 2;
					break;
				}
			}
		}
		return msg;
	}

	public void updateMeter(final float dataInKBps) {

		((Activity) context).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				float mAngle = getAngle(dataInKBps);
				int connectionType = getConnectionType();
				// Example: 50 on a 3G-class link gives 45 from getAngle, plus 135, so the needle
				// is rotated to 180.
				if (connectionType == CONNECTION_SPEED_LOW) {
					curNeedleAngle = (int) (mAngle + CONNECTION_SPEED_LOW_MIN);
				} else if (connectionType == CONNECTION_SPEED_MEDIUM) {
					curNeedleAngle = (int) (mAngle + CONNECTION_SPEED_MEDIUM_MIN);

				} else if (connectionType == CONNECTION_SPEED_HIGH) {
					curNeedleAngle = (int) (mAngle + CONNECTION_SPEED_HIGH_MIN);
				}

				needle.setRotation(curNeedleAngle);

				// With type -1 the label keeps its previous text.
				if (connectionType == CONNECTION_SPEED_LOW) {
					dataUsage.setText("2G\n" + dataInKBps + " Kbps");
				} else if (connectionType == CONNECTION_SPEED_MEDIUM) {
					dataUsage.setText("3G\n" + dataInKBps + " Kbps");
				} else if (connectionType == CONNECTION_SPEED_HIGH) {
					dataUsage.setText("WIFI\n" + dataInKBps + " Kbps");
				}
			}
		});

	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		final int X = (int) event.getRawX();
		final int Y = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// The touched view must have RelativeLayout.LayoutParams. Recording the finger's
			// offset from the view's margins keeps the view from jumping to the finger on the
			// first move.
			RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
			_xDelta = X - lParams.leftMargin;
			_yDelta = Y - lParams.topMargin;
			break;
		case MotionEvent.ACTION_UP:

			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			break;
		case MotionEvent.ACTION_POINTER_UP:
			break;
		case MotionEvent.ACTION_MOVE:
			RelativeLayout.LayoutParams lParams1 = (RelativeLayout.LayoutParams) view.getLayoutParams();
			// Margins follow the finger minus that offset; raw screen coordinates are used, so the
			// view's own movement does not skew them.
			lParams1.leftMargin = X - _xDelta;
			lParams1.topMargin = Y - _yDelta;
			lParams1.rightMargin = -250;
			lParams1.bottomMargin = -250;
			view.setLayoutParams(lParams1);
			break;
		}
		((View) ConnectivityMeter.this.getParent()).invalidate();
		return true;
	}

	/**
	 * Maps the rate onto 0–90 degrees in 30-degree bands: up to 10 maps to 0–30; above 10 up to
	 * 100 adds 30 to value/100×30; above 100 up to 500 adds 60 to value/500×30; above 500 gives
	 * 90. For example 10 gives 30, 11 gives about 33.3, and 101 gives about 66.1. Negative input
	 * gives 0.
	 */
	private float getAngle(float dataInKBps) {
		float angle = 0;
		if (dataInKBps >= 0 && dataInKBps <= 10) {
			angle = (dataInKBps / 10.0f) * 30.0f;
		} else if (dataInKBps > 10 && dataInKBps <= 100) {
			angle = (dataInKBps / 100.0f) * 30.0f + 30.0f;
		} else if (dataInKBps > 100 && dataInKBps <= 500) {
			angle = (dataInKBps / 500.0f) * 30.0f + 60.0f;
		} else if (dataInKBps >= 500) {
			angle = 90.0f;
		}
		return angle;
	}

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}

	@Override
	public void onClick(View view) {
		// To provide haptic feedback
		Vibrator vb = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vb.vibrate(1000);

		ConnectivityMeter.this.setVisibility(View.GONE);
		// The hidden state is undone only by the shake handler in onSensorChanged, which needs
		// shaking enabled.
		Utils.stopConnectivityMeterService(context);
		isMeterVisible = false;
		Toast.makeText(context, "shake to bring back data meter ", Toast.LENGTH_LONG).show();

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		Sensor mySensor = event.sensor;

		if (mySensor.getType() == Sensor.TYPE_ACCELEROMETER) {

			if (isShakeEnable) {
				long curTime = System.currentTimeMillis();
				// only allow one update every 100ms.
				if ((curTime - lastUpdate) > 100) {
					// diffTime is over 100 here, so the division below never divides by zero.
					// lastUpdate starts at 0, so the first sample's diffTime is huge and its speed
					// near zero; that sample only sets the baseline.
					long diffTime = (curTime - lastUpdate);
					lastUpdate = curTime;
					x = event.values[0];
					y = event.values[1];
					z = event.values[2];
					// Change in the sum of the three axes per millisecond, scaled by 10000; a
					// change of 10 over 120 ms gives about 833, above the threshold of 800.
					float speed = Math.abs(x + y + z - last_x - last_y - last_z) / diffTime * 10000;
					if (speed > SHAKE_THRESHOLD && ConnectivityMeter.this.getVisibility() == View.GONE) {
						Utils.startConnectivityMeterService(context);
						Vibrator vb = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
						vb.vibrate(1000);
						ConnectivityMeter.this.setVisibility(View.VISIBLE);
						isMeterVisible = true;
					}
					// The baseline moves on every throttled sample, whether or not a shake was
					// detected.
					last_x = x;
					last_y = y;
					last_z = z;
				}
			}
		}
	}

	public void enableDisableShake(boolean value) {
		isShakeEnable = value;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Re-registers after a detach removed the listener.
		sensorMgr.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Drops every sensor this listener holds, so no shake is detected while the view is
		// detached.
		sensorMgr.unregisterListener(this);
		super.onDetachedFromWindow();
	}

	public boolean isMeterVisible() {
		return isMeterVisible;
	}
}
