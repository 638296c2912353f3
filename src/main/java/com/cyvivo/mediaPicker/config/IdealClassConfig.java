/*
 * Storage paths built once at class load from the external storage root. Recordings go under
 * RECORD_DIR, and UPLOAD_TEMP_DIR ends with a slash so names can be appended directly.
 */
package com.cyvivo.mediaPicker.config;

import android.os.Environment;

public class IdealClassConfig {
    //file:存放录制的音视频文件
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + "/cyvivo/apicloud";
    public static final String RECORD_DIR = ROOT_DIR + "/record";

    public static final String UPLOAD_TEMP_DIR = ROOT_DIR + "/compress/";     //缓存文件夹
}
