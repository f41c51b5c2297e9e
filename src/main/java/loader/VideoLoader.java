package loader;

import android.content.Context;
import android.os.Handler;

import ffmpeg.FfmpegRunner;
import ffmpeg.VideoRecord;
import logging.Logger;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Probes video files with ffmpeg off the main thread, and answers on the main thread.
 */
public abstract class VideoLoader {
    // "  Duration: 00:01:02.50, start: 0.000000, bitrate: 1024 kb/s"
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    // "  Stream #0:0(und): Video: h264 (High) (avc1 / 0x31637661), yuv420p, 1920x1080 [SAR 1:1], 896 kb/s, 29.97 fps, ..."
    private static final Pattern VIDEO = Pattern.compile("Stream #.*: Video: (\\w+).*?, (\\d+x\\d+)");
    // "  Stream #0:1(und): Audio: aac (LC) (mp4a / 0x6134706D), 44100 Hz, stereo, fltp, 128 kb/s"
    private static final Pattern AUDIO = Pattern.compile("Stream #.*: Audio: .*?(\\d+ Hz), ([^,]+)");
    private static final Pattern BITRATE = Pattern.compile("\\d+ kb/s");
    private static final Pattern FPS = Pattern.compile("[\\d.]+ fps");
    // "      displaymatrix: rotation of -90.00 degrees", counter-clockwise
    private static final Pattern ROTATION = Pattern.compile("rotation of (-?[\\d.]+) degrees");

    public interface Callback {
        void onFailure();

        void onLoaded(VideoRecord... videos);
    }

    /**
     * onLoaded gets a record for each path, in order (isValid() is false for a file that holds no
     * video); onFailure is called when ffmpeg can't be run.
     */
    public static void load(Context context, Callback callback, String... paths) {
        Handler mainThread = new Handler(context.getMainLooper());
        new Thread(() -> {
            try {
                VideoRecord[] records = new VideoRecord[paths.length];
                for (int i = 0; i < paths.length; i++) {
                    records[i] = probe(paths[i]);
                }
                mainThread.post(() -> callback.onLoaded(records));
            } catch (IOException | InterruptedException e) {
                Logger.log("VideoLoader", e.toString());
                mainThread.post(callback::onFailure);
            }
        }).start();
    }

    private static VideoRecord probe(String path) throws IOException, InterruptedException {
        VideoRecord record = new VideoRecord();
        record.path = path;
        // Given an input and no output, ffmpeg describes the input and exits with 1.
        FfmpegRunner.run(new String[]{"-hide_banner", "-i", path}, line -> read(record, line));
        return record;
    }

    private static void read(VideoRecord record, String line) {
        Matcher m;
        if ((m = DURATION.matcher(line)).find()) {
            double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
            record.durationMs = Math.round(seconds * 1000);
        } else if (record.codec == null && (m = VIDEO.matcher(line)).find()) {
            record.codec = m.group(1);
            record.resolution = m.group(2);
            record.videoBitrate = find(BITRATE, line);
            record.frameRate = find(FPS, line);
        } else if (record.sampleRate == null && (m = AUDIO.matcher(line)).find()) {
            record.sampleRate = m.group(1);
            record.channelLayout = m.group(2).trim();
            record.audioBitrate = find(BITRATE, line);
        } else if (record.rotation == null && (m = ROTATION.matcher(line)).find()) {
            record.rotation = String.valueOf(-Math.round(Double.parseDouble(m.group(1))));
        }
    }

    private static String find(Pattern pattern, String line) {
        Matcher m = pattern.matcher(line);
        return m.find() ? m.group() : null;
    }
}
