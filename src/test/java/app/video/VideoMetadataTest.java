/*
 * Checks how VideoMetadata turns a probed VideoRecord into display values, and that the result
 * survives a Parcel round trip. Each case builds its record through fromRecord, which fixes every
 * field except resolution and rotation. The tests then assert on the derived resolution,
 * orientation, rotation, name and extension. Robolectric is needed because fromVideoRecord takes a
 * Context and Parcel needs the Android runtime.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import ffmpeg.VideoRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoMetadataTest {

    /**
     * Fixes every other field so only resolution and rotation vary between cases. The name "clip"
     * and extension "mp4" asserted later are derived from this path.
     */
    private static VideoMetadata fromRecord(String resolution, String rotation) {
        VideoRecord record = new VideoRecord();
        record.path = "/sdcard/Movies/clip.mp4";
        record.durationMs = 4000;
        record.resolution = resolution;
        record.rotation = rotation;
        record.codec = "h264";
        record.audioBitrate = "128 kb/s";
        record.sampleRate = "44100 Hz";
        // The literal text "null" is expected to come back as an empty channel layout, as the
        // first test asserts.
        record.channelLayout = "null";
        return VideoMetadata.fromVideoRecord(RuntimeEnvironment.getApplication(), record);
    }

    @Test
    public void rotationSwapsTheSizeAndTheParcelKeepsTheFields() {
        VideoMetadata meta = fromRecord("1920x1080", "90");
        // A 90 degree turn swaps width and height, so 1920x1080 is reported as 1080x1920, and that
        // size makes the orientation portrait.
        assertEquals("1080x1920", meta.getResolution());
        assertEquals(VideoMetadata.Orientation.PORTRAIT, meta.getOrientation());
        assertEquals("mp4", meta.getExtension());
        assertEquals("clip", meta.getDisplayName());
        assertEquals("", meta.getChannelLayout());

        // Writes, rewinds to position 0 and reads back through CREATOR. Without setDataPosition(0)
        // the read would start past the written data.
        Parcel parcel = Parcel.obtain();
        meta.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VideoMetadata copy = VideoMetadata.CREATOR.createFromParcel(parcel);
        assertEquals("1080x1920", copy.getResolution());
        assertEquals(VideoMetadata.Orientation.PORTRAIT, copy.getOrientation());
        assertEquals(90, copy.getRotation());
        assertEquals(4000, copy.getDurationMs());
        assertEquals("h264", copy.getCodec());
        assertEquals("128 kb/s", copy.getAudioBitrate());
        assertEquals("44100 Hz", copy.getSampleRate());
        assertEquals("/sdcard/Movies/clip.mp4", copy.getFilePath());
        assertEquals("clip", copy.getDisplayName());
        assertTrue(copy.hasAudioTrack());
    }

    @Test
    public void rotationFoldsIntoOneTurnAndOddSizesKeepLandscape() {
        // Rotation folds into 0..359: -90 becomes 270 and 540 becomes 180. A half turn leaves
        // width and height in their original order.
        assertEquals(270, fromRecord("1920x1080", "-90").getRotation());
        VideoMetadata halfTurn = fromRecord("1920x1080", "540");
        assertEquals(180, halfTurn.getRotation());
        assertEquals("1920x1080", halfTurn.getResolution());
        // An unparseable size and rotation fall back to rotation 0 and landscape instead of
        // failing.
        VideoMetadata unreadable = fromRecord("widexhigh", "x");
        assertEquals(0, unreadable.getRotation());
        assertEquals(VideoMetadata.Orientation.LANDSCAPE, unreadable.getOrientation());
        // An upper-case separator and trailing text are tolerated, so "720X720 HD" still reads as
        // square; an empty size reads as landscape.
        assertEquals(VideoMetadata.Orientation.SQUARE, fromRecord("720X720 HD", "0").getOrientation());
        assertEquals(VideoMetadata.Orientation.LANDSCAPE, fromRecord("", "0").getOrientation());
    }
}
