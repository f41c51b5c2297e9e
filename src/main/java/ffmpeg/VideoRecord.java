package ffmpeg;

/**
 * What ffmpeg found in one file, in the fields that VideoMetadata.fromVideoRecord copies.
 */
public class VideoRecord {
    public String path;
    public long durationMs;
    /** "128 kb/s". */
    public String audioBitrate;
    /** "896 kb/s". */
    public String videoBitrate;
    public String mimeType;
    /** "29.97 fps". */
    public String frameRate;
    public String lastModified;
    /** "44100 Hz"; null without audio. */
    public String sampleRate;
    /** "mono" or "stereo". */
    public String channelLayout;
    /** Video codec, "h264"; null without video. */
    public String codec;
    /** Clockwise rotation in degrees, "90". */
    public String rotation;
    /** Frame size as stored, "1920x1080". */
    public String resolution;

    /** Whether the file has an audio stream. */
    public boolean hasAudioTrack() {
        return sampleRate != null;
    }

    /** Whether the file has a video stream and a duration. */
    public boolean isValid() {
        return codec != null && durationMs > 0;
    }
}
