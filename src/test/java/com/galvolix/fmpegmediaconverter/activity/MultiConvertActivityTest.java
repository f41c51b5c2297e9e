/*
 * Runs the compress-to-convert flow end to end. CompressActivity builds an ffmpeg command from its
 * settings, startConversion drives the name dialog until the Intent for MultiConvertActivity is
 * started, and args reads the command back out of that Intent. The tests then run
 * MultiConvertActivity on the Intent and poll its status text, which other threads update through
 * the main looper. The input files are made by running ffmpeg, so it must be on the path. The
 * success case also probes the output with VideoLoader.
 */
package com.galvolix.fmpegmediaconverter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvolix.videocompressor.R;
import com.galvolix.videocompressor.activity.CompressActivity;
import com.galvolix.videocompressor.activity.TestVideos;

import ffmpeg.FfmpegCommand;
import ffmpeg.VideoRecord;
import loader.VideoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiConvertActivityTest {

    /** Start, then the file name dialog: an empty name stays refused, then OK with "small". */
    private static Intent startConversion(CompressActivity activity) {
        // The dialog appears only after the main looper runs, so idle() must come before looking
        // it up.
        activity.findViewById(R.id.start_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = findEditText(dialog.getWindow().getDecorView());
        // An empty name sets an error on the field and leaves the dialog open, so no Intent has
        // been started yet.
        name.setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(name.getError());
        assertTrue(dialog.isShowing());

        name.setText("small");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The converter is started for a result, which is how the compress screen later learns
        // that the conversion is done.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MultiConvertActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Searches the dialog's view tree depth first for its first EditText and returns null when
     * there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> args(Intent convert) {
        // Reads the "params" extra and returns the argument list of the first task only.
        MultiConvertActivity.ConvertParams params = (MultiConvertActivity.ConvertParams) convert.getSerializableExtra("params");
        return Arrays.asList(params.tasks.get(0).command.getArgs());
    }

    @Test
    public void compressionWritesASmallerH264FileAndItsResultClosesTheCompressScreen() throws Exception {
        File input = TestVideos.make("clip.mp4", true);
        CompressActivity compress = TestVideos.open(input);
        Spinner frames = compress.findViewById(R.id.frame_spinner);
        // Selects the 480x270 entry if the spinner offers it; otherwise the resolution check at
        // the end fails.
        for (int i = 0; i < frames.getCount(); i++) {
            if ("480x270".equals(frames.getItemAtPosition(i))) {
                frames.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        Intent convert = startConversion(compress);
        List<String> args = args(convert);
        assertTrue(args.contains("aac"));
        // The output path is the last argument, and its file name is the dialog text plus ".mp4".
        File output = new File(args.get(args.size() - 1));
        assertEquals("small.mp4", output.getName());

        MultiConvertActivity converter = Robolectric.buildActivity(MultiConvertActivity.class, convert).setup().get();
        TextView status = converter.findViewById(R.id.convert_status);
        // Waits for either final status, so a failed run ends the wait early and shows up in the
        // next assert instead of as a timeout.
        TestVideos.waitFor(() -> status.getText().toString().startsWith("Saved to") || status.getText().toString().startsWith("Compression failed"));
        assertEquals("Saved to " + output.getPath(), status.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(converter).getResultCode());
        // The result must exist, be non-empty and be smaller than the high-quality input.
        assertTrue(output.length() > 0 && output.length() < input.length());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification is expected for the single task.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // A one-element array lets the anonymous callback hand its probe result back to the test.
        VideoRecord[] probed = new VideoRecord[1];
        VideoLoader.load(converter, new VideoLoader.Callback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onLoaded(VideoRecord... videos) {
                probed[0] = videos[0];
            }
        }, output.getPath());
        TestVideos.waitFor(() -> probed[0] != null);
        // The probe confirms that the written file is h264 at the chosen 480x270 frame size.
        assertEquals("h264", probed[0].codec);
        assertEquals("480x270", probed[0].resolution);

        // Handing RESULT_OK back to the compress screen makes it finish.
        shadowOf(compress).receiveResult(convert, Activity.RESULT_OK, null);
        assertTrue(compress.isFinishing());
    }

    @Test
    public void trimmedSilentVideoGetsItsStartLengthAndNoAudio() throws Exception {
        CompressActivity compress = TestVideos.open(TestVideos.make("silent.mp4", false));
        compress.findViewById(R.id.trim_button).performClick();
        Intent trim = shadowOf(compress).getNextStartedActivityForResult().intent;
        // Fakes the trimmer's reply: a start of 1050 ms and a length of 1500 ms.
        shadowOf(compress).receiveResult(trim, Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_TRIM_START_POSITION", 1050)
                .putExtra("EXTRA_TRIM_TIME", 1500));

        List<String> args = args(startConversion(compress));
        // 1050 ms is written as "00:00:01.050" and placed before -i; 1500 ms is passed to -t as
        // "1.5" seconds.
        assertEquals("00:00:01.050", args.get(args.indexOf("-ss") + 1));
        assertTrue(args.indexOf("-ss") < args.indexOf("-i"));
        assertEquals("1.5", args.get(args.indexOf("-t") + 1));
        // A source without audio gets -an and no audio codec option.
        assertTrue(args.contains("-an"));
        assertFalse(args.contains("-acodec"));
    }

    @Test
    public void failedRunShowsTheErrorAndCancels() throws Exception {
        File input = TestVideos.make("clip.mp4", true);
        String output = input.getPath() + ".out.mp4";
        // The unknown codec is expected to make the ffmpeg run fail.
        FfmpegCommand command = new FfmpegCommand.Builder().addOption("-i", input.getPath())
                .addOption("-vcodec", "no-such-codec").setOutput(output).build();
        // Builds the converter's Intent directly, without going through the compress screen.
        Intent convert = MultiConvertActivity.createIntent(Robolectric.setupActivity(Activity.class), CompressActivity.class,
                R.drawable.ic_stat_notify, "", "", MultiConvertActivity.ConvertParams.create().addTask(command, output, 3000, "t"));
        MultiConvertActivity converter = Robolectric.buildActivity(MultiConvertActivity.class, convert).setup().get();
        TextView status = converter.findViewById(R.id.convert_status);
        TestVideos.waitFor(() -> status.getText().toString().startsWith("Compression failed"));
        // A failed run reports RESULT_CANCELED to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(converter).getResultCode());
    }
}
