/*
 * Numeric limits for image, video and audio picking. VIDEO_DURATION alone is not final, so other
 * code may reassign it at run time.
 */
package com.cyvivo.mediaPicker.config;

public class SyuLimit {
    public static final long IMAGE_SIZE = 10;

    //视频大小
    public static final long VIDEO_SIZE = 50;

    //视屏最大时间
    public static int VIDEO_DURATION = 10;
    //视频压缩的目标大小
    public static final int VIDEO_COMPRESS_SIZE = 10;

    //音频大小
    public static final long AUDIO_SIZE = 50;
    //音频时长限制
    public static final int AUDIO_DURATION = 60;
}
