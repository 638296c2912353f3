/*
 * Screen size and unit conversion from the context's display metrics.
 */
package com.cyvivo.mediaPicker.util;

import android.content.Context;

public class Util {

    /**
     * 屏幕宽度, in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, cast
        // to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
