/*
 * Sets up a DefaultHttpClient whose connection manager serves plain HTTP on port 80 and HTTPS on
 * port 443, using the socket factory from SSLManager. DefaultHttpClient calls
 * createClientConnectionManager itself when it first needs a connection manager, and the context
 * set by the constructor is what SSLManager receives.
 */
package com.valletra.iNeo.api.https.client;

import android.content.Context;

import com.valletra.iNeo.api.security.SSLManager;
import com.valletra.iNeo.common.logger.IpruLogger;

import org.apache.http.HttpVersion;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

public class BaseHttpsClient extends DefaultHttpClient {

	private final String TAG = this.getClass().getSimpleName();

	private Context context;

	public BaseHttpsClient(Context context) {
		this.context = context;
	}

	/**
	 * Sets 60-second connect and socket timeouts, HTTP/1.1 and a UTF-8 content charset on the
	 * params given to the manager. If any step throws, the exception is logged and a manager is
	 * still returned with only the schemes registered up to then; when SSLManager fails, https is
	 * missing and HTTPS requests find no registered scheme.
	 */
	protected ClientConnectionManager createClientConnectionManager() {
		HttpParams params = new BasicHttpParams();
		SchemeRegistry registry = new SchemeRegistry();
		try {

			HttpConnectionParams.setConnectionTimeout(params, 60 * 1000);
			HttpConnectionParams.setSoTimeout(params, 60 * 1000);
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			SSLSocketFactory sslFactory = SSLManager.getInstance(context)
					.getApacheSSLSocketFactory();
			registry.register(new Scheme("https", sslFactory, 443));

		} catch (Exception e) {
			IpruLogger.e(TAG, "createClientConnectionManager;- "
					+ e.getMessage());
		}
		
		// SingleClientConnManager keeps one connection at a time, so this client serves one
		// request at a time.
		return new SingleClientConnManager(params, registry);
	}

}
