/*
 * Seek bar whose setEnabled only gates touch input, and which keeps the last drawable passed to
 * setThumb so that getThumb can return it.
 */
package com.galvolix.envideoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SaveThumbSeekBar extends AppCompatSeekBar {
        private boolean eventsEnabled;
        private Drawable thumbDrawable;
        public SaveThumbSeekBar(Context context, AttributeSet attrs) {
                super(context, attrs);
                eventsEnabled = true;
        }

        public Drawable getThumb() {
                return thumbDrawable;
        }

        public boolean onTouchEvent(MotionEvent ev) {
                return eventsEnabled && super.onTouchEvent(ev);
        }

        /**
         * Does not call super, so isEnabled and the drawn state stay as they were.
         */
        public void setEnabled(boolean enabled) {
                eventsEnabled = enabled;
        }

        public void setThumb(Drawable thumb) {
                thumbDrawable = thumb;
                super.setThumb(thumb);
        }
}
