package com.galvolix.audiovideoconfig;

import android.graphics.Point;

import java.util.Locale;

/**
 * Reads frame sizes written as "WIDTHxHEIGHT".
 */
public abstract class VideoSizeParser {

    /**
     * "1920x1080" gives (1920, 1080); anything else, or a non-positive side, gives null.
     */
    public static Point parseSize(String size) {
        if (size == null) {
            return null;
        }
        String[] sides = size.trim().toLowerCase(Locale.US).split("x");
        if (sides.length != 2) {
            return null;
        }
        try {
            Point point = new Point(Integer.parseInt(sides[0].trim()), Integer.parseInt(sides[1].trim()));
            return point.x > 0 && point.y > 0 ? point : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
