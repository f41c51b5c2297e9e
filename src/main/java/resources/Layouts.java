/*
 * Gives the generated R.layout value a shorter constant name.
 */
package resources;

import com.galvolix.videocompressor.R;

/**
 * EnVideoView's layout.
 */
public abstract class Layouts {

    public static final int videoLayout = R.layout.en_video_view;
}
