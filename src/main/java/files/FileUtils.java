package files;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;
import java.util.Locale;

/**
 * File names, types and sizes of media paths.
 */
public abstract class FileUtils {

    /**
     * The extension with its dot, ".mp4"; "" when the name has none.
     */
    public static String getExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot) : "";
    }

    /**
     * The file's name without its extension, "clip" for "/sdcard/clip.mp4".
     */
    public static String getFileName(String path) {
        String name = new File(path).getName();
        return name.substring(0, name.length() - getExtension(path).length());
    }

    /**
     * True for "scheme:..." strings such as content:// URIs, false for file paths.
     */
    public static boolean isUriLike(String path) {
        return path.matches("[a-zA-Z][a-zA-Z0-9+.-]*:.*");
    }

    /**
     * 1 image, 2 video, 3 audio, else 0: by the MIME type of a file's name, or by the MediaStore
     * table that a URI names (content://media/external/video/media/5).
     */
    public static int getPathType(String path) {
        String type = isUriLike(path) ? Uri.parse(path).getPath() : URLConnection.guessContentTypeFromName(path);
        if (type == null) {
            return 0;
        }
        type = "/" + type.toLowerCase(Locale.US) + "/";
        if (type.contains("/image/") || type.contains("/images/")) {
            return 1;
        }
        return type.contains("/video/") ? 2 : type.contains("/audio/") ? 3 : 0;
    }

    /**
     * The MediaStore table that holds the path's kind of file, to query by its DATA column; null
     * when it is no image, video or audio.
     */
    public static Uri getUriForPath(Context context, String path) {
        switch (getPathType(path)) {
            case 1: return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case 2: return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case 3: return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            default: return null;
        }
    }

    /**
     * "512 B", "9.7 KB", "12.3 MB", "1.5 GB".
     */
    public static String formatFileSize(int bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(1024, unit), "KMG".charAt(unit - 1));
    }
}
