/*
 * Copies three of the app's string resource ids into constants of this class.
 */
package mediapicker.resources.strings;

import com.galvolix.videocompressor.R;

/**
 * The buttons of PermissionsRequestActivity's dialogs.
 */
public abstract class StringResources {

    public static final int mpick_request_permission_grant = R.string.mpick_request_permission_grant;
    public static final int mpick_request_permission_cancel = R.string.mpick_request_permission_cancel;
    public static final int mpick_request_permission_settings = R.string.mpick_request_permission_settings;
}
