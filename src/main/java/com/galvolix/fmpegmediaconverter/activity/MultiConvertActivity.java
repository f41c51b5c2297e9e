/*
 * A caller fills ConvertParams with addTask and passes it through createIntent; onCreate reads it
 * back from the Intent and hands the task list to convert on a new thread. convert runs each
 * task's ffmpeg arguments in turn and turns ffmpeg's progress lines into percentages. Every view
 * change and setResult goes through a Handler on the main looper, so progressBar and status are
 * only touched on the main thread. The first failing task ends the run, and no later task starts.
 */
package com.galvolix.fmpegmediaconverter.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.galvolix.videocompressor.R;

import ffmpeg.FfmpegCommand;
import ffmpeg.FfmpegRunner;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs ffmpeg tasks one after another off the main thread and shows their progress. When all have
 * written their files, it shows the paths, posts a notification for each and sets RESULT_OK; a
 * failed run shows ffmpeg's last line and sets RESULT_CANCELED.
 */
public class MultiConvertActivity extends AppCompatActivity {
    private static final String EXTRA_PARAMS = "params";
    private static final String EXTRA_NOTIFICATION_TARGET = "notification_target";
    private static final String EXTRA_NOTIFICATION_ICON = "notification_icon";
    private static final String EXTRA_INTERSTITIAL_AD_UNIT_ID = "interstitial_ad_unit_id";
    private static final String EXTRA_REWARDED_AD_UNIT_ID = "rewarded_ad_unit_id";
    private static final String CHANNEL_ID = "conversions";
    // ffmpeg's progress line: "frame=  75 fps=0.0 q=-1.0 size=  120kB time=00:00:02.96 bitrate=..."
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private ProgressBar progressBar;
    private TextView status;

    /**
     * Holds the tasks in the order addTask received them; it is Serializable so it can travel as
     * an Intent extra, and addTask returns this so calls chain.
     */
    public static class ConvertParams implements Serializable {
        final ArrayList<Task> tasks = new ArrayList<>();

        public static ConvertParams create() {
            return new ConvertParams();
        }

        /**
         * durationMs is the length that the output gets, for the progress; tag tags its
         * notification.
         */
        public ConvertParams addTask(FfmpegCommand command, String outputPath, int durationMs, String tag) {
            tasks.add(new Task(command, outputPath, durationMs, tag));
            return this;
        }
    }

    /**
     * One ffmpeg run: its arguments, the file it writes, the expected output length used for
     * progress, and the notification tag; it is Serializable because it travels inside
     * ConvertParams.
     */
    static class Task implements Serializable {
        final FfmpegCommand command;
        final String outputPath;
        final int durationMs;
        final String tag;

        Task(FfmpegCommand command, String outputPath, int durationMs, String tag) {
            this.command = command;
            this.outputPath = outputPath;
            this.durationMs = durationMs;
            this.tag = tag;
        }
    }

    /**
     * The notification opens notificationTarget. The ad unit ids are only carried.
     */
    public static Intent createIntent(Activity activity, Class<?> notificationTarget, int notificationIcon,
                                      String interstitialAdUnitId, String rewardedAdUnitId, ConvertParams params) {
        return new Intent(activity, MultiConvertActivity.class)
                .putExtra(EXTRA_NOTIFICATION_TARGET, notificationTarget)
                .putExtra(EXTRA_NOTIFICATION_ICON, notificationIcon)
                .putExtra(EXTRA_INTERSTITIAL_AD_UNIT_ID, interstitialAdUnitId)
                .putExtra(EXTRA_REWARDED_AD_UNIT_ID, rewardedAdUnitId)
                .putExtra(EXTRA_PARAMS, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_convert);
        progressBar = findViewById(R.id.convert_progress);
        status = findViewById(R.id.convert_status);
        showProgress(0);

        // Reads back the ConvertParams that createIntent stored under EXTRA_PARAMS.
        ConvertParams params = (ConvertParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        // FfmpegRunner.run blocks until ffmpeg exits, so the tasks run on their own thread rather
        // than the main thread.
        new Thread(() -> convert(params.tasks)).start();
    }

    private void convert(List<Task> tasks) {
        Handler mainThread = new Handler(getMainLooper());
        List<String> paths = new ArrayList<>();
        for (Task task : tasks) {
            // A one-element array, because the lambda below can only capture effectively final
            // locals yet must record each line; after the run it holds ffmpeg's last output line,
            // or the exception text.
            String[] lastLine = {""};
            int exitCode;
            try {
                exitCode = FfmpegRunner.run(task.command.getArgs(), line -> {
                    Matcher m = TIME.matcher(line);
                    // Lines without a time skip the update, and so do tasks whose duration is not
                    // positive, which also avoids dividing by zero.
                    if (m.find() && task.durationMs > 0) {
                        double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
                        // Example: time=00:00:02.96 with durationMs 10000 gives 2.96 s, then
                        // 2.96*1000*100/10000 = 29.6, cast to 29; min caps it at 100 when ffmpeg
                        // runs past the expected length.
                        int percent = (int) Math.min(100, seconds * 1000 * 100 / task.durationMs);
                        mainThread.post(() -> showProgress(percent));
                    }
                    lastLine[0] = line;
                });
            } catch (IOException | InterruptedException e) {
                // Handled like a non-zero exit, so the failure branch below shows the exception's
                // text.
                exitCode = -1;
                lastLine[0] = e.toString();
            }
            if (exitCode != 0) {
                // Files and notifications of earlier tasks remain; returning here skips all later
                // tasks and the done message.
                mainThread.post(() -> {
                    status.setText(getString(R.string.convert_failed, lastLine[0]));
                    setResult(RESULT_CANCELED);
                });
                return;
            }
            paths.add(task.outputPath);
            // Posted as soon as each task succeeds, so every file is announced before the
            // remaining tasks finish.
            mainThread.post(() -> notifyDone(task));
        }
        // Reached only when every task exited with 0; an empty task list also lands here and
        // reports done with no paths and RESULT_OK.
        mainThread.post(() -> {
            progressBar.setProgress(100);
            status.setText(getString(R.string.convert_done, String.join("\n", paths)));
            setResult(RESULT_OK);
        });
    }

    private void showProgress(int percent) {
        progressBar.setProgress(percent);
        // A percent of 29 becomes "29%"; Locale.US keeps the digits independent of the device
        // language.
        status.setText(getString(R.string.convert_progress, String.format(Locale.US, "%d%%", percent)));
    }

    private void notifyDone(Task task) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The channel is created before every notify, so it exists before anything is posted to it
        // on Android 8 and later.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.app_name)).build());
        // createIntent stored the target class as a Serializable extra.
        Intent open = new Intent(this, (Class<?>) getIntent().getSerializableExtra(EXTRA_NOTIFICATION_TARGET));
        // The tag together with the fixed id 1 identifies the notification: tasks with different
        // tags each get their own, while an equal tag replaces the earlier one.
        manager.notify(task.tag, 1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getIntent().getIntExtra(EXTRA_NOTIFICATION_ICON, 0))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.convert_done, task.outputPath))
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
