/*
 * Runs a transparent activity that asks for the runtime permissions passed in its launching
 * intent, and finishes with RESULT_OK once all are granted or RESULT_CANCELED otherwise. Callers
 * build the intent with createIntent, passing the permissions and at least two messages. The first
 * message is a rationale shown before asking again. The second is shown when a prior denial gets
 * no rationale, and offers the app settings screen. Each denial is remembered per permission in
 * the app's private shared preferences, so a later launch can tell a first request from a repeat
 * one. The outcome is settled in onCreate, in the permission callback, on return from settings, or
 * in onResume.
 */
package com.galvolix.mediapicker.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import mediapicker.resources.strings.StringResources;

public class PermissionsRequestActivity extends AppCompatActivity {
    /**
     * createIntent writes these keys and every lifecycle method reads them back from getIntent, so
     * both sides must use the same strings.
     */
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_MESSAGES = "messages";
    /**
     * These codes tell the system permission prompt apart from the settings screen; each callback
     * acts only on its own code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final int APP_SETTINGS_REQUEST_CODE = 2;

    // Preference key prefix remembering permissions the user has denied before.
    private static final String KEY_HINTED_PERMANENTLY_DENIED_PREFIX = "denied_";

    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};


    /**
     * messages needs at least two entries: index 0 is the rationale text and index 1 is the
     * settings prompt. With fewer, onCreate finishes cancelled.
     */
    public static Intent createIntent(Activity activity, String[] permissions, String[] messages) {
        return new Intent(activity, PermissionsRequestActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_MESSAGES, messages);
    }

    /**
     * Returns true as soon as any one permission would get a rationale from the system. An empty
     * list gives false.
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasStoragePermissions(Context context) {
        return hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * This is all-or-nothing: it returns false at the first permission that is not granted or
     * whose check throws. An empty list yields true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {

        for (String permission : permissions) {
            int permissionState;
            try {
                permissionState = ContextCompat.checkSelfPermission(context, permission);
            } catch (RuntimeException e) {
                return false;
            }
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen's resultCode carries no grant state, so the permissions are checked
        // again here instead.
        if (requestCode == APP_SETTINGS_REQUEST_CODE) {
            final String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            final boolean hasPermissions = hasPermissions(this, permissions);
            if (hasPermissions) {
                // Clearing the flags means a later launch asks the system directly, without a
                // dialog.
                clearDeniedFlags(permissions);
            }
            setResult(hasPermissions ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The transparent background leaves only the dialogs or the system prompt visible over the
        // calling screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This default makes any early finish, back press or Cancel button report cancellation.
        setResult(RESULT_CANCELED);

        Intent intent = getIntent();
        final String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null) {
            finish();
            return;
        }

        if (hasPermissions(this, permissions)) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        final String[] messages = intent.getStringArrayExtra(EXTRA_MESSAGES);
        if (messages == null || messages.length < 2) {
            finish();
            return;
        }

        boolean rationaleShown = shouldShowRationale(this, permissions);
        // With no denial recorded, the system prompt is shown directly. After a recorded denial, a
        // rationale from the system means messages[0] is shown. No rationale means messages[1] is
        // shown, treating the permission as permanently denied. Example: on the first launch no
        // flags exist, so the prompt appears; if the user refuses, the flag is set.
        if (isAnyDenied(permissions)) {
            if (rationaleShown) {
                showRationaleDialog(messages[0]);
            } else {
                showPermanentlyDeniedDialog(messages[1]);
            }
        } else {
            requestMissingPermissions(permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        final String[] permissionsToRequest = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (hasPermissions(this, permissionsToRequest)) {
            clearDeniedFlags(permissionsToRequest);
            setResult(RESULT_OK);
        } else {
            // This must be computed before the loop below sets flags. It is true only if no
            // permission was flagged before this prompt.
            boolean firstDeny = !isAnyDenied(permissionsToRequest);
            // Each permission keeps its own flag, so on a partial grant the granted one is cleared
            // and the refused one is marked.
            for (String permission : permissionsToRequest) {
                if (hasPermissions(this, permission)) {
                    clearDeniedFlag(permission);
                } else {
                    markDenied(permission);
                }
            }
            // On a first refusal that allows a rationale, the activity stays open and offers one
            // more attempt. Later refusals end with RESULT_CANCELED.
            if (firstDeny && shouldShowRationale(this, permissionsToRequest)) {
                showRationaleDialog(getIntent().getStringArrayExtra(EXTRA_MESSAGES)[0]);
                return;
            }
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This skips the checks when onCreate or a callback has already called finish.
        if (isFinishing()) {
            return;
        }

        final String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);

        if (permissions == null) {
            finish();
            return;
        }

        // While permissions are still missing, a dialog or the system prompt is pending, so the
        // activity keeps waiting.
        if (!hasPermissions(this, permissions)) {
            return;
        }

        // This catches grants made outside the prompt, such as in the settings screen while this
        // activity was paused.
        clearDeniedFlags(permissions);
        setResult(RESULT_OK);
        finish();
    }

    private boolean isAnyDenied(String[] permissions) {
        for (String permission : permissions) {
            if (wasDenied(permission)) {
                return true;
            }
        }
        return false;
    }

    private boolean wasDenied(String permission) {
        // Flags live in a preferences file named after the package, one boolean per key "denied_"
        // plus the permission name. A missing key reads as never denied.
        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_HINTED_PERMANENTLY_DENIED_PREFIX + permission, false);
    }

    /**
     * commit writes synchronously, so the flag is stored before finish runs. The annotation
     * silences the lint suggestion to use apply.
     */
    @SuppressLint("ApplySharedPref")
    private void markDenied(String permission) {
        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_HINTED_PERMANENTLY_DENIED_PREFIX + permission, true).commit();
    }

    private void clearDeniedFlags(String[] permissions) {
        for (String permission : permissions) {
            clearDeniedFlag(permission);
        }
    }

    @SuppressLint("ApplySharedPref")
    private void clearDeniedFlag(String permission) {
        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE)
                .edit().remove(KEY_HINTED_PERMANENTLY_DENIED_PREFIX + permission).commit();
    }

    /**
     * Every given permission is passed to the system, including ones already granted. The answer
     * arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private void requestMissingPermissions(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    private void showPermanentlyDeniedDialog(String message) {
        if (isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(null);
        builder.setMessage(message);
        builder.setPositiveButton(StringResources.mpick_request_permission_settings,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings();
                    }
                });
        builder.setNegativeButton(StringResources.mpick_request_permission_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        // Blocking back and outside taps forces a choice. Cancel finishes with the result already
        // set, which is RESULT_CANCELED unless changed.
        builder.setCancelable(false);
        builder.create().show();
    }

    private void showRationaleDialog(String message) {
        if (isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(null);
        builder.setMessage(message);
        builder.setPositiveButton(StringResources.mpick_request_permission_grant,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The permissions are re-read from the intent because this dialog opens
                        // from both onCreate and the permission callback.
                        final String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
                        if (permissions == null) {
                            finish();
                            return;
                        }
                        requestMissingPermissions(permissions);
                    }
                });
        builder.setNegativeButton(StringResources.mpick_request_permission_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * If nothing can open this app's details page, the general settings screen is used instead.
     * Either way the return lands in onActivityResult.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_SETTINGS);
        }
        startActivityForResult(intent, APP_SETTINGS_REQUEST_CODE);
    }
}
