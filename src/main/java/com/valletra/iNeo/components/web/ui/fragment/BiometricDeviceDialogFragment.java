/*
 * Offers a choice between two biometric scanners, each shown as an image; tapping one reports a
 * fixed device code to the listener set through updateDeviceListener and closes the dialog. The
 * listener sits in a static field, so it is shared by every instance and outlives any single
 * dialog, and it must be set before either image is tapped.
 */
package com.valletra.iNeo.components.web.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.web.interfaces.SelectBiometricDeviceInterface;

public class BiometricDeviceDialogFragment extends DialogFragment {
    /**
     * Static, so the listener most recently passed to any instance is the one every dialog
     * notifies.
     */
    private static SelectBiometricDeviceInterface selectBiometricDeviceInterface;
    private ImageView precisionDevice, mantraDevice;

    public static BiometricDeviceDialogFragment newInstance() {
        return new BiometricDeviceDialogFragment();
    }

    public void updateDeviceListener(SelectBiometricDeviceInterface biometricDeviceInterface) {
        selectBiometricDeviceInterface = biometricDeviceInterface;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the view is handed to the AlertDialog below instead of
        // being attached here.
        View alertView = layoutInflater.inflate(R.layout.biometric_dialog, null);

        precisionDevice = alertView.findViewById(R.id.precision_device);
        mantraDevice = alertView.findViewById(R.id.mantra_device);

        //Precision device is selected
        precisionDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBiometricDeviceInterface.onBiometricDeviceSelected("PB510");
                dismiss();
            }
        });

        //Mantra device is selected
        mantraDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBiometricDeviceInterface.onBiometricDeviceSelected("MANTRA_SCANNER");
                dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        // Zero spacing on all four sides lets the custom layout fill the dialog.
        dialog.setView(alertView, 0, 0, 0, 0);
        return dialog;
    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
    }
}
