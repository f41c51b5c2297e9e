/*
 * Holds details of one video file and carries them between Android components as a Parcelable.
 * fromVideoRecord copies a VideoRecord's text through setters that turn missing text into "". It
 * also normalizes rotation, swaps the resolution for sideways rotation and reads the file size
 * from disk. setResolution derives the orientation, so it has to run after rotation is set.
 * writeToParcel and the Parcel constructor share one fixed field order.
 */
package app.video;

import files.FileUtils;

import app.util.MiscUtils;

import android.content.Context;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galvolix.audiovideoconfig.VideoSizeParser;

import java.io.File;
import java.util.Locale;

import ffmpeg.VideoRecord;

public class VideoMetadata implements Parcelable {
  private String codec;
  private String videoBitrate;

  private String extension;
  private String mimeType;
  private String resolution;
  private String frameRate;
  private String audioBitrate;
  private String channelLayout;
  private String lastModified;
  private int rotation;
  private boolean audioTrack;
  private String displayName;
  private long durationMs;
  private long fileSize;
  /**
   * Set only by setResolution or by reading a Parcel; it is null on a new instance.
   */
  private Orientation orientation;
  private int duration;
  private String filePath;
  private String mediaType;
  private boolean hasAudio;
  private String sampleRate;

  public enum Orientation {
    LANDSCAPE, PORTRAIT, SQUARE
  }

  public VideoMetadata() {
  }

  public void setAudioTrack(boolean audioTrack) {
    this.audioTrack = audioTrack;
  }

  public long getDurationMs() {
    return durationMs;
  }

  /**
   * The rule shared by the text setters: null, "null" and "NULL" become "", and any other value is
   * kept, for example "128 kb/s".
   */
  public void setAudioBitrate(String audioBitrate) {
    this.audioBitrate = audioBitrate == null || audioBitrate.equalsIgnoreCase(
        "null") ? "" : audioBitrate;
  }

  public String getCodec() {
    return codec;
  }

  /**
   * parseOrientation also cuts the stored value down to its lowercased first word, so "1920X1080
   * [SAR 1:1]" is kept and read back as "1920x1080".
   */
  public void setResolution(String resolution) {
    this.resolution = resolution == null || resolution.equalsIgnoreCase(
        "null") ? "" : resolution;
    // Must follow the assignment above, because parseOrientation reads and rewrites
    // this.resolution.
    this.orientation = parseOrientation();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getExtension() {
    return extension;
  }

  /**
   * Any text Integer.parseInt rejects, null included, gives 0 instead of an exception.
   */
  public void setRotation(String rotation) {
    try {
      this.rotation = Integer.parseInt(rotation);
      // Examples: 450 gives 90; -90 gives -90 % 360 = -90, plus 360 = 270.
      this.rotation = this.rotation >= 0 ? this.rotation % 360 :
                      (this.rotation % 360) + 360;
    } catch (NumberFormatException nfe) {
      this.rotation = 0;
    }
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setVideoBitrate(String videoBitrate) {
    this.videoBitrate = videoBitrate == null || videoBitrate.equalsIgnoreCase(
        "null") ? "" : videoBitrate;
  }

  public String getVideoBitrate() {
    return videoBitrate;
  }

  public String getSampleRate() {
    return sampleRate;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public void setLastModified(String lastModified) {
    this.lastModified = lastModified == null ||
        lastModified.equalsIgnoreCase("null") ? "" : lastModified;
  }

  public String getResolution() {
    return resolution;
  }

  public boolean hasAudioTrack() {
    return audioTrack;
  }

  public void setExtension(String extension) {
    this.extension = extension == null || extension.equalsIgnoreCase(
        "null") ? "" : extension;
  }

  public void setSampleRate(String sampleRate) {
    this.sampleRate = sampleRate == null || sampleRate.equalsIgnoreCase(
        "null") ? "" : sampleRate;
  }

  public void setFrameRate(String frameRate) {
    this.frameRate = frameRate == null || frameRate.equalsIgnoreCase(
        "null") ? "" : frameRate;
  }

  public void setFileSize(long fileSize) {
    this.fileSize = fileSize;
  }

  public void setMimeType(String mimeType) {
    this.mimeType = mimeType == null || mimeType.equalsIgnoreCase(
        "null") ? "" : mimeType;
  }

  public String getLastModified() {
    return lastModified;
  }

  public String getAudioBitrate() {
    return audioBitrate;
  }

  public String getFrameRate() {
    return frameRate;
  }

  public long getFileSize() {
    return fileSize;
  }

  public String getChannelLayout() {
    return channelLayout;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setChannelLayout(String channelLayout) {
    this.channelLayout = channelLayout == null || channelLayout.equalsIgnoreCase(
        "null") ? "" : channelLayout;
  }

  public int getRotation() {
    return rotation;
  }

  public void setDurationMs(long durationMs) {
    this.durationMs = durationMs;
  }

  public String getFilePath() {
    return filePath;
  }

  public void setCodec(String codec) {
    this.codec = codec == null || codec.equalsIgnoreCase(
        "null") ? "" : codec;
  }

  public Orientation getOrientation() {
    return orientation;
  }

  /**
   * Compares the numbers in "WIDTHxHEIGHT": narrower than tall gives PORTRAIT and equal gives
   * SQUARE. Zero, negative or non-numeric parts, or text that is not two parts, give LANDSCAPE.
   */
  private Orientation parseOrientation() {
    resolution = resolution == null ? "" : resolution;

    // Writes the first space-separated word back to the field; "" stays "" because split returns
    // one empty part.
    resolution = resolution.toLowerCase().split(" ")[0];

    if (resolution != null) {
      // "1920x1080" splits into two parts; "" and "1920x" give one part and "1x2x3" gives three,
      // which leaves width and height at -1.
      final String[] split = resolution.split("x");
      int width = -1;
      int height = -1;
      try {
        if (split.length == 2) {
          width = Integer.parseInt(split[0]);
          height = Integer.parseInt(split[1]);

          // Integer.parseInt accepts a sign, so "-5x10" parses but is rejected here.
          if (width <= 0 || height <= 0) {
            // Not valid case the orientation will be LANDSCAPE
            return Orientation.LANDSCAPE;
          }
        }
      } catch (NumberFormatException ex) {
        // This is not a number skip it
        return Orientation.LANDSCAPE;
      }

      // Without two parts, both values are still -1, so this test is false. The part count check
      // below stops -1 == -1 from counting as SQUARE.
      if (width < height) {
        // There is no doubt we have a PORTRAIT
        return Orientation.PORTRAIT;
      } else if (split.length == 2 && width == height) {
        // We have a SQUARE
        return Orientation.SQUARE;
      }
    }
    // Default case the orientation will be LANDSCAPE
    return Orientation.LANDSCAPE;
  }

  /**
   * Swaps width and height of a size string when the rotation is not a multiple of 180 degrees.
   */
  protected static String formatRotatedSize(String size, int rotation) {
    // Normalized the same way as in setRotation, so -90 becomes 270.
    rotation = rotation >= 0 ? rotation % 360 : (rotation % 360) + 360;
    // Only 0 and 180 keep the size as given; 90, 270 and any other remaining angle swap it.
    if (rotation != 0 && rotation != 180) {
      // A null result leaves the input unchanged.
      final Point point = VideoSizeParser.parseSize(size);
      if (point != null) {
        // Writing y before x makes the two parsed numbers trade places. Locale.US keeps the digits
        // ASCII whatever the device locale.
        return String.format(Locale.US, "%dx%d", point.y, point.x);
      }
    }
    return size;
  }

  /**
   * Rotation is set before resolution because the swap reads the normalized value through
   * getRotation.
   */
  public static VideoMetadata fromVideoRecord(Context context, VideoRecord videoRecord) {
    if (videoRecord == null) {
      return null;
    }
    VideoMetadata ret = new VideoMetadata();
    ret.setFilePath(videoRecord.path);
    ret.setDisplayName(MiscUtils.getDisplayName(context, videoRecord.path));
    ret.setDurationMs(videoRecord.durationMs);
    ret.setAudioBitrate(videoRecord.audioBitrate);
    ret.setVideoBitrate(videoRecord.videoBitrate);
    ret.setMimeType(videoRecord.mimeType);
    ret.setFrameRate(videoRecord.frameRate);
    ret.setLastModified(videoRecord.lastModified);
    ret.setSampleRate(videoRecord.sampleRate);
    ret.setChannelLayout(videoRecord.channelLayout);
    ret.setCodec(videoRecord.codec);
    String extension = FileUtils.getExtension(videoRecord.path);
    // Drops the first character of an extension longer than one character, so ".mp4" would become
    // "mp4". Empty and one-character values pass through unchanged.
    ret.setExtension(!TextUtils.isEmpty(extension) && extension.length() > 1
                     ? extension.substring(1) : extension);
    ret.setRotation(videoRecord.rotation);
    ret.setResolution(formatRotatedSize(videoRecord.resolution, ret.getRotation()));
    // File.length gives 0 when the path names no existing file. A null path makes the File
    // constructor throw NullPointerException.
    ret.setFileSize(new File(videoRecord.path).length());
    ret.setAudioTrack(videoRecord.hasAudioTrack());
    return ret;
  }

  /**
   * Fields are written in exactly the order the Parcel constructor reads them. Adding or moving
   * one means changing both together, or later values land in the wrong fields.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.codec);
    dest.writeString(this.videoBitrate);
    dest.writeString(this.extension);
    dest.writeString(this.mimeType);
    dest.writeString(this.resolution);
    dest.writeString(this.frameRate);
    dest.writeString(this.audioBitrate);
    dest.writeString(this.channelLayout);
    dest.writeString(this.lastModified);
    dest.writeInt(this.rotation);
    dest.writeByte(this.audioTrack ? (byte) 1 : (byte) 0);
    dest.writeString(this.displayName);
    dest.writeLong(this.durationMs);
    dest.writeLong(this.fileSize);
    dest.writeInt(this.duration);
    dest.writeString(this.filePath);
    dest.writeString(this.mediaType);
    dest.writeByte(this.hasAudio ? (byte) 1 : (byte) 0);
    dest.writeString(this.sampleRate);
    dest.writeString(this.orientation == null ? null : this.orientation.name());
  }

  /**
   * Restores resolution and orientation as stored, without going through setResolution, so
   * orientation is not recomputed.
   */
  protected VideoMetadata(Parcel in) {
    this.codec = in.readString();
    this.videoBitrate = in.readString();
    this.extension = in.readString();
    this.mimeType = in.readString();
    this.resolution = in.readString();
    this.frameRate = in.readString();
    this.audioBitrate = in.readString();
    this.channelLayout = in.readString();
    this.lastModified = in.readString();
    this.rotation = in.readInt();
    this.audioTrack = in.readByte() != 0;
    this.displayName = in.readString();
    this.durationMs = in.readLong();
    this.fileSize = in.readLong();
    this.duration = in.readInt();
    this.filePath = in.readString();
    this.mediaType = in.readString();
    this.hasAudio = in.readByte() != 0;
    this.sampleRate = in.readString();
    String orientationName = in.readString();
    // Orientation.valueOf throws IllegalArgumentException for an unknown name, so renaming a
    // constant breaks parcels written under the old name.
    this.orientation = orientationName == null ? null : Orientation.valueOf(orientationName);
  }

  /**
   * Android rebuilds Parcelable objects through this static CREATOR field.
   */
  public static final Parcelable.Creator<VideoMetadata> CREATOR = new Parcelable.Creator<VideoMetadata>() {
    @Override
    public VideoMetadata createFromParcel(Parcel source) {
      return new VideoMetadata(source);
    }

    @Override
    public VideoMetadata[] newArray(int size) {
      return new VideoMetadata[size];
    }
  };
}
