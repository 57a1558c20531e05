/*
 * Requests Android runtime permissions for a subclass that also implements PermissionAction, and
 * reports each permission's outcome back through that callback. A request call stores the
 * permissions and a grant array that starts all denied. On API 23 and above, each ungranted
 * permission's index is sorted into one of three lists (fresh, already denied, or never ask
 * again), using the platform rationale flag plus two booleans kept in a private SharedPreferences
 * file. The steps then run in a fixed order: a rationale dialog for already denied permissions,
 * the system prompt for fresh ones, then a dialog offering the app settings screen for
 * never-ask-again ones. Each step's callback starts the next step, and returnResults delivers the
 * collected finalGrantResults. The arrays, lists and request code are written to the instance
 * state bundle so a recreated activity can keep going.
 */
package com.tcs.android.permissionsmodel.library.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tcs.android.permissionsmodel.library.R;
import com.tcs.android.permissionsmodel.library.interfaces.PermissionAction;
import com.tcs.android.permissionsmodel.library.model.PermissionsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Dummy Activity to Request for run time permissions.
 */
public class PermissionsActivity extends AppCompatActivity {

    /**
     * Permissions of the current request. Every index list and finalGrantResults index into this
     * array.
     */
    String[] askedPermissions;
    /**
     * The caller's own code, passed back unchanged to every PermissionAction callback. It is
     * separate from the internal request codes declared below.
     */
    private int permissionsRequestCode;
    /**
     * Parallel to askedPermissions, holding one PERMISSION_GRANTED or PERMISSION_DENIED per asked
     * permission. Entries are overwritten as each step finishes.
     */
    private int[] finalGrantResults;

    /**
     * Assigned to this activity in onCreate, so a subclass must implement PermissionAction or the
     * cast throws ClassCastException.
     */
    private PermissionAction permissionAction = null;

    /**
     * The three raw lists hold Integer indices into askedPermissions. Their order is the order in
     * which permissions are handed to the system, which is also the order of grantResults when the
     * answer comes back.
     */
    private ArrayList freshPermissionsIndicesList = new ArrayList();
    ArrayList alreadyDeniedPermissionsIndicesList = new ArrayList();
    ArrayList notAskAgainPermissionsIndicesList = new ArrayList();

    /**
     * Holds two booleans per permission, keyed by the permission name plus the NEVER_ASK_AGAIN or
     * IS_RATIONAL suffix.
     */
    private SharedPreferences permissionsSharedPreference;
    private String PERMISSION_SHARED_PREFERENCE;
    /**
     * These internal codes let onActivityResult and onRequestPermissionsResult tell which step has
     * finished. They never reach the caller.
     */
    private final int REQ_CODE_REQUEST_SETTING = 100;
    private final int REQUEST_CODE_ALREADY_DENIED_PERMISSIONS = 1050;
    private final int REQUEST_CODE_FRESH_PERMISSIONS = 1060;
    private final String NEVER_ASK_AGAIN = "_NEVER_ASK_AGAIN";
    private final String IS_RATIONAL = "_IS_RATIONAL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // After recreation, restore the request in progress so later dialog and permission
        // callbacks can still index into askedPermissions and the lists.
        if (null != savedInstanceState) {
            askedPermissions = savedInstanceState.getStringArray(getString(R.string.intent_permissions_library_asked_permissions));
            finalGrantResults = savedInstanceState.getIntArray(getString(R.string.intent_permissions_library_grant_results));
            freshPermissionsIndicesList = savedInstanceState.getIntegerArrayList(getString(R.string.intent_permissions_library_fresh_permissions));
            alreadyDeniedPermissionsIndicesList = savedInstanceState.getIntegerArrayList(getString(R.string.intent_permissions_library_already_denied_permissions));
            notAskAgainPermissionsIndicesList = savedInstanceState.getIntegerArrayList(getString(R.string.intent_permissions_library_not_ask_again_permissions));
            permissionsRequestCode = savedInstanceState.getInt(getString(R.string.intent_permissions_library_request_code));
        }

        // The file name is derived from the package, so com.example.app gives
        // com.example.app.permissionutils.permissions. MODE_PRIVATE limits the file to this app.
        PERMISSION_SHARED_PREFERENCE = getPackageName() + ".permissionutils.permissions";
        permissionsSharedPreference = getSharedPreferences(PERMISSION_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        permissionAction = (PermissionAction) this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Writes the same keys as the single-Bundle override below, except for the request code.
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putStringArray(getString(R.string.intent_permissions_library_asked_permissions), askedPermissions);
        outState.putIntArray(getString(R.string.intent_permissions_library_grant_results), finalGrantResults);
        outState.putIntegerArrayList(getString(R.string.intent_permissions_library_fresh_permissions), freshPermissionsIndicesList);
        outState.putIntegerArrayList(getString(R.string.intent_permissions_library_already_denied_permissions), alreadyDeniedPermissionsIndicesList);
        outState.putIntegerArrayList(getString(R.string.intent_permissions_library_not_ask_again_permissions), notAskAgainPermissionsIndicesList);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same string-resource keys that onCreate reads back.
        super.onSaveInstanceState(outState);
        outState.putStringArray(getString(R.string.intent_permissions_library_asked_permissions), askedPermissions);
        outState.putIntArray(getString(R.string.intent_permissions_library_grant_results), finalGrantResults);
        outState.putIntegerArrayList(getString(R.string.intent_permissions_library_fresh_permissions), freshPermissionsIndicesList);
        outState.putIntegerArrayList(getString(R.string.intent_permissions_library_already_denied_permissions), alreadyDeniedPermissionsIndicesList);
        outState.putIntegerArrayList(getString(R.string.intent_permissions_library_not_ask_again_permissions), notAskAgainPermissionsIndicesList);
        outState.putInt(getString(R.string.intent_permissions_library_request_code), permissionsRequestCode);
    }

    /**
     * Wraps a single permission in a one-element array. With one element, returnResults calls
     * onPermissionGranted or onPermissionDenied instead of onPermissionsResult.
     */
    public void requestForPermissions(String permission, int requestCode) {
        askedPermissions = new String[1];
        askedPermissions[0] = permission;
        permissionsRequestCode = requestCode;

        requestForPermissions(askedPermissions, permissionsRequestCode);
    }

    public void requestForPermissions(String[] permissions, int requestCode) {
        askedPermissions = permissions;
        permissionsRequestCode = requestCode;
        // Every entry starts as denied, so a permission that never reaches a granted branch is
        // reported as denied.
        finalGrantResults = new int[askedPermissions.length];

        for (int index = 0; index < finalGrantResults.length; index++) {
            finalGrantResults[index] = PackageManager.PERMISSION_DENIED;
        }

        // Below API 23 permissions are granted at install time, so every entry is marked granted
        // and results return at once without any prompt.
        if (isAndroidM()) {
            internalRequestPermission();
        } else {
            setAllPermissionsGranted(permissions);
            returnResults();
        }
    }

    private void internalRequestPermission() {
        freshPermissionsIndicesList = new ArrayList();
        alreadyDeniedPermissionsIndicesList = new ArrayList();
        notAskAgainPermissionsIndicesList = new ArrayList();
        boolean isPreviousPermissionRational;
        boolean isStoredRationalPermission;
        // Classification example: a first request has rationale false and no stored rational flag,
        // so the permission is fresh. Rationale true with the stored rational flag set means it is
        // already denied. Rationale false while the stored rational flag is set means the user
        // chose not to be asked again.
        for (int index = 0; index < askedPermissions.length; index++) {
            if (!isPermissionGranted(this, askedPermissions[index])) {
                isPreviousPermissionRational = isPermissionRational(this, askedPermissions[index]);
                isStoredRationalPermission = isStoredRationalPermission(askedPermissions[index]);
                if (isStoredNeverAskAgainPermission(askedPermissions[index])) {
                    notAskAgainPermissionsIndicesList.add(new Integer(index));
                } else if ((isPreviousPermissionRational) && (isStoredRationalPermission)) {
                    alreadyDeniedPermissionsIndicesList.add(new Integer(index));
                } else if ((!isPreviousPermissionRational) && (isStoredRationalPermission)) {
                    notAskAgainPermissionsIndicesList.add(new Integer(index));
                } else {
                    freshPermissionsIndicesList.add(new Integer(index));
                }
            } else {
                // An already granted permission has both stored flags cleared, so if it is revoked
                // later it is treated as fresh.
                finalGrantResults[index] = PackageManager.PERMISSION_GRANTED;
                setRationalPermissionsSharedPreferenceValues(askedPermissions[index], false);
                setNeverAskAgainPermissionsSharedPreferenceValues(askedPermissions[index], false);
            }
        }

        // Only the first non-empty step starts here. The rationale dialog's buttons lead on to
        // askFreshPermissions, and the fresh result leads on to the never-ask step.
        if (!alreadyDeniedPermissionsIndicesList.isEmpty())
            showRationalPermissionDialog();
        else if (!freshPermissionsIndicesList.isEmpty())
            askFreshPermissions();
        else if (!notAskAgainPermissionsIndicesList.isEmpty())
            showDialogForNotAskAgainPermissions();
        else {
            // Reached only when all three lists are empty, meaning every asked permission was
            // already granted.
            setAllPermissionsGranted(askedPermissions);
            returnResults();
        }
    }

    private boolean isStoredNeverAskAgainPermission(String permission) {
        return permissionsSharedPreference.getBoolean(permission + NEVER_ASK_AGAIN, false);
    }

    private boolean isStoredRationalPermission(String permission) {
        return permissionsSharedPreference.getBoolean(permission + IS_RATIONAL, false);
    }

    /**
     * Builds the request array in list order, so grantResults position i maps back through
     * freshPermissionsIndicesList.get(i). With no fresh permissions it falls through to the
     * never-ask step.
     */
    private void askFreshPermissions() {
        int size = freshPermissionsIndicesList.size();
        if (size > 0) {
            String[] permissions = new String[size];
            for (int index = 0; index < size; index++) {
                permissions[index] = askedPermissions[(Integer) freshPermissionsIndicesList.get(index)];
            }
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_FRESH_PERMISSIONS);
        } else {
            askNotAskAgainPermissions();
        }
    }

    /**
     * Final step: shows the settings dialog if any never-ask permissions remain, otherwise
     * delivers the results.
     */
    final void askNotAskAgainPermissions() {
        if (notAskAgainPermissionsIndicesList.size() > 0) {
            showDialogForNotAskAgainPermissions();
        } else {
            returnResults();
        }
    }

    /**
     * Joins the group labels of the given permissions, skipping any label already present in the
     * message. For Camera, Location, Camera, Storage it builds "Camera, Location, Storage".
     */
    private StringBuilder getGroupPermissionsMessage(List permissionsIndices) {
        StringBuilder message = new StringBuilder();
        String groupName;
        int permissionsSize = permissionsIndices.size();
        if (permissionsSize == 1) {
            message.append(getPermissionGroupName(askedPermissions[(Integer) permissionsIndices.get(0)]));
        } else if (permissionsSize > 1) {
            for (int index = 0; index < permissionsSize; index++) {
                groupName = getPermissionGroupName(askedPermissions[(Integer) permissionsIndices.get(index)]);
                if (!message.toString().contains(groupName)) {
                    message.append((index == 0) ? groupName : ", " + groupName);
                }
            }
        }

        // Replaces the last comma with " &", so "Camera, Location, Storage" becomes "Camera,
        // Location & Storage". A single label has no comma and is left as it is.
        int ix = message.lastIndexOf(",");
        if (ix > 0) {
            message.replace(ix, ix + 1, " &");
        }
        return message;
    }

    /**
     * returning results
     */
    final void returnResults() {
        // Wraps the asked permissions and their final grant results for multi-permission callers.
        PermissionsResult permissionsResult = new PermissionsResult();
        permissionsResult.setPermissions(askedPermissions);
        permissionsResult.setGrantResults(finalGrantResults);

        // One permission gets the single grant or deny callback, and any other count gets
        // onPermissionsResult with the whole result.
        if (finalGrantResults.length == 1) {
            if (finalGrantResults[0] == PackageManager.PERMISSION_GRANTED)
                permissionAction.onPermissionGranted(permissionsRequestCode);
            else if (finalGrantResults[0] == PackageManager.PERMISSION_DENIED)
                permissionAction.onPermissionDenied(permissionsRequestCode);
        } else {
            permissionAction.onPermissionsResult(permissionsResult, permissionsRequestCode);
        }
    }

    /**
     * set all permission's grant results to PackageManager.PERMISSION_GRANTED
     *
     * @param permissions
     */
    private void setAllPermissionsGranted(String[] permissions) {
        // The loop is bounded by the given array's length. Both callers pass the same array that
        // sized finalGrantResults.
        int size = permissions.length;
        for (int index = 0; index < size; index++) {
            finalGrantResults[index] = PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * set NeverAskAgainPermissions SharedPreference
     *
     * @param permissionName
     * @param value
     */
    final void setNeverAskAgainPermissionsSharedPreferenceValues(String permissionName, boolean value) {
        // commit writes synchronously, so the flag is already stored before the next
        // classification reads it.
        permissionsSharedPreference.edit().putBoolean(permissionName + NEVER_ASK_AGAIN, value).commit();
    }

    /**
     * set Rational Permissions SharedPreference
     *
     * @param permissionName
     * @param value
     */
    final void setRationalPermissionsSharedPreferenceValues(String permissionName, boolean value) {

        permissionsSharedPreference.edit().putBoolean(permissionName + IS_RATIONAL, value).commit();
    }

    /**
     * Never-ask permissions cannot be prompted by the system, so this dialog offers the app
     * settings screen instead.
     */
    private void showDialogForNotAskAgainPermissions() {
        if (notAskAgainPermissionsIndicesList.size() > 0) {
            StringBuilder message = getGroupPermissionsMessage(notAskAgainPermissionsIndicesList);
            message = new StringBuilder(getString(R.string.permissions_library_not_ask_again_permission_text_1) + " "
                    + message.toString() + getString(R.string
                    .permissions_library_not_ask_again_permission_text_2));

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message.toString());
            // Not cancelable, so the flow always continues through one of the buttons rather than
            // stopping on dismissal.
            builder.setCancelable(false);

            builder.setNegativeButton(getString(R.string.permissions_library_not_now_text), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // "Not now" marks each of these permissions as never ask again and not
                    // rational, so the next request puts them straight back on this dialog. It
                    // then reports the results, which are still denied.
                    for (int i = 0; i < notAskAgainPermissionsIndicesList.size(); i++) {
                        setRationalPermissionsSharedPreferenceValues(askedPermissions[((Integer) notAskAgainPermissionsIndicesList.get(i))], false);
                        setNeverAskAgainPermissionsSharedPreferenceValues(askedPermissions[((Integer) notAskAgainPermissionsIndicesList.get(i))], true);
                    }
                    returnResults();
                }
            });

            builder.setPositiveButton(getString(R.string.permissions_library_continue_text), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens settings. onActivityResult rechecks every permission when the settings
                    // screen returns.
                    startAppDetailSettings();
                }
            });
            builder.show();
        }
    }

    /**
     * Explains why already denied permissions are needed, before asking the system again.
     */
    private void showRationalPermissionDialog() {

        StringBuilder message = getGroupPermissionsMessage(alreadyDeniedPermissionsIndicesList);
        message = new StringBuilder(getString(R.string
                .permissions_library_already_denied_permission_text_1) + " "
                + message.toString() + getString(R
                .string.permissions_library_already_denied_permission_text_2));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message.toString());
        // Not cancelable for the same reason as the never-ask dialog: each button carries the flow
        // forward.
        builder.setCancelable(false);

        builder.setNegativeButton(getString(R.string.permissions_library_not_now_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for (int i = 0; i < alreadyDeniedPermissionsIndicesList.size(); i++) {
                    // Declining keeps these marked as rational and moves on to the fresh
                    // permissions step.
                    setRationalPermissionsSharedPreferenceValues(askedPermissions[((Integer) alreadyDeniedPermissionsIndicesList.get(i))], true);
                }
                askFreshPermissions();
            }
        });

        builder.setPositiveButton(getString(R.string.permissions_library_continue_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds the re-request in list order, so onRequestPermissionsResult can map
                // grantResults back through alreadyDeniedPermissionsIndicesList.
                int size = alreadyDeniedPermissionsIndicesList.size();
                String[] permissions = new String[size];
                for (int index = 0; index < size; index++) {
                    permissions[index] = askedPermissions[(Integer) alreadyDeniedPermissionsIndicesList.get(index)];
                }
                ActivityCompat.requestPermissions(PermissionsActivity.this, permissions, REQUEST_CODE_ALREADY_DENIED_PERMISSIONS);
            }
        });
        builder.show();
    }

    final void startAppDetailSettings() {
        // Opens this app's details screen in system settings. NO_HISTORY and EXCLUDE_FROM_RECENTS
        // keep that screen out of the back stack and the recents list.
        Intent finalIntent = new Intent();
        finalIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        finalIntent.addCategory(Intent.CATEGORY_DEFAULT);
        finalIntent.setData(Uri.parse("package:" + getPackageName()));
        finalIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        finalIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(finalIntent, REQ_CODE_REQUEST_SETTING);
    }

    /**
     * Scans every permission group and its members for a case-insensitive name match, returning
     * the trimmed group label. It returns an empty string when nothing matches. The break ends
     * only the inner loop, so if several groups match, the last one wins.
     */
    public String getPermissionGroupName(String permission) {
        PackageManager packageManager;
        String groupName = "";
        try {
            packageManager = getPackageManager();
            List<PermissionGroupInfo> grpList = packageManager.getAllPermissionGroups(0);
            if (grpList != null) {
                for (PermissionGroupInfo grpitem : grpList) {
                    CharSequence seq = grpitem.loadLabel(packageManager);
                    List<PermissionInfo> infoList = packageManager.queryPermissionsByGroup(grpitem.name, 0);
                    for (PermissionInfo item : infoList) {
                        if (item.name.equalsIgnoreCase(permission)) {
                            groupName = seq.toString().trim();
                            break;
                        }
                    }

                }
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return groupName;
    }

    public boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the user has denied the permission before without choosing not to be asked again.
     */
    public boolean isPermissionRational(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);

    }

    private boolean isAndroidM() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isPreviousPermissionRational;
        boolean isStoredRationalPermission;

        // Only the return from the settings screen is handled here.
        switch (requestCode) {
            case REQ_CODE_REQUEST_SETTING: {
                // Rechecks each permission after settings. A granted permission has its flags
                // cleared, while a denied one has its flags rewritten using the same
                // classification as internalRequestPermission, so the next request lands in the
                // matching list.
                for (int i = 0; i < askedPermissions.length; i++) {
                    if (!isPermissionGranted(this, askedPermissions[i])) {
                        finalGrantResults[i] = PackageManager.PERMISSION_DENIED;
                        isPreviousPermissionRational = isPermissionRational(this, askedPermissions[i]);
                        isStoredRationalPermission = isStoredRationalPermission(askedPermissions[i]);
                        if (isStoredNeverAskAgainPermission(askedPermissions[i])) {
                            setRationalPermissionsSharedPreferenceValues(askedPermissions[i], false);
                            setNeverAskAgainPermissionsSharedPreferenceValues(askedPermissions[i], true);
                        } else if ((isPreviousPermissionRational) && (isStoredRationalPermission)) {
                            setRationalPermissionsSharedPreferenceValues(askedPermissions[i], true);
                            setNeverAskAgainPermissionsSharedPreferenceValues(askedPermissions[i], false);
                        } else if ((!isPreviousPermissionRational) && (isStoredRationalPermission)) {
                            setRationalPermissionsSharedPreferenceValues(askedPermissions[i], false);
                            setNeverAskAgainPermissionsSharedPreferenceValues(askedPermissions[i], true);
                        } else {
                            setRationalPermissionsSharedPreferenceValues(askedPermissions[i], false);
                            setNeverAskAgainPermissionsSharedPreferenceValues(askedPermissions[i], false);
                        }
                    } else {
                        finalGrantResults[i] = PackageManager.PERMISSION_GRANTED;
                        setRationalPermissionsSharedPreferenceValues(askedPermissions[i], false);
                        setNeverAskAgainPermissionsSharedPreferenceValues(askedPermissions[i], false);
                    }
                }
                returnResults();
                break;
            }

            default:
                break;
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isPreviousPermissionRational;
        boolean isStoredRationalPermission;
        switch (requestCode) {

            case REQUEST_CODE_ALREADY_DENIED_PERMISSIONS: {

                // grantResults follows the order of alreadyDeniedPermissionsIndicesList, because
                // the request array was built from it. Position i is mapped back to its
                // askedPermissions index through get(i).
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        finalGrantResults[(Integer) alreadyDeniedPermissionsIndicesList.get(i)] = PackageManager.PERMISSION_GRANTED;
                        setRationalPermissionsSharedPreferenceValues(permissions[i], false);
                        setNeverAskAgainPermissionsSharedPreferenceValues(permissions[i], false);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        isPreviousPermissionRational = isPermissionRational(this, permissions[i]);
                        isStoredRationalPermission = isStoredRationalPermission(permissions[i]);
                        // After a denial, rationale false while the stored rational flag is set
                        // means the user chose not to be asked again. Otherwise the permission is
                        // marked rational, so the next request shows the rationale dialog.
                        if (!isPreviousPermissionRational && isStoredRationalPermission) {
                            setNeverAskAgainPermissionsSharedPreferenceValues(permissions[i], true);
                        } else {
                            setRationalPermissionsSharedPreferenceValues(permissions[i], true);
                        }
                        finalGrantResults[((Integer) alreadyDeniedPermissionsIndicesList.get(i))] = PackageManager.PERMISSION_DENIED;
                    }
                }
                // Carries on with the fresh permissions, or moves to the never-ask step when there
                // are none.
                askFreshPermissions();
                break;
            }

            case REQUEST_CODE_FRESH_PERMISSIONS: {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        finalGrantResults[(Integer) freshPermissionsIndicesList.get(i)] = PackageManager.PERMISSION_GRANTED;
                        setRationalPermissionsSharedPreferenceValues(permissions[i], false);
                        setNeverAskAgainPermissionsSharedPreferenceValues(permissions[i], false);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // Example: a fresh permission denied for the first time usually reports
                        // rationale true with no stored flag, so it is marked rational and becomes
                        // already denied on the next request.
                        isPreviousPermissionRational = isPermissionRational(this, permissions[i]);
                        isStoredRationalPermission = isStoredRationalPermission(permissions[i]);
                        if (!isPreviousPermissionRational && isStoredRationalPermission) {
                            setRationalPermissionsSharedPreferenceValues(permissions[i], false);
                            setNeverAskAgainPermissionsSharedPreferenceValues(permissions[i], true);
                        } else {
                            setRationalPermissionsSharedPreferenceValues(permissions[i], true);
                        }
                        finalGrantResults[(Integer) freshPermissionsIndicesList.get(i)] = PackageManager.PERMISSION_DENIED;
                    }
                }
                // Moves on to the never-ask dialog, or delivers the results if that list is empty.
                askNotAskAgainPermissions();
                break;
            }
        }
    }
}
