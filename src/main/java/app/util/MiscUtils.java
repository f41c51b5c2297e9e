/*
 * Static helpers: getDisplayName asks the MediaStore for a title matching a path and falls back to
 * the file name, formatDate renders a timestamp, and openUrl hands a URL to an app that can view
 * it.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import files.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public abstract class MiscUtils {
    public static String getDisplayName(Context context, String path) {
        if (TextUtils.isEmpty(path)) return "";
        if (context == null) return path;
        String[] projection = {MediaStore.MediaColumns.TITLE}; // default
        // Paths that are not URI-like give 0 and keep the default column; types 1, 2 and 3 pick
        // the image, video and audio title, and any other type keeps the default.
        switch (FileUtils.isUriLike(path) ? FileUtils.getPathType(path) : 0) {
            case 1 -> projection = new String[]{MediaStore.Images.Media.TITLE};
            case 2 -> projection = new String[]{MediaStore.Video.Media.TITLE};
            case 3 -> projection = new String[]{MediaStore.Audio.Media.TITLE};
        }
        Uri uri = FileUtils.getUriForPath(context, path);
        if (uri == null) return FileUtils.getFileName(path);

        String name = null;
        Cursor cursor = null;
        try {
            // Reads column 0, the one requested title, from the first row whose DATA equals the
            // path; any failure leaves name null.
            cursor = context.getContentResolver().query(uri, projection, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (Exception e) {
            // ignore
        } finally {
            if (cursor != null) cursor.close();
        }
        return TextUtils.isEmpty(name) ? FileUtils.getFileName(path) : name;
    }

    public static String formatDate(String format, long timestamp) {
        // Subtracting the raw offset makes the default-zone formatter show UTC time when no
        // daylight saving applies; for example, in UTC+2 a timestamp of 0 becomes -7,200,000 and
        // prints as midnight.
        return new SimpleDateFormat(format, Locale.ENGLISH).format(timestamp - TimeZone.getDefault().getRawOffset());
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
