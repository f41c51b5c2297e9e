package resources;

import com.galvolix.videocompressor.R;

/**
 * The texts EnVideoView shows when it has no player.
 */
public abstract class Strings {

    public static final int title = R.string.video_error_title;
    public static final int message = R.string.video_error_message;
    public static final int toastMessage = R.string.video_error_toast;
}
