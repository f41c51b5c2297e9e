package com.galvolix.mediapicker.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tests PermissionsRequestActivity, which takes a list of permissions and two messages.
 * setRationale sets the answer the shadow PackageManager gives for whether a rationale should be
 * shown. The tests expect the first message after a denial while that answer is true, and the
 * second message, which leads to the settings screen, on a new start while it is false. Each case
 * starts the activity through createIntent from a plain caller, then checks whether it finishes
 * and with which result code.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsRequestActivityTest {
    private static final String[] PERMISSIONS = PermissionsRequestActivity.storagePermissions;
    /**
     * The first entry is the explanation shown after a denial; the second is the prompt that leads
     * to settings.
     */
    private static final String[] MESSAGES = {"why", "go to settings"};
    private final Application app = RuntimeEnvironment.getApplication();

    private PermissionsRequestActivity start() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        Intent intent = PermissionsRequestActivity.createIntent(caller, PERMISSIONS, MESSAGES);
        return Robolectric.buildActivity(PermissionsRequestActivity.class, intent).setup().get();
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Returns the text of the latest dialog after asserting that it is showing.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private void setRationale(boolean show) {
        for (String permission : PERMISSIONS) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, show);
        }
    }

    @Test
    public void grantedPermissionsFinishWithOk() {
        // With everything already granted, the activity finishes at once with RESULT_OK.
        shadowOf(app).grantPermissions(PERMISSIONS);
        PermissionsRequestActivity activity = start();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void firstDenialExplainsThenAStoredDenialLeadsToSettings() {
        PermissionsRequestActivity first = start();
        Intent request = shadowOf(first).getNextStartedActivityForResult().intent;
        // Without grants, the activity starts the system permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        setRationale(true);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Both permissions are denied while a rationale is wanted, so the activity stays open and
        // shows the first message.
        first.onRequestPermissionsResult(1, PERMISSIONS, denied);
        assertFalse(first.isFinishing());
        assertEquals("why", shownMessage());

        setRationale(false);
        // A new instance, now with no rationale wanted, shows the settings message as soon as it
        // starts.
        PermissionsRequestActivity second = start();
        assertEquals("go to settings", shownMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(second).getNextStartedActivityForResult().intent;
        // Nothing here shows an app's details screen, so the general settings open instead.
        assertEquals(Settings.ACTION_SETTINGS, settings.getAction());

        // Permissions are granted while the user is in settings. The activity then finishes with
        // RESULT_OK even though settings returned RESULT_CANCELED.
        shadowOf(app).grantPermissions(PERMISSIONS);
        shadowOf(second).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
    }
}
