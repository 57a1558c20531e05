/*
 * Stand-in for Samsung's iris SDK com.sec.biometric.iris.SecIrisManager (a device SDK for an iris
 * scanner that cannot be had here). It has no scanner and no licence, so every capture fails.
 */
package com.sec.biometric.iris;

/**
 * Starts iris captures and reports them to the registered callback.
 */
public class SecIrisManager {

    /** Failure code reported when a capture is asked for without an activated licence. */
    private static final int CAPTURE_FAILED_NO_LICENSE = -1;

    private static SecIrisManager instance;
    private SecIrisCallback callback;

    public static synchronized SecIrisManager getInstance() {
        if (instance == null) {
            instance = new SecIrisManager();
        }
        return instance;
    }

    public void registerCallback(SecIrisCallback callback) {
        this.callback = callback;
    }

    /** No licence is ever activated, so the capture fails at once through the callback. */
    public void startCapture(int mode) {
        if (callback != null) {
            callback.onCaptureFailed(CAPTURE_FAILED_NO_LICENSE);
        }
    }
}
