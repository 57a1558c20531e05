package com.valletra.iNeo.application.ui.activity;

import androidx.appcompat.app.AlertDialog;

import com.tcs.android.permissionsmodel.library.activities.PermissionsActivity;
import com.tcs.android.permissionsmodel.library.interfaces.PermissionAction;
import com.tcs.android.permissionsmodel.library.model.PermissionsResult;

/**
 * Root of the app's activities. It brings the run-time permission flow of PermissionsActivity,
 * whose results arrive in the PermissionAction callbacks below (empty here, overridden by the
 * screens that ask), and a plain message pop-up.
 */
public class BaseActivity extends PermissionsActivity implements PermissionAction {

    /**
     * Shows the message in a dialog with an OK button.
     */
    public void popUp(String message) {
        if (isFinishing())
            return;
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
    }

    @Override
    public void onPermissionDenied(int requestCode) {
    }

    @Override
    public void onPermissionsResult(PermissionsResult permissionsResult, int requestCode) {
    }
}
