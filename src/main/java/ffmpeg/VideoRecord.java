package ffmpeg;

/**
 * What ffmpeg found in one file, in the fields that VideoMetadata.fromVideoRecord copies. Several
 * fields carry tag names but hold the stream facts that CompressActivity reads through them.
 */
public class VideoRecord {
    public String path;
    /** Duration in ms. */
    public long bitrate;
    /** Audio bitrate, "128 kb/s". */
    public String artist;
    /** Video bitrate, "896 kb/s". */
    public String frameRate;
    public String mimeType;
    /** Frame rate, "29.97 fps". */
    public String title;
    public String lastModified;
    /** Audio sample rate, "44100 Hz"; null without audio. */
    public String sourceUrl;
    /** Audio channel layout, "mono" or "stereo". */
    public String album;
    /** Video codec, "h264"; null without video. */
    public String codec;
    /** Clockwise rotation in degrees, "90". */
    public String rotation;
    /** Frame size as stored, "1920x1080". */
    public String resolution;

    /** Whether the file has an audio stream. */
    public boolean isReady() {
        return sourceUrl != null;
    }

    /** Whether the file has a video stream and a duration. */
    public boolean isValid() {
        return codec != null && bitrate > 0;
    }
}
