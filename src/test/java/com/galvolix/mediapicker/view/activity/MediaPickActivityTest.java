/*
 * Tests MediaPickActivity with CompressActivity as its target, started from a plain caller through
 * start. The first test puts one video and one text file into emulated storage, grants storage
 * access, and checks both the list and the tap that hands the path on. The second leaves access
 * ungranted and checks that a cancelled permission request closes the picker.
 */
package com.galvolix.mediapicker.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.galvolix.videocompressor.R;
import com.galvolix.videocompressor.activity.CompressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MediaPickActivityTest {

    private static MediaPickActivity start() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        Intent intent = MediaPickActivity.createIntent(caller, 0, 0, CompressActivity.class, null, "ad");
        return Robolectric.buildActivity(MediaPickActivity.class, intent).setup().get();
    }

    @Test
    public void listsOnlyVideosAndATapOpensTheTargetOnThePath() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        File video = new File(movies, "clip.mp4");
        Files.write(video.toPath(), new byte[]{0});
        // A non-video file at the storage root must be left out, so the list holds only one entry.
        Files.write(new File(Environment.getExternalStorageDirectory(), "notes.txt").toPath(), new byte[]{0});
        // Access is granted before start, so the picker lists files instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsRequestActivity.storagePermissions);

        MediaPickActivity picker = start();
        ListView list = picker.findViewById(R.id.media_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("clip.mp4", list.getAdapter().getItem(0));

        // A tap starts the target with the file path as its data and ARG_RETURN_DATA set, then
        // finishes the picker.
        list.performItemClick(null, 0, 0);
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(CompressActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("ARG_RETURN_DATA", false));
        assertEquals(video.getPath(), opened.getDataString());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void withoutPermissionItAsksAndACancelCloses() {
        MediaPickActivity picker = start();
        // Without granted access, the picker's first step is to start PermissionsRequestActivity
        // for a result.
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(PermissionsRequestActivity.class.getName(), request.getComponent().getClassName());

        // Cancelling that request finishes the picker.
        shadowOf(picker).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(picker.isFinishing());
    }
}
