package resources;

import com.galvolix.videocompressor.R;

/**
 * EnVideoView's play and pause icons.
 */
public abstract class Drawables {

    public static final int playIcon = R.drawable.ic_play;
    public static final int pauseIcon = R.drawable.ic_pause;
}
