package com.valletra.iNeo.api.security;

import android.content.Context;

import com.valletra.iNeo.common.logger.IpruLogger;

import org.apache.http.conn.ssl.SSLSocketFactory;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks that a server can be reached (for https, that its certificate passes the platform's
 * trust store in the handshake) and supplies the socket factory BaseHttpsClient uses for https.
 */
public class SSLManager {

    private static final String TAG = "SSLManager";
    private static final int TIMEOUT_MILLIS = 30 * 1000;
    private static SSLManager sslManager;

    private SSLManager() {
    }

    public static synchronized SSLManager getInstance(Context context) {
        if (sslManager == null) {
            sslManager = new SSLManager();
        }
        return sslManager;
    }

    /**
     * True when a connection to the URL's server opens (with a completed TLS handshake for https);
     * false when it cannot, which callers treat as the server being down.
     */
    public boolean checkSSLCertificate(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.connect();
            return true;
        } catch (Exception e) {
            IpruLogger.e(TAG, "checkSSLCertificate:- " + e.getMessage());
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    public SSLSocketFactory getApacheSSLSocketFactory() {
        return SSLSocketFactory.getSocketFactory();
    }
}
