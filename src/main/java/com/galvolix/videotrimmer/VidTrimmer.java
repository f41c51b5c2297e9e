/*
 * createIntent packs the video path, total length, allowed length range and initial range into
 * extras; onCreate restores them into two SeekBars whose progress is a time in milliseconds from 0
 * to the total. Both bars share one listener that calls showRange, which relabels both times and
 * narrows the preview. returnRange checks the chosen length against the limits before returning
 * it, and onPause and onDestroy pause and stop the preview.
 */
package com.galvolix.videotrimmer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.MiscUtils;

import com.galvolix.envideoview.EnVideoView;
import com.galvolix.videocompressor.R;

/**
 * Picks the part of a video to keep: start and end bars over a preview of the chosen range. The
 * action button returns EXTRA_TRIM_START_POSITION (start) and EXTRA_TRIM_TIME (length), in ms.
 */
public class VidTrimmer extends AppCompatActivity {
    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_TOTAL = "total";
    private static final String EXTRA_MIN = "min";
    private static final String EXTRA_MAX = "max";
    private static final String EXTRA_START = "start";
    private static final String EXTRA_END = "end";
    private static final String EXTRA_ACTION_LABEL = "action_label";
    private static final String EXTRA_TITLE = "title";

    private EnVideoView preview;
    private SeekBar startBar;
    private SeekBar endBar;

    /**
     * The chosen length must lie between minMs and maxMs.
     */
    public static Intent createIntent(Activity activity, String path, int totalMs, int minMs, int maxMs,
                                      int startMs, int endMs, String actionLabel, String title) {
        return new Intent(activity, VidTrimmer.class)
                .putExtra(EXTRA_PATH, path)
                .putExtra(EXTRA_TOTAL, totalMs)
                .putExtra(EXTRA_MIN, minMs)
                .putExtra(EXTRA_MAX, maxMs)
                .putExtra(EXTRA_START, startMs)
                .putExtra(EXTRA_END, endMs)
                .putExtra(EXTRA_ACTION_LABEL, actionLabel)
                .putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vid_trimmer);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra(EXTRA_TITLE));

        // Missing extras default to 0, and the end defaults to the total, so with no range given
        // the whole video is selected.
        int total = intent.getIntExtra(EXTRA_TOTAL, 0);
        int start = intent.getIntExtra(EXTRA_START, 0);
        int end = intent.getIntExtra(EXTRA_END, total);

        preview = findViewById(R.id.trim_preview);
        preview.initTrim(total, start, end);
        preview.setVideoPath(intent.getStringExtra(EXTRA_PATH));

        SeekBar.OnSeekBarChangeListener onChange = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startBar = findViewById(R.id.trim_start_bar);
        endBar = findViewById(R.id.trim_end_bar);
        // With the max equal to the total, each unit of progress is one millisecond.
        startBar.setMax(total);
        endBar.setMax(total);
        // Progress is set before the listener is attached, so no callback fires yet; showRange is
        // called explicitly below to draw the first labels.
        startBar.setProgress(start);
        endBar.setProgress(end);
        startBar.setOnSeekBarChangeListener(onChange);
        endBar.setOnSeekBarChangeListener(onChange);
        showRange();

        Button action = findViewById(R.id.trim_action);
        action.setText(intent.getStringExtra(EXTRA_ACTION_LABEL));
        action.setOnClickListener(v -> returnRange());
    }

    private void showRange() {
        int start = startBar.getProgress();
        int end = endBar.getProgress();
        ((TextView) findViewById(R.id.trim_start_time)).setText(getString(R.string.trim_start, MiscUtils.formatDate("HH:mm:ss", start)));
        ((TextView) findViewById(R.id.trim_end_time)).setText(getString(R.string.trim_end, MiscUtils.formatDate("HH:mm:ss", end)));
        // setTrimRange would widen a reversed range to the whole video.
        if (end > start) {
            preview.setTrimRange(start, end);
        }
    }

    private void returnRange() {
        int start = startBar.getProgress();
        // Negative when the end bar lies before the start bar; with a non-negative minimum, the
        // check below refuses it. Example: start 5000 and end 12000 give 7000, which is accepted
        // when min is 3000 and max is 60000.
        int length = endBar.getProgress() - start;
        int min = getIntent().getIntExtra(EXTRA_MIN, 0);
        // Without this extra there is no upper limit.
        int max = getIntent().getIntExtra(EXTRA_MAX, Integer.MAX_VALUE);
        if (length < min || length > max) {
            Toast.makeText(this, getString(R.string.trim_out_of_range, MiscUtils.formatDate("HH:mm:ss", min),
                    MiscUtils.formatDate("HH:mm:ss", max)), Toast.LENGTH_SHORT).show();
            return;
        }
        // Both values are in milliseconds and are read back under these literal keys.
        setResult(RESULT_OK, new Intent()
                .putExtra("EXTRA_TRIM_START_POSITION", start)
                .putExtra("EXTRA_TRIM_TIME", length));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the screen is hidden.
        preview.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the preview when the activity ends.
        preview.stop();
    }
}
