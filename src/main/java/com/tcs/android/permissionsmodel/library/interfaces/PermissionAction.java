package com.tcs.android.permissionsmodel.library.interfaces;

import com.tcs.android.permissionsmodel.library.model.PermissionsResult;

/**
 * Callbacks through which PermissionsActivity hands the outcome of a permission request to its subclass.
 */
public interface PermissionAction {

    void onPermissionGranted(int requestCode);

    void onPermissionDenied(int requestCode);

    void onPermissionsResult(PermissionsResult permissionsResult, int requestCode);
}
