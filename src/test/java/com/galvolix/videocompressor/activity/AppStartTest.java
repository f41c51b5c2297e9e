/*
 * Follows the launch chain by building each activity from the Intent that the previous one
 * started, and asserts that the chain is the main screen, the compress screen, then the picker.
 * The loop stops at the first activity that stays open or that started nothing. printTexts dumps
 * each screen's visible texts along the way.
 */
package com.galvolix.videocompressor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.galvolix.mediapicker.view.activity.PermissionsRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as Android does, with Robolectric as the phone: launches the launcher activity
 * and follows the activities that each one starts until one stays open for the user, printing
 * every screen's class and texts. With -Dvideo=PATH that file is first copied into the emulated
 * external storage, so the picker lists it; storage access counts as allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensThePickerThroughTheCompressScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String video = System.getProperty("video");
        // The copy happens only when the property is set. Files.copy throws if a file with that
        // name already exists in storage.
        if (video != null) {
            File copy = new File(Environment.getExternalStorageDirectory(), new File(video).getName());
            Files.copy(new File(video).toPath(), copy.toPath());
        }
        // Granting access first keeps the picker from opening the permission request, which would
        // make the recorded chain differ from the expected one.
        shadowOf(app).grantPermissions(PermissionsRequestActivity.storagePermissions);

        List<Class<?>> screens = new ArrayList<>();
        // The chain starts from the launcher Intent for the package.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity;
        do {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            screens.add(type);
            System.out.println("== " + type.getName() + (activity.isFinishing() ? " (closes)" : " (waits for the user)"));
            printTexts(activity.getWindow().getDecorView());
            // getNextStartedActivity removes the Intent from the application's queue, so each
            // Intent is followed once; a null Intent ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        } while (activity.isFinishing() && intent != null);

        assertEquals(Arrays.asList(MainActivity.class, CompressActivity.class, MediaPickActivity.class), screens);
    }

    private static void printTexts(View view) {
        // Skips hidden views and everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with text prints it. An AdapterView prints its items rather than recursing
        // into its child views; it must be tested before the ViewGroup branch, since AdapterView
        // is itself a ViewGroup.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("   " + list.getItemAtPosition(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
