/*
 * Stand-in for the customised picker library's shared settings.
 */
package com.luck.picture.lib.tools;

import android.os.Environment;

public class Constant {
    /**
     * Where the picker's camera row saves its shots.
     */
    public static final String IMAGE_CACHE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/apicloud/camera/";

    /**
     * The camera that the camera row asks for: 0 back, 1 front.
     */
    public static int CAMREA_DIRECTION = 0;
}
