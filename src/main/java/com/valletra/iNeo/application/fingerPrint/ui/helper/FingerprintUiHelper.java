/*
 * Runs a FingerprintManager authentication session and reflects its events on an icon and a text
 * view, then reports the outcome through Callback. A builder holds the manager and creates helpers
 * bound to particular views. startListening begins scanning with a new CancellationSignal.
 * stopListening cancels it and marks the cancellation as self-made, so the error the system then
 * sends is ignored. Help, failure and error events show a warning that resets to the hint after a
 * timeout. Success shows a confirmation and calls onAuthenticated after a delay, and non-cancel
 * errors call onError after the error timeout.
 */
package com.valletra.iNeo.application.fingerPrint.ui.helper;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Constants;

public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {

    private final String TAG = getClass().getSimpleName();

    /**
     * Non-null only while a session is running; stopListening uses it to know whether there is
     * anything to cancel.
     */
    private CancellationSignal mCancellationSignal;

    private final FingerprintManager mFingerprintManager;
    private final ImageView mIcon;
    private final TextView mErrorTextView;
    private final Callback mCallback;

    /**
     * Tells a cancellation made by stopListening apart from errors raised by the system, so only
     * the latter reach the callback.
     */
    private boolean mSelfCancelled;

    private FingerprintUiHelper(FingerprintManager fingerprintManager,
                                ImageView icon, TextView errorTextView, Callback callback) {
        mFingerprintManager = fingerprintManager;
        mIcon = icon;
        mErrorTextView = errorTextView;
        mCallback = callback;
    }

    /**
     * Builder class for {@link FingerprintUiHelper} for injecting dependency
     */
    public static class FingerprintUiHelperBuilder {

        private final FingerprintManager mFingerPrintManager;

        /**
         * One builder can produce several helpers that share the same manager but use different
         * views and callbacks.
         */
        public FingerprintUiHelperBuilder(FingerprintManager fingerPrintManager) {
            mFingerPrintManager = fingerPrintManager;
        }

        public FingerprintUiHelper build(ImageView icon, TextView errorTextView,
                                         Callback callback) {
            return new FingerprintUiHelper(mFingerPrintManager, icon, errorTextView, callback);
        }
    }

    /**
     * Returns false when there is no sensor, no enrolled finger, or when either check throws, for
     * example a SecurityException when the permission is missing.
     */
    public boolean isFingerprintAuthAvailable() {
        boolean status = false;
        try {
            status = mFingerprintManager.isHardwareDetected()
                    && mFingerprintManager.hasEnrolledFingerprints();
        }catch (SecurityException ex){
            Log.e(TAG, "isFingerprintAuthAvailable:- " + ex.getMessage());
        }catch (Exception ex){
            Log.e(TAG, "isFingerprintAuthAvailable:- " + ex.getMessage());
        }
        return status;
    }

    /**
     * Start listening the finger print sensor
     * @param cryptoObject encrypted object of byte buffer
     */
    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        try {
        // When fingerprint auth is unavailable it returns without creating a signal or changing
        // the icon, so a later stopListening does nothing.
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        mCancellationSignal = new CancellationSignal();
        // Cleared for each new session so that errors in this session are reported again after an
        // earlier stopListening.
        mSelfCancelled = false;
            mFingerprintManager
                    .authenticate(cryptoObject, mCancellationSignal, 0 /* flags */, this, null);
            mIcon.setImageResource(R.drawable.ic_fp_40px);
        }catch (SecurityException ex){
                Log.e(TAG, "isFingerprintAuthAvailable:- " + ex.getMessage());
        }catch (Exception ex){
            Log.e(TAG, "isFingerprintAuthAvailable:- " + ex.getMessage());
        }
    }

    /**
     * Stop listening the finger print sensor
     */
    public void stopListening() {
        if (mCancellationSignal != null) {
            // Set before cancel() because cancelling makes the system report an error, and
            // onAuthenticationError must see the flag to ignore it.
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            // Cleared so that calling stopListening again is a no-op.
            mCancellationSignal = null;
        }
    }

    /**
     * Call back when authentication error with the error message
     * @param errMsgId Error code
     * @param errString Error message
     */
    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        if (!mSelfCancelled) {
            showError(errString);
            // Posted after the timeout so the user can read the error text before the callback
            // reacts, for example by closing the dialog.
            mIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCallback.onError(errString);
                }
            }, Constants.ERROR_TIMEOUT_MILLIS);
        }
    }

    /**
     * Call back when authentication error help message received
     * @param helpMsgId Help message id
     * @param helpString Help string
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages, such as a partial or dirty read, are not final: scanning continues, so
        // they are only shown and the callback is not notified.
        showError(helpString);
    }

    /**
     * Call back when authentication failed
     */
    @Override
    public void onAuthenticationFailed() {
        // A finger that is not recognized does not end the session; the warning is shown and the
        // sensor keeps listening.
        showError(mIcon.getResources().getString(
                R.string.fingerprint_not_recognized));
    }

    /**
     * Call back when authentication succeeded
     * @param result Authentication result object
     */
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Cancels any pending reset so it cannot overwrite the success text with the hint.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mIcon.setImageResource(R.drawable.ic_success);
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.success_color,null));
        mErrorTextView.setText(
                mErrorTextView.getResources().getString(R.string.fingerprint_success));
        mIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCallback.onAuthenticated();
            }
        }, Constants.SUCCESS_DELAY_MILLIS);
    }

    /**
     * Method to show the error notification to the user when fingerprint
     * scanner reading service raised an error.
     * @param error Error message object
     */
    private void showError(CharSequence error) {
        mIcon.setImageResource(R.drawable.ic_error);
        mErrorTextView.setText(error);
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.warning_color,null));
        // Removing the pending reset before posting it again restarts the timer: with two errors
        // one second apart, the hint comes back one full timeout after the second error.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mErrorTextView.postDelayed(mResetErrorTextRunnable, Constants.ERROR_TIMEOUT_MILLIS);
    }

    /**
     *  Run method to reset the Error message to scan again
     */
    private final Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            mErrorTextView.setTextColor(
                    mErrorTextView.getResources().getColor(R.color.gray_color,null));
            mErrorTextView.setText(
                    mErrorTextView.getResources().getString(R.string.fingerprint_hint));
            mIcon.setImageResource(R.drawable.ic_fp_40px);
        }
    };

    /**
     * Implemented by the caller to receive the final result, which is delivered after the display
     * delay rather than straight from the system callbacks.
     */
    public interface Callback {

        void onAuthenticated();

        void onError(CharSequence errorString);
    }
}
