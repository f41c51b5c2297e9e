/*
 * Loads one video, lets the user pick a compression level, an output frame size and an encoder
 * speed, shows the resulting bitrate and estimated file size, and hands an H.264 ffmpeg command to
 * a multi-convert screen. onCreate wires the listeners, calls resetUi, then either loads the
 * intent's video or opens a picker and finishes. loadVideo fills videoInfo, and showVideoInfo
 * derives sourceBitrate, fills the frame sizes and prepares the player. Seekbar, frame-size and
 * trim changes run updateEstimates, which stores targetBitrate. The convert button goes through
 * promptSaveOutput and startMultiConvert to buildFfmpegArgs, which reads targetBitrate and the
 * spinners at that moment.
 */
package com.galvolix.videocompressor.activity;

import app.ui.ToolbarActivity;
import app.util.AdManager;
import app.util.MiscUtils;
import app.util.ScreenUtils;
import app.util.ThrottledClickListener;
import app.video.VideoMetadata;

import files.FileUtils;
import output.OutputPicker;
import output.OutputSpec;
import logging.Logger;
import ffmpeg.FfmpegCommand;
import ffmpeg.VideoRecord;
import loader.VideoLoader;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvolix.envideoview.EnVideoView;
import com.galvolix.fmpegmediaconverter.activity.MultiConvertActivity;
import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.galvolix.videocompressor.R;
import com.galvolix.videoplayer.player.VideoPlayer;
import com.galvolix.videotrimmer.VidTrimmer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CompressActivity extends ToolbarActivity {

    /**
     * Candidate short-side sizes for the frame spinner, largest first; populateFrameSizes keeps
     * only those strictly below the video's own short side.
     */
    private static final int[] resolutionHeights = { 1080, 720, 648, 576, 504, 480, 405, 360, 288, 270, 180, 144 };

    /**
     * Must line up one to one with R.array.speed, because buildFfmpegArgs indexes this array by
     * the selected label's position in that resource; resetUi's position 2 maps to "medium".
     */
    private static final String[] encodingPresets = { "veryfast", "fast", "medium", "slow", "veryslow" };

    @BindView(R.id.enVideoView) EnVideoView mEnVideoView;
    @BindView(R.id.start_btn) LinearLayout mConvert;
    @BindView(R.id.compress_speed) AppCompatSpinner mCompressSpeedSpinner;
    @BindView(R.id.frame_spinner) AppCompatSpinner mFrameSpinner;
    @BindView(R.id.progress_percent) TextView mProgressPercent;
    @BindView(R.id.percent_left) TextView mMinProgressPercent;
    @BindView(R.id.percent_right) TextView mMaxProgressPercent;
    @BindView(R.id.playIcon) ImageView mPlayIcon;
    @BindView(R.id.est_file_size) TextView mEstFileSizeTxt;
    @BindView(R.id.video_bitrate) TextView mBitrateTxt;
    @BindView(R.id.seekbar) AppCompatSeekBar mSeekBar;

    /**
     * Null until loadVideo succeeds and again after resetUi; most methods below read it without a
     * null check.
     */
    private VideoMetadata videoInfo;
    /**
     * Whole-file bitrate in kbps set by showVideoInfo; while it is 0, updateEstimates only
     * refreshes the percent labels.
     */
    private int sourceBitrate;
    /**
     * Total kbps (video plus audio share) chosen by updateEstimates; buildFfmpegArgs subtracts the
     * audio share again when writing -b:v.
     */
    private int targetBitrate;
    /**
     * Player position restored in onResume; kept at 200 ms or later whenever the clip is longer
     * than 200 ms.
     */
    private int trimStartMs;

    /**
     * The error dialog currently shown; ErrorDialogTask replaces it, and onStop and onDestroy
     * dismiss it.
     */
    AlertDialog dialog;

    /**
     * Build encoding FFMpeg arguments
     *
     * @param output Output file and its metadata
     * @return ffmpeg arguments for conversion
     */
    private FfmpegCommand buildFfmpegArgs(OutputSpec output) {
        // Maps the spinner's label back to its index in the speed resource, then to the preset
        // with the same index.
        int selectedPos = Arrays.asList(getResources().getStringArray(R.array.speed)).indexOf(mCompressSpeedSpinner.getSelectedItem());
        String preset = encodingPresets[selectedPos];

        FfmpegCommand.Builder b = new FfmpegCommand.Builder();

        // Overwrite
        b.addFlag("-y");

        // Set multi-core threads
        b.addOption("-threads", "" + Runtime.getRuntime().availableProcessors());

        // Trim start position
        if (mEnVideoView.getStartPosition() > 0) {
            // Placed before -i, so ffmpeg seeks the input before decoding; the trim start in
            // milliseconds is rendered with the HH:mm:ss.SSS pattern.
            b.addOption("-ss", MiscUtils.formatDate("HH:mm:ss.SSS", mEnVideoView.getStartPosition()));
        }

        // Video input
        b.addOption("-i", videoInfo.getFilePath());

        // Selected output resolution
        Point selResolution = parseResolution((String) mFrameSpinner.getSelectedItem());

        // Force encode to H264
        b.addOption("-vcodec", "h264");

        // Leave room for the audio track in the target bitrate
        float newBitrate = targetBitrate;

        // Only the video share goes to -b:v. With targetBitrate 1000 and a share of 0.1, ceil(100)
        // is removed and -b:v becomes "900.0k", since newBitrate is a float.
        if (getAudioBitrateShare() != 0) {
            newBitrate -= (float) Math.ceil(getAudioBitrateShare() * targetBitrate);
        }

        // Set target bitrate
        b.addOption("-b:v", newBitrate + "k");

        // Re-encode audio to AAC or drop it
        if (videoInfo.hasAudioTrack()) {
            // Audio settings follow the source where they can be read; the helpers fall back to
            // 128 kbps, 44100 Hz and two channels.
            b.addOption("-acodec", "aac");
            b.addOption("-b:a", getAudioBitrateKbps() + "k");
            b.addOption("-ar", getAudioSampleRate());
            b.addOption("-ac", getAudioChannelCount());
        } else {
            // Sources without an audio track get no audio stream in the output.
            b.addFlag("-an");
        }

        // Null when the source resolution cannot be parsed; the pad branch below then lets ffmpeg
        // work from the input's aspect.
        Point videoSize = parseResolution(videoInfo.getResolution());

        // Null when the spinner text cannot be parsed; no video filter is added and ffmpeg keeps
        // the input size.
        if (selResolution != null) {
            // Ensure even dimensions
            if ((selResolution.x % 2) != 0) {
                // Rounds an odd side up to the next even value, for example 641 to 320 * 2 + 2 =
                // 642.
                selResolution.x = ((selResolution.x / 2) * 2) + 2;
            }

            if ((selResolution.y % 2) != 0) {
                selResolution.y = ((selResolution.y / 2) * 2) + 2;
            }

            // When the chosen size equals the source, no filter is added and the frame is not
            // rescaled. The original-size entry differs from the source only when clampToMaxSide
            // shrank it.
            if (!selResolution.equals(videoSize)) {
                float outWidth = selResolution.x;
                float outHeight = selResolution.y;

                // For 1280x720, outAspect is about 1.778 and invOutAspect is 0.5625.
                float outAspect = outWidth / outHeight;
                float invOutAspect = outHeight / outWidth;

                String padFilter;

                // Input size unknown: let ffmpeg choose the padding from the input aspect ratio
                if (videoSize == null) {
                    // a is the input aspect. If the input is wider than the target, the pad keeps
                    // its width and grows its height, otherwise it keeps its height and grows its
                    // width. The padded frame is then scaled to the exact size with square pixels.
                    padFilter = "pad='if(gt(a," + outAspect + "),iw,ih*" + outAspect + ")':'if(gt(a," + outAspect
                            + "),iw*" + invOutAspect + ",ih)':(ow-iw)/2:(oh-ih)/2,scale=" + selResolution.x + ":"
                            + selResolution.y + ",setdar=dar=" + outAspect + ",setsar=sar=1/1";
                } else {
                    // New video dimension
                    int newVideoWidth;
                    int newVideoHeight;

                    // The same letterbox, computed in Java. For 1920x800 (2.4) to 1280x720, the
                    // width stays 1920 and the height becomes 1920 * 0.5625 = 1080. For 1080x1920,
                    // the height stays 1920 and the width becomes (int) 3413.3 = 3413, rounded up
                    // to 3414 below.
                    if ((double) videoSize.x / videoSize.y > outAspect) {
                        newVideoWidth = videoSize.x;
                        newVideoHeight = (int) (newVideoWidth * invOutAspect);
                    } else {
                        newVideoHeight = videoSize.y;
                        newVideoWidth = (int) (newVideoHeight * outAspect);
                    }

                    // Float truncation can leave the pad a pixel smaller than the input; these
                    // clamps keep it at least as large, since pad cannot shrink a frame.
                    if (newVideoHeight < videoSize.y) {
                        newVideoHeight = videoSize.y;
                    }

                    if (newVideoWidth < videoSize.x) {
                        newVideoWidth = videoSize.x;
                    }

                    // Pad sizes are rounded up to even values, the same way as the target size.
                    if (newVideoHeight % 2 != 0) {
                        newVideoHeight = ((newVideoHeight / 2) * 2) + 2;
                    }

                    if (newVideoWidth % 2 != 0) {
                        newVideoWidth = ((newVideoWidth / 2) * 2) + 2;
                    }

                    // The offsets (ow-iw)/2 and (oh-ih)/2 center the source in the padded frame
                    // before the scale.
                    padFilter = "pad=" + newVideoWidth + ":" + newVideoHeight + ":(ow-iw)/2:(oh-ih)/2,scale="
                            + selResolution.x + ":" + selResolution.y + ",setdar=dar=" + outAspect
                            + ",setsar=sar=1/1";
                }

                b.addOption("-filter:v", padFilter);
            }
        }

        // File length
        if (mEnVideoView.getEndPosition() < mEnVideoView.getTotalDuration()) {
            b.addOption("-t", "" + (mEnVideoView.getTrimDuration() / 1000.0));
        }

        // Preset
        b.addOption("-preset", preset);

        // Tags come from the output chosen in the picker.
        b.addOption("-metadata", "title=" + output.title);
        b.addOption("-metadata", "artist=" + output.artist);
        b.addOption("-metadata", "album=" + output.album);

        // Lets ffmpeg use encoders it marks as experimental.
        b.addOption("-strict", "experimental");

        // Set last, after every output option.
        b.setOutput(output.path);

        return b.build();
    }

    /**
     * Calculate video bitrate for different resolutions
     *
     * @param inputBitrate Bitrate to scale from
     * @param inputFps Input fps
     * @param outputFps Output fps
     * @param sourceResolution Source resolution
     * @param destResolution Destination resolution
     * @return Scaled bitrate
     */
    private int scaleBitrateForSize(float inputBitrate, float inputFps, float outputFps, String sourceResolution, String destResolution) {
        // A non-positive bitrate gives 0, which callers treat as unknown.
        if (inputBitrate <= 0) {
            return 0;
        }

        Point sourceSize = parseResolution(sourceResolution);
        Point destSize = parseResolution(destResolution);

        // The exponent below 1 makes bitrate grow slower than pixel count.
        double pixelScale = 0.75;

        // Without both sizes and positive frame rates, the input bitrate is returned unscaled.
        if (sourceSize == null || destSize == null || outputFps <= 0 || inputFps <= 0) {
            return Math.round(inputBitrate);
        }

        // Equal resolution and equal frame rate = return original bitrate
        if (sourceSize.equals(destSize) && outputFps == inputFps) {
            return Math.round(inputBitrate);
        }

        // For 1000 kbps, 1920x1080 to 1280x720: the pixel ratio is 0.444, which raised to 0.75
        // gives 0.544, so 544 kbps. The result is then scaled linearly by outputFps / inputFps.
        double newBitrate = inputBitrate * Math.pow((destSize.x * destSize.y * 1.0f) / (sourceSize.x * sourceSize.y * 1.0f), pixelScale);
        newBitrate /= inputFps;
        newBitrate *= outputFps;

        return (int) Math.round(newBitrate);
    }

    /**
     * Shrinks the longer side to maxSide in place and keeps the aspect, truncating the other side.
     * With 1920, 3840x2160 becomes 1920x1080 and 2160x3840 becomes 1080x1920; smaller or invalid
     * sizes are left unchanged.
     */
    private void clampToMaxSide(Point res, int maxSide) {
        if (res == null || res.x <= 0 || res.y <= 0) {
            return;
        }

        double aspect = res.x / (double) res.y;

        if (aspect >= 1.0) {
            if (res.x > maxSide) {
                res.x = maxSide;
                res.y = (int) (maxSide * (1.0 / aspect));
            }
        } else if (res.y > maxSide) {
            res.y = maxSide;
            res.x = (int) (maxSide * aspect);
        }
    }

    /**
     * Encode to file
     */
    private void startConversion() {
        // The encode itself starts only after an output file is chosen in promptSaveOutput's
        // callback.
        promptSaveOutput();
    }

    /**
     * Format compression percent progress
     *
     * @param percent
     * @return Value <percent>%
     */
    private String formatPercent(int percent) {
        // Locale.US keeps ASCII digits; 80 becomes "80%".
        return String.format(Locale.US, "%d%%", percent);
    }

    /**
     * Audio bitrate in Kilobits/sec
     *
     * @return Audio bitrate in Kilobits per second
     */
    private int getAudioBitrateKbps() {
        // Reads the leading number of a value such as "128 kb/s", giving 128; non-numeric text
        // falls back to 128.
        String audioBitrateStr = videoInfo.getAudioBitrate();
        int audioBitrate;

        try {
            audioBitrateStr = audioBitrateStr.trim();
            String[] parts = audioBitrateStr.split(" ");

            audioBitrateStr = parts[0];

            audioBitrate = Integer.parseInt(audioBitrateStr);
        } catch (NumberFormatException e) {
            audioBitrate = 128;
        }

        return audioBitrate;
    }

    /**
     * FFMpeg audio channels number
     *
     * @return String representation of the audio channels number
     */
    private String getAudioChannelCount() {
        if (videoInfo == null) {
            return "2";
        }

        // Only a layout reported as "mono" gives one channel; anything else, including unknown
        // layouts, gives two.
        return ("mono".equalsIgnoreCase(videoInfo.getChannelLayout()) ? "1" : "2");
    }

    /**
     * FFMpeg audio sample rate
     *
     * @return String representation of the audio sample rate
     */
    private String getAudioSampleRate() {
        if (videoInfo == null) {
            return "44100";
        }

        // Takes the leading number, so "48000 Hz" gives "48000"; missing or non-numeric values
        // give 44100.
        String sampleRateStr = videoInfo.getSampleRate();

        if (TextUtils.isEmpty(sampleRateStr)) {
            return "44100";
        }

        try {
            sampleRateStr = sampleRateStr.split(" ")[0].trim();
            return String.valueOf(Integer.parseInt(sampleRateStr));
        } catch (NumberFormatException e) {
            return "44100";
        }
    }


    /**
     * Calculate the audio bitrate multiplier with respect to the full video bitrate
     *
     * @return The audio bitrate multiplier with respect to the full video bitrate
     */
    private float getAudioBitrateShare() {
        if (videoInfo == null) {
            return 0;
        }

        float audioBitrateShare = 0.0f;

        String videoBitrate = videoInfo.getVideoBitrate();
        String audioBitrate = videoInfo.getAudioBitrate();

        if (TextUtils.isEmpty(videoBitrate)) {
            audioBitrateShare = 0f;
        } else if (TextUtils.isEmpty(audioBitrate)) {
            audioBitrateShare = 0f;
        } else {
            try {
                videoBitrate = videoBitrate.trim();
                String[] videoBitrateParts = videoBitrate.split(" ");

                int videoKbps = Integer.parseInt(videoBitrateParts[0].trim());

                audioBitrate = audioBitrate.trim();
                String[] audioBitrateParts = audioBitrate.split(" ");

                int audioKbps = Integer.parseInt(audioBitrateParts[0].trim());

                // For video "900 kb/s" and audio "100 kb/s", the share is 100 / 1000 = 0.1.
                audioBitrateShare = (float) audioKbps / (videoKbps + audioKbps);

                // Also replaces the NaN that 0 / 0 gives when both bitrates are zero.
                if (audioKbps == 0) {
                    audioBitrateShare = 0f;
                }
            } catch (NumberFormatException e) {
                audioBitrateShare = 0f;
            }
        }

        return audioBitrateShare;
    }

    /**
     * Loads asynchronously and reads only the first record. Failures and invalid records show an
     * error dialog that finishes the activity; showErrorDialog posts to the UI thread whichever
     * thread calls back.
     */
    private void loadVideo(String path) {
        VideoLoader.load(this, new VideoLoader.Callback() {
            @Override
            public void onFailure() {
                showErrorDialog(getString(R.string.invalid_video), true);
            }

            @Override
            public void onLoaded(VideoRecord... videos) {
                VideoRecord video = videos[0];

                if (!video.isValid()) {
                    showErrorDialog(getString(R.string.invalid_video), true);
                } else {
                    videoInfo = VideoMetadata.fromVideoRecord(CompressActivity.this, video);

                    showVideoInfo();
                }
            }
        }, path);
    }

    /**
     * Builds the frame spinner's titles: the original size first, an optional screen-sized entry,
     * then the preset heights scaled by the source aspect. Portrait videos have width and height
     * swapped. Unknown sizes are treated as 854x480 or 480x854.
     */
    private void populateFrameSizes() {
        if (videoInfo == null) {
            return;
        }

        boolean portrait = videoInfo.getOrientation() == VideoMetadata.Orientation.PORTRAIT;
        int defaultSelection = 1;

        Point videoSize = parseResolution(videoInfo.getResolution());

        if (videoSize == null) {
            videoSize = new Point();

            if (portrait) {
                videoSize.x = 480;
                videoSize.y = 854;
            } else {
                videoSize.x = 854;
                videoSize.y = 480;
            }
        }

        int videoHeight = videoSize.y;
        int videoWidth  = videoSize.x;

        // Always at least 1 (long side over short side), so the preset heights below are short
        // sides.
        float aspectRatio = Math.max(videoWidth, videoHeight) / (float) Math.min(videoWidth, videoHeight);

        // Get max screen based size
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // For a 1080-wide screen and a 16:9 video, ceil(1080 * 0.5625) = ceil(607.5) = 608.
        int maxScreenSize = (int) Math.ceil(screenWidth * (1f / aspectRatio));

        // Never go beyond the video's own short side
        maxScreenSize = (maxScreenSize > (portrait ? videoWidth : videoHeight) ? (portrait ? videoWidth : videoHeight) : maxScreenSize);

        List<Integer> resolutionWidths = new ArrayList<>();

        for (int h : resolutionHeights) {
            if (h < (portrait ? videoWidth : videoHeight)) {
                resolutionWidths.add(h);
            }
        }

        // For 1920x1080, height 720 gives (int)(720 * 1.778) = 1279, rounded up to "1280x720"; 648
        // gives "1152x648".
        List<String> titles = new ArrayList<>();
        for (int h : resolutionWidths) {
            int w = (int) (h * aspectRatio);

            if (portrait) {
                int tmp = h;
                h = w;
                w = tmp;
            }

            if ((w % 2) != 0) {
                w = ((w / 2) * 2) + 2;
            }

            if ((h % 2) != 0) {
                h = ((h / 2) * 2) + 2;
            }

            titles.add(String.format(Locale.US, "%dx%d", w, h));
        }

        // Added only when the screen-based size is below the video's short side, for example
        // "1080x608 (screen size)"; buildFfmpegArgs rounds its odd sides later.
        if (maxScreenSize != (portrait ? videoWidth : videoHeight)) {
            titles.add(0, String.format(Locale.US, "%dx%d (%s)",
                    portrait ? maxScreenSize : screenWidth,
                    portrait ? screenWidth : maxScreenSize,
                    getString(R.string.screen_size)));
        }

        // These indices count the original-size entry inserted below, so 1 selects the
        // screen-sized entry and 0 the original.
        if ((portrait ? videoWidth : videoHeight) > maxScreenSize) {
            defaultSelection = 1;
        } else {
            defaultSelection = 0;
        }

        // H263 sources only offer the original size
        if ("h263".equalsIgnoreCase(videoInfo.getCodec())) {
            // Leaves only the original-size entry, which is added next.
            titles.clear();
            defaultSelection = 0;
        }

        // Add the original video resolution, limited to 1920 px
        Point orientationSize = new Point(videoWidth, videoHeight);
        // A 3840x2160 source is listed as 1920x1080, so choosing "original" still scales it in
        // buildFfmpegArgs.
        clampToMaxSide(orientationSize, 1920);
        titles.add(0, String.format(Locale.US, "%dx%d (%s)", orientationSize.x, orientationSize.y, getString(R.string.original_size)));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.item_spinner, android.R.id.text1, titles);

        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        mFrameSpinner.setAdapter(adapter);

        // Guards the case where fewer entries exist than the default index.
        if (defaultSelection < adapter.getCount()) {
            mFrameSpinner.setSelection(defaultSelection);
        }
    }

    private boolean isSupportedVideoCodec(String codec) {
        if (codec == null) {
            return false;
        }

        // A case-insensitive substring match; updateEstimates shows no size estimate for other
        // codecs.
        return (codec.toLowerCase().trim().contains("mpeg4") ||
            codec.toLowerCase().trim().contains("h264") ||
            codec.toLowerCase().trim().contains("h.264"));
    }

    private void showVideoInfo() {
        // Set toolbar title
        setToolbarTitle(videoInfo.getDisplayName() +
                (!TextUtils.isEmpty(videoInfo.getExtension()) ?
                        "." + videoInfo.getExtension() : ""));
        mConvert.setEnabled(true);
        // Kilobits of the file are divided by getDurationMs() / 1000. For example, 10,000,000 bytes
        // and 80,000 give 80,000 / 80 = 1000. This must be set before the seekbar change below,
        // which triggers updateEstimates.
        sourceBitrate = (int) (videoInfo.getFileSize() * 8f / 1000.0f / (videoInfo.getDurationMs() / 1000f));

        // Refresh seekbar
        mSeekBar.setProgress(10);

        // Fill the frame size choices
        populateFrameSizes();

        mEnVideoView.addOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Seeks 200 ms in, or to 0 for clips of 200 ms or less.
                trimStartMs = (mEnVideoView.getTotalDuration() <= 200 ? 0 : 200);
                mEnVideoView.seekTo(trimStartMs);
            }
        });

        // The trim starts as the whole clip, from 0 to the full duration.
        mEnVideoView.initTrim((int) videoInfo.getDurationMs(), 0, (int) videoInfo.getDurationMs());
        mEnVideoView.setVideoPath(videoInfo.getFilePath());
    }

    /**
     * Parses the leading number of the string
     *
     * @param text Text starting with a number
     * @return The number, or 0 if there is none
     */
    private float parseLeadingFloat(String text) {
        // Gives the leading number, so "29.97 fps" becomes 29.97. Empty or non-numeric text gives
        // 0, which makes scaleBitrateForSize skip scaling.
        if (TextUtils.isEmpty(text)) {
            return 0f;
        }

        String value;
        float result;

        value = text.toLowerCase().split(" ")[0];
        value = value.trim();

        try {
            result = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            result = 0f;
        }

        return result;
    }

    /**
     * Accepts many kinds of strings as long as they are of the format: Integer"x"Integer
     *
     * @param resolution
     * @return width and height
     */
    private Point parseResolution(String resolution) {
        // Reads the first space-separated token, so "1280x720 (screen size)" and "1280X720" both
        // give 1280x720. Malformed or non-positive sizes give null. Each call returns a new Point,
        // so buildFfmpegArgs may change the one it gets.
        if (resolution == null) {
            resolution = "";
        }

        String value = resolution;

        value = value.toLowerCase().split(" ")[0];

        int width = -1;
        int height = -1;

        if (value != null) {
            String[] wxh = value.split("x");

            if (wxh.length == 2) {
                try {
                    width = Integer.parseInt(wxh[0]);
                    height = Integer.parseInt(wxh[1]);

                    if (width <= 0 || height <= 0) {
                        height = -1;
                        width = -1;
                    }
                } catch (NumberFormatException e) {
                    width = -1;
                    height = -1;
                }
            }
        }

        if (width > 0 && height > 0) {
            return new Point(width, height);
        } else {
            return null;
        }
    }

    /**
     * Passes this class to the picker as the target; onCreate finishes this instance right after.
     */
    private void pickVideo() {
        Intent intent = MediaPickActivity.createIntent(this, 0, 0, CompressActivity.class, null, AdManager.getInterstitialAdUnitId());
        startActivity(intent);
    }

    /**
     * Converts the seekbar into a quality percent and the target bitrate, then estimates the
     * output size from it and the trim length.
     */
    private void updateEstimates() {
        mMinProgressPercent.setText(formatPercent(20));
        mMaxProgressPercent.setText(formatPercent(100));

        // With a maximum of 80, progress p shows 100 - p, so 20 % to 100 %, matching the end
        // labels.
        int progress = 100 - mSeekBar.getProgress();

        mProgressPercent.setText(formatPercent(progress));

        if (sourceBitrate == 0) {
            return;
        }

        Point dest = parseResolution((String) mFrameSpinner.getSelectedItem());
        Point source = parseResolution(videoInfo.getResolution());

        float sourceFps = parseLeadingFloat(videoInfo.getFrameRate());
        // Both rates come from the same value, so the frame-rate factor in scaleBitrateForSize
        // cancels and only pixel count matters.
        float destFps = parseLeadingFloat(videoInfo.getFrameRate());

        int bitrate = sourceBitrate;

        // The bitrate is scaled only when a parseable size differs from the source.
        if (dest != null && !dest.equals(source)) {
            bitrate = scaleBitrateForSize(bitrate, sourceFps, destFps, videoInfo.getResolution(), (String) mFrameSpinner.getSelectedItem());
        }

        // Continuing the example, 90 % of 544 gives (int) 489.6 = 489 kbps as targetBitrate.
        bitrate = (int) ((progress / 100f) * bitrate);

        targetBitrate = bitrate;

        float newBitrate = targetBitrate;

        if (getAudioBitrateShare() != 0) {
            newBitrate -= (float) Math.ceil(getAudioBitrateShare() * targetBitrate);
        }

        // With a 0.1 share, 489 minus ceil(48.9) gives 440. Adding 128 kbps of audio gives 568;
        // over 60 s that is 34080 kbit, times 1000 / 8 gives 4,260,000 bytes.
        long fileSize = (long) ((long) ((int) (newBitrate + getAudioBitrateKbps()) * (mEnVideoView.getTrimDuration() / 1000f))
                * 1000.0f / 8.0f);

        Logger.log("Es. file size::", fileSize + ", " + videoInfo.getFileSize() + ", " + targetBitrate);

        // Shows targetBitrate, which still includes the audio share.
        mBitrateTxt.setText(getString(R.string.video_bitrate, String.format(Locale.getDefault(), "%d kb/s", targetBitrate)));
        mEstFileSizeTxt.setText(getString(R.string.est_file_size, isSupportedVideoCodec(videoInfo.getCodec()) ? FileUtils.formatFileSize((int) fileSize) : "...."));
    }

    /**
     * Puts the screen in its no-video state; convert stays disabled until showVideoInfo enables
     * it.
     */
    private void resetUi() {
        videoInfo = null;

        mConvert.setEnabled(false);
        mPlayIcon.setVisibility(View.INVISIBLE);
        mBitrateTxt.setText(getString(R.string.video_bitrate, "..."));
        mEstFileSizeTxt.setText(getString(R.string.est_file_size, "..."));

        // Index 2 maps to the "medium" preset in encodingPresets.
        mCompressSpeedSpinner.setSelection(2);
    }

    private void showErrorDialog(String error, boolean finishOnDismiss) {
        runOnUiThread(new ErrorDialogTask(this, error, finishOnDismiss));
    }

    /**
     * Replaces any open dialog and shows the new one only while the activity is not finishing.
     * With finishOnDismiss set, the activity finishes from OK or from any dismissal, including
     * back.
     */
    static class ErrorDialogTask implements Runnable {
        private final CompressActivity activity;
        private final String message;
        private final boolean finishOnDismiss;

        ErrorDialogTask(CompressActivity activity, String message, boolean finishOnDismiss) {
            this.activity = activity;
            this.message = message;
            this.finishOnDismiss = finishOnDismiss;
        }

        @Override
        public void run() {
            if (activity.dialog != null) {
                activity.dialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_Dialog);

            builder.setMessage(message)
                    .setPositiveButton(activity.getString(android.R.string.ok), new OkClickListener(this))
                    .setCancelable(true);
            activity.dialog = builder.create();
            activity.dialog.setOnDismissListener(new DismissListener(this));

            if (!activity.isFinishing()) {
                activity.dialog.show();
            }
        }

        /**
         * Pressing OK also dismisses the dialog, so DismissListener runs after this.
         */
        static class OkClickListener implements DialogInterface.OnClickListener {
            private final ErrorDialogTask task;

            OkClickListener(ErrorDialogTask task) {
                this.task = task;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (task.finishOnDismiss) {
                    task.activity.finish();
                }
            }
        }

        static class DismissListener implements DialogInterface.OnDismissListener {
            private final ErrorDialogTask task;

            DismissListener(ErrorDialogTask task) {
                this.task = task;
            }

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (task.finishOnDismiss) {
                    task.activity.finish();
                }
            }
        }
    }

    /**
     * Builds the default file name: an existing "-compressed" suffix (from R.string.compressed) is
     * cut at its last match so it does not repeat. The name is then capped at 15 characters, set
     * to "VID" if empty, and given the suffix again.
     */
    private void promptSaveOutput() {
        String extensionPart = "-" + getString(R.string.compressed);
        String baseName = videoInfo.getDisplayName();
        int idx = baseName.lastIndexOf(extensionPart);

        if (idx >= 0) {
            baseName = baseName.substring(0, idx);
        }

        if (baseName.length() > 15) {
            baseName = baseName.substring(0, 15);
        }

        if (baseName.isEmpty()) {
            baseName = "VID";
        }

        baseName += extensionPart;

        // Conversion starts only from this callback, after the user confirms an mp4 output.
        OutputPicker.pickOutput(getFragmentManager(), "VideoCompressor", "", baseName, "mp4",
                0, new OutputPicker.OutputCallback() {
                    @Override
                    public void onOutputChosen(OutputSpec output) {
                        startMultiConvert(output, "VideoCompressor");
                    }
                });
    }

    /**
     * The command is built at click time, so it reflects the current spinners, targetBitrate and
     * trim. It is queued as one task with the trim duration; the 102 result finishes this
     * activity.
     */
    private void startMultiConvert(OutputSpec outputSpec, String outputTag) {
        FfmpegCommand command = buildFfmpegArgs(outputSpec);

        MultiConvertActivity.ConvertParams params = MultiConvertActivity.ConvertParams.create();

        params.addTask(command, outputSpec.path, mEnVideoView.getTrimDuration(), outputTag);

        Intent intent = MultiConvertActivity.createIntent(this, MainActivity.class, R.drawable.ic_stat_notify, AdManager.getInterstitialAdUnitId(), AdManager.getRewardedAdUnitId(), params);
        startActivityForResult(intent, 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {
            // Finishes when no video came back; otherwise the screen is reset before the new video
            // loads.
            if (resultCode != RESULT_OK || data == null || data.getData() == null) {
                finish();
            } else {
                resetUi();
                loadVideo(data.getDataString());

            }
        } else if (requestCode == 102) {
            // The convert screen's return ends this screen whatever its result.
            finish();
        }

        if (requestCode == 103) {
            if (resultCode == RESULT_OK && data != null) {
                int currentStartPos = data.getIntExtra("EXTRA_TRIM_START_POSITION", -1);
                int selDuration = data.getIntExtra("EXTRA_TRIM_TIME", -1);

                // Accepts only a non-negative start and at least 1000 ms of length, keeps the
                // resume position at 200 ms or later, then refreshes the size estimate for the new
                // duration.
                if (currentStartPos >= 0 && selDuration >= 1000) {
                    trimStartMs = (currentStartPos >= 200) ? currentStartPos : 200;
                    mEnVideoView.refreshTrim(currentStartPos, currentStartPos + selDuration);
                    updateEstimates();
                }
            }

            // Trim results return here without reaching the superclass.
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compress);
        // Pads the root view by the system bar insets so content stays clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container_rl), (v, windowInsets) -> {
            Insets innerPadding = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(innerPadding.left, innerPadding.top, innerPadding.right, innerPadding.bottom);
            return windowInsets;
        });
        // Must run before any bound view field is touched below.
        ButterKnife.bind(this);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateEstimates();
            }
        });

        // Range 0..80 gives the 100 %..20 % scale; starting at 0 makes showVideoInfo's
        // setProgress(10) a real change.
        mSeekBar.setMax(80);
        mSeekBar.setProgress(0);

        mConvert.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                startConversion();
            }
        });

        mFrameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                updateEstimates();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        findViewById(R.id.enVideoView).setSoundEffectsEnabled(false);
        // Taps play the whole source in the full player once a video is loaded.
        findViewById(R.id.enVideoView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoInfo != null) {
                    VideoPlayer.play(CompressActivity.this, videoInfo.getFilePath(), videoInfo.getDisplayName(), false);
                }
            }
        });

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, R.layout.item_spinner, android.R.id.text1, getResources().getStringArray(R.array.speed));
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        mCompressSpeedSpinner.setAdapter(adapter);

        // Pauses preview and opens the trimmer on the current start and end; its answer arrives as
        // request 103.
        mEnVideoView.setOnTrimClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEnVideoView.pause();

                Intent trimIntent = VidTrimmer.createIntent(CompressActivity.this, videoInfo.getFilePath(), mEnVideoView.getTotalDuration(), 1000, (int) videoInfo.getDurationMs(), mEnVideoView.getStartPosition(), mEnVideoView.getEndPosition(), getString(R.string.compress), videoInfo.getDisplayName());
                startActivityForResult(trimIntent, 103);
            }
        });

        // Runs after the listeners are set; the speed spinner has none, so its reset triggers
        // nothing.
        resetUi();

        // Only a launch carrying ARG_RETURN_DATA loads its data; any other launch opens the picker
        // and ends this instance.
        if (getIntent().getBooleanExtra("ARG_RETURN_DATA", false)) {
            loadVideo(getIntent().getDataString());
        } else {
            pickVideo();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not outlive its window.
        if (dialog != null) {
            dialog.dismiss();
        }

        mEnVideoView.stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the privacy policy page; other items go to the superclass.
        if (item.getItemId() == R.id.actionPrivacyPolicy) {
            MiscUtils.openUrl(this, "http://www.vendor.example/privacy-policy");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEnVideoView.pause();

        // Remembers where playback stopped so onResume can seek back; positions under 200 ms are
        // moved to 200 ms on clips longer than that.
        trimStartMs = mEnVideoView.getCurrentPosition();

        if (trimStartMs < 200 && mEnVideoView.getTotalDuration() > 200) {
            trimStartMs = 200;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEnVideoView.seekTo(trimStartMs);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean prepareOptionsMenu(Menu menu) {
        // Adds menu_main, whose privacy item onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
