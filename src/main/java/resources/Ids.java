/*
 * Each constant here copies one generated R.id value under a shorter name. If a view id is renamed
 * in the layout XML, the matching field must be renamed too.
 */
package resources;

import com.galvolix.videocompressor.R;

/**
 * The views of EnVideoView's layout.
 */
public abstract class Ids {

    public static final int videoView = R.id.video_view;
    public static final int topBar = R.id.top_bar;
    public static final int trimButton = R.id.trim_button;
    public static final int bottomBar = R.id.bottom_bar;
    public static final int playButton = R.id.play_button;
    public static final int currentTimeView = R.id.current_time;
    public static final int seekBar = R.id.seek_bar;
    public static final int totalTimeView = R.id.total_time;
}
