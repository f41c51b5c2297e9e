/*
 * Exercises EnVideoView against Robolectric's VideoView and MediaPlayer shadows. Each test starts
 * from prepare, which builds the view in an activity, sets a 0..10000 ms trim of a 10 s clip, and
 * fires the stored prepared listener by hand. The tests then check trim clamping, the total-time
 * label, the reaction to a player error when play is tapped, and the seek bar's disabled state.
 */
package com.galvolix.envideoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolix.videocompressor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class EnVideoViewTest {
    private EnVideoView view;
    private VideoView videoView;
    private ShadowVideoView player;

    @Before
    public void prepare() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        view = new EnVideoView(activity, null);
        activity.setContentView(view);
        // The trim is set before the path and the prepared callback. The fresh view in the second
        // test has no trim and so takes its end from the player instead.
        view.initTrim(10000, 0, 10000);
        view.setVideoPath("/sdcard/Movies/clip.mp4");
        videoView = view.findViewById(R.id.video_view);
        player = shadowOf(videoView);
        player.getOnPreparedListener().onPrepared(preparedPlayer(10000));
    }

    /** A player that has opened a clip of the given length, as VideoView hands it to its listener. */
    public static MediaPlayer preparedPlayer(int durationMs) {
        // Makes every data source report durationMs, so prepare() succeeds with that length. The
        // provider is static, so each call replaces the one before.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource("clip.mp4");
            mediaPlayer.prepare();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return mediaPlayer;
    }

    @Test
    public void playButtonShowsItsImageBeforeAnyTap() {
        assertNotNull(view.findViewById(R.id.play_button).getBackground());
    }

    @Test
    public void videoWithoutATrimTakesThePlayersLengthWhenPrepared() {
        EnVideoView fresh = new EnVideoView(view.getContext(), null);
        fresh.setVideoPath("/sdcard/Movies/other.mp4");
        shadowOf((VideoView) fresh.findViewById(R.id.video_view)).getOnPreparedListener()
                .onPrepared(preparedPlayer(8000));
        // 8000 ms becomes both the end position and the mm:ss label "00:08".
        assertEquals(8000, fresh.getEndPosition());
        assertEquals("00:08", ((TextView) fresh.findViewById(R.id.total_time)).getText().toString());
    }

    @Test
    public void trimRangeIsClampedAndSeeksStayInside() {
        // Ends outside the clip are clamped: -500 becomes 0, and 12000 becomes the 10000 ms
        // length.
        view.setTrimRange(-500, 12000);
        assertEquals(0, view.getStartPosition());
        assertEquals(10000, view.getEndPosition());

        view.setTrimRange(2000, 5000);
        // The trim duration is end minus start, 5000 - 2000 = 3000, and the total label shows that
        // value rather than the clip length.
        assertEquals(3000, view.getTrimDuration());
        assertEquals("00:03", ((TextView) view.findViewById(R.id.total_time)).getText().toString());

        // Seeks land inside, above and below the 2000..5000 window; after all three the position
        // reads 3000.
        view.seekTo(3000);
        view.seekTo(6000);
        view.seekTo(1000);
        assertEquals(3000, view.getCurrentPosition());

        // initTrim clamps as well: an end of 20000, past the 10000 ms length, is cut to 10000.
        view.initTrim(10000, 0, 20000);
        assertEquals(0, view.getStartPosition());
        assertEquals(10000, view.getEndPosition());
    }

    @Test
    public void playTapAfterAPlayerErrorShowsTheMessage() {
        // A player error hides the VideoView. The tap on play that follows then shows a dialog
        // with the error message instead of playing.
        player.getOnErrorListener().onError(preparedPlayer(10000), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(VideoView.INVISIBLE, videoView.getVisibility());

        view.findViewById(R.id.play_button).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(view.getContext().getString(R.string.video_error_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void disabledSeekBarIgnoresTouches() {
        // An enabled bar consumes ACTION_DOWN, while the same event returns false once the bar is
        // disabled.
        SaveThumbSeekBar seekBar = view.findViewById(R.id.seek_bar);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertTrue(seekBar.onTouchEvent(down));
        seekBar.setEnabled(false);
        assertFalse(seekBar.onTouchEvent(down));
    }
}
