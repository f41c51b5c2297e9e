package com.galvolix.videocompressor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.galvolix.videocompressor.R;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Videos made with ffmpeg for the tests, and the compress screen opened on one.
 */
public final class TestVideos {

    /** A 3 s 640x360 mpeg4 video at a high quality, with a tone when audio is set, in Movies. */
    public static File make(String name, boolean audio) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        folder.mkdirs();
        File file = new File(folder, name);
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y",
                "-f", "lavfi", "-i", "testsrc=size=640x360:rate=25"));
        if (audio) {
            command.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100"));
        }
        command.addAll(Arrays.asList("-t", "3", "-c:v", "mpeg4", "-q:v", "2", file.getPath()));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        return file;
    }

    /** CompressActivity as the picker starts it, after the video has loaded. */
    public static CompressActivity open(File video) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressActivity.class)
                .setData(Uri.parse(video.getPath()))
                .putExtra("ARG_RETURN_DATA", true);
        CompressActivity activity = Robolectric.buildActivity(CompressActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.start_btn).isEnabled() || activity.dialog != null);
        return activity;
    }

    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
