/*
 * Checks CompressActivity on real videos that TestVideos makes with ffmpeg. The tests cover what
 * it shows once a file has loaded, how it rejects a file that is not a video, how quality, frame
 * size and a trim result move the bitrate and size estimates, and where the preview and the menu
 * lead. The helpers turn on-screen texts back into numbers, so the tests compare estimates before
 * and after a change instead of checking exact values.
 */
package com.galvolix.videocompressor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.galvolix.envideoview.EnVideoView;
import com.galvolix.videocompressor.R;
import com.galvolix.videoplayer.player.VideoPlayer;
import com.galvolix.videotrimmer.VidTrimmer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CompressActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int bitrate(Activity activity) {
        // Strips every non-digit, so "Bitrate: 1234 kb/s" becomes 1234.
        return Integer.parseInt(text(activity, R.id.video_bitrate).replaceAll("\\D", ""));
    }

    private static double sizeKb(Activity activity) {
        // Splits "Estimated size: 1.5 MB" into words: index 2 is the number and index 3 the unit.
        // MB is scaled by 1024, giving 1536 KB.
        String[] size = text(activity, R.id.est_file_size).split(" ");
        return Double.parseDouble(size[2]) * (size[3].equals("MB") ? 1024 : 1);
    }

    @Test
    public void loadedVideoShowsItsNameBitrateSizeAndSmallerFrameSizes() throws Exception {
        CompressActivity activity = TestVideos.open(TestVideos.make("clip.mp4", true));

        assertEquals("clip.mp4", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(text(activity, R.id.video_bitrate).matches("Bitrate: \\d+ kb/s"));
        assertTrue(text(activity, R.id.est_file_size).matches("Estimated size: [\\d.]+ [KM]B"));
        // A freshly loaded video starts at 90% quality.
        assertEquals("90%", text(activity, R.id.progress_percent));

        Spinner frames = activity.findViewById(R.id.frame_spinner);
        // The first frame size is the source size marked as original. Every entry after it must be
        // less than 360 high.
        assertEquals("640x360 (original)", frames.getItemAtPosition(0));
        for (int i = 1; i < frames.getCount(); i++) {
            String size = ((String) frames.getItemAtPosition(i)).split(" ")[0];
            // The size string is used as the assertion message, so a failure names the offending
            // entry.
            assertTrue(size, Integer.parseInt(size.split("x")[1]) < 360);
        }
    }

    @Test
    public void fileThatIsNoVideoShowsTheErrorAndItsOkCloses() throws Exception {
        // Writes plain text under a video extension into the Movies folder that make returns.
        File notes = new File(TestVideos.make("clip.mp4", false).getParentFile(), "notes.mp4");
        Files.write(notes.toPath(), "not a video".getBytes());
        CompressActivity activity = TestVideos.open(notes);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.invalid_video),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // OK closes the activity only after the main looper runs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void qualityAndFrameSizeChangeTheEstimates() throws Exception {
        CompressActivity activity = TestVideos.open(TestVideos.make("clip.mp4", true));
        double size = sizeKb(activity);
        int bitrate = bitrate(activity);

        ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(50);
        assertEquals("50%", text(activity, R.id.progress_percent));
        assertTrue(sizeKb(activity) < size);
        assertTrue(bitrate(activity) < bitrate);

        bitrate = bitrate(activity);
        Spinner frames = activity.findViewById(R.id.frame_spinner);
        // The last entry is one of the smaller frame sizes and lowers the bitrate again. The
        // selection takes effect only after idle().
        frames.setSelection(frames.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bitrate(activity) < bitrate);
    }

    @Test
    public void trimResultMovesThePreviewAndTheEstimate() throws Exception {
        CompressActivity activity = TestVideos.open(TestVideos.make("clip.mp4", true));
        double size = sizeKb(activity);

        activity.findViewById(R.id.trim_button).performClick();
        Intent trim = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VidTrimmer.class.getName(), trim.getComponent().getClassName());
        // A start of 1000 and a length of 1500 set the preview window to 1000..2500. The 1.5 s
        // trim of the 3 s clip also shrinks the size estimate.
        shadowOf(activity).receiveResult(trim, Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_TRIM_START_POSITION", 1000)
                .putExtra("EXTRA_TRIM_TIME", 1500));

        EnVideoView preview = activity.findViewById(R.id.enVideoView);
        assertEquals(1000, preview.getStartPosition());
        assertEquals(2500, preview.getEndPosition());
        assertTrue(sizeKb(activity) < size);
    }

    @Test
    public void previewClickPlaysTheVideoAndTheMenuOpensThePolicy() throws Exception {
        File video = TestVideos.make("clip.mp4", true);
        CompressActivity activity = TestVideos.open(video);

        // Clicking the preview starts the player on the same path, titled with the name without
        // its extension.
        activity.findViewById(R.id.enVideoView).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, play).setup().get();
        assertEquals("clip", player.getTitle().toString());
        assertEquals(video.getPath(), shadowOf((VideoView) player.findViewById(R.id.player_video)).getVideoPath());

        // The privacy policy item opens a VIEW Intent whose Uri has a host.
        shadowOf(activity).clickMenuItem(R.id.actionPrivacyPolicy);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertNotEquals(null, policy.getData().getHost());
    }
}
