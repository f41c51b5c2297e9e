/*
 * Checks that VidTrimmer, started from the intent built by createIntent, labels itself from that
 * intent and returns the chosen range as a result. The test moves the start and end seek bars,
 * then presses the action button twice. The first range is refused with a toast, and the second
 * range closes the activity with a start and a length.
 */
package com.galvolix.videotrimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.SeekBar;

import com.galvolix.envideoview.EnVideoView;
import com.galvolix.videocompressor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VidTrimmerTest {

    @Test
    public void returnsStartAndLengthAndRefusesARangeUnderTheMinimum() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        // The title "clip" and button label "Compress" passed here come back through getTitle and
        // the button text just below.
        Intent intent = VidTrimmer.createIntent(caller, "/sdcard/Movies/clip.mp4", 10000, 1000, 10000, 0, 10000, "Compress", "clip");
        VidTrimmer trimmer = Robolectric.buildActivity(VidTrimmer.class, intent).setup().get();
        assertEquals("clip", trimmer.getTitle().toString());
        Button action = trimmer.findViewById(R.id.trim_action);
        assertEquals("Compress", action.getText().toString());

        ((SeekBar) trimmer.findViewById(R.id.trim_start_bar)).setProgress(2000);
        ((SeekBar) trimmer.findViewById(R.id.trim_end_bar)).setProgress(2500);
        // The bars span 2000 to 2500, only 500 apart, so the click only shows a toast and the
        // activity keeps running.
        action.performClick();
        assertFalse(trimmer.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Choose between"));

        ((SeekBar) trimmer.findViewById(R.id.trim_end_bar)).setProgress(6000);
        // The preview's play bounds follow the seek bars directly, so they read 2000 and 6000.
        EnVideoView preview = trimmer.findViewById(R.id.trim_preview);
        assertEquals(2000, preview.getStartPosition());
        assertEquals(6000, preview.getEndPosition());
        action.performClick();
        assertTrue(trimmer.isFinishing());
        Intent result = shadowOf(trimmer).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(trimmer).getResultCode());
        assertEquals(2000, result.getIntExtra("EXTRA_TRIM_START_POSITION", -1));
        // The result carries a length, not an end: 6000 - 2000 = 4000.
        assertEquals(4000, result.getIntExtra("EXTRA_TRIM_TIME", -1));
    }
}
