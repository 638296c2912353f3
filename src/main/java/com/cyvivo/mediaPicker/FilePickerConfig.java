/*
 * Holds default picker settings as compile-time constants in three inner classes, one each for
 * images, video and audio. A static final primitive initialised by a constant is allowed inside a
 * non-static inner class.
 */
package com.cyvivo.mediaPicker;

public class FilePickerConfig {

    public class ImageConfig {
        public static final int MAX_SELECT_NUM = 6;
        /**
         * Same value as FilePickerApi.IMAGE_MODE_MULTIPLE, which is 1.
         */
        public static final int MODE = 1;
        public static final boolean IS_SHOW = true;
        public static final boolean IS_PREVIEW = true;
        public static final boolean IS_CROP = false;
        /**
         * The request codes 66, 99 and 101 are distinct, so one onActivityResult can tell the
         * three pickers apart.
         */
        public static final int REQUEST_IMAGE = 66;
    }

    public class VideoConfig {
        public static final int MAX_SELECT_NUM = 3;
        public static final boolean IS_SHOW = true;
        public static final int REQUEST_VIDEO = 99;
    }

    public class AudioConfig {
        public static final int MAX_SELECT_NUM = 3;
        public static final boolean IS_SHOW = true;
        public static final int REQUEST_AUDIO = 101;
    }
}
