/*
 * Holds the permission names and grant codes of one request, each set through its own setter, and
 * answers whether every grant code is PERMISSION_GRANTED.
 */
package com.tcs.android.permissionsmodel.library.model;

import android.content.pm.PackageManager;

/**
 * The permissions asked for in one request and the grant result of each.
 */
public class PermissionsResult {

    private String[] permissions;
    private int[] grantResults;

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public void setGrantResults(int[] grantResults) {
        this.grantResults = grantResults;
    }

    public boolean isAllPermissionsGranted() {
        // If no results were set, the request counts as not granted. An empty array skips the loop
        // and returns true.
        if (grantResults == null) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
