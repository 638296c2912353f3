/*
 * Formats a millisecond count as minutes and seconds.
 */
package com.cyvivo.mediaPicker.util;

import java.util.Locale;

public class TimeUtils {

    /**
     * 毫秒转为 "mm:ss"
     */
    public static String formatLongToStr(long millis) {
        long seconds = millis / 1000;
        // 125999 ms truncates to 125 s and prints 02:05. Minutes are not capped at 59.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
