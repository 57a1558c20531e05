/*
 * Shows a dialog that either listens for a fingerprint or tells the user to use the PIN, depending
 * on the stage set before it is shown. getInstance and the setters fill in the util, the crypto
 * object and the stage. onCreateView builds a FingerprintUiHelper only at the FINGERPRINT stage,
 * and onResume and onPause start and stop its listening while the dialog is in front. The helper's
 * success or error closes the dialog and is passed on to the hosting activity, which must
 * implement FingerPrintCallback.
 */
package com.valletra.iNeo.application.fingerPrint.ui.fragment;

import android.app.DialogFragment;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.fingerPrint.interfaces.FingerPrintCallback;
import com.valletra.iNeo.application.fingerPrint.ui.helper.FingerprintUiHelper;
import com.valletra.iNeo.application.fingerPrint.utils.FingerprintUtil;
import com.valletra.iNeo.application.fingerPrint.utils.Stage;

/**
 * Asks for a fingerprint scan. At the FINGERPRINT stage it listens through FingerprintUiHelper and
 * reports to the host's FingerPrintCallback; at the other stages it tells the user to log in with
 * the PIN instead.
 */
public class FingerprintDialogFragment extends DialogFragment implements FingerprintUiHelper.Callback {

    private FingerprintUtil fingerprintUtil;
    private FingerprintManager.CryptoObject cryptoObject;
    private Stage stage = Stage.FINGERPRINT;
    private FingerprintUiHelper fingerprintUiHelper;

    /**
     * The fields are assigned directly and not stored in a Bundle, so they last only as long as
     * this instance. The util must be non-null before the FINGERPRINT stage builds its helper.
     */
    public static FingerprintDialogFragment getInstance(FingerprintUtil fingerprintUtil) {
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        fragment.fingerprintUtil = fingerprintUtil;
        return fragment;
    }

    /**
     * This object is handed to startListening on every resume, so set it before the dialog is
     * shown.
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the util, crypto object and stage that WelcomeActivity set when the screen rotates.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.fingerprint_title);
        View view = inflater.inflate(R.layout.fingerprint_dialog, container, false);
        TextView statusText = view.findViewById(R.id.fingerprint_status);
        ImageView icon = view.findViewById(R.id.fingerprint_icon);
        Button cancelButton = view.findViewById(R.id.fingerprint_cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only this stage creates the helper. At the other stages fingerprintUiHelper stays null,
        // so onResume and onPause skip listening.
        if (stage == Stage.FINGERPRINT) {
            statusText.setText(R.string.fingerprint_hint);
            fingerprintUiHelper = new FingerprintUiHelper.FingerprintUiHelperBuilder(
                    fingerprintUtil.getFingerprintManager()).build(icon, statusText, this);
        } else {
            statusText.setText(stage == Stage.NEW_FINGERPRINT_ENROLLED
                    ? R.string.fingerprint_new_enrolled : R.string.fingerprint_use_pin);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening starts again on every resume, so the scan picks up again when the dialog
        // returns to the front.
        if (fingerprintUiHelper != null) {
            fingerprintUiHelper.startListening(cryptoObject);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fingerprintUiHelper != null) {
            fingerprintUiHelper.stopListening();
        }
    }

    @Override
    public void onAuthenticated() {
        // The dialog is dismissed first and the result reported second. getActivity is cast here,
        // so a host without FingerPrintCallback throws ClassCastException.
        dismiss();
        ((FingerPrintCallback) getActivity()).onFingerprintDialogAuthenticated();
    }

    @Override
    public void onError(CharSequence errorString) {
        dismiss();
        ((FingerPrintCallback) getActivity()).onFingerprintError(errorString);
    }
}
