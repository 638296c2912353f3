/*
 * Static helpers for file names, the recording folder, media scanning, deleting files and reading
 * a video's track type. They share no state. getVideoFormat opens a MediaExtractor and releases it
 * on every path, including failures.
 */
package com.cyvivo.mediaPicker.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import com.cyvivo.mediaPicker.config.IdealClassConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 当前时间, used as a file name.
     */
    public static String getCurrentTime() {
        // Seventeen digits down to the millisecond, so two calls within the same millisecond
        // produce the same name.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    /**
     * 创建录音文件夹
     */
    public static void createRecorderFile() {
        File dir = new File(IdealClassConfig.RECORD_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void delExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 通知媒体库扫描文件
     */
    public static void galleryAddPic(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }

    /**
     * The MIME type of the file's video track ("video/avc" for H.264), or null when it can't be
     * read.
     */
    public static String getVideoFormat(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            // The first track whose MIME starts with video/ wins, so an audio track listed first
            // is skipped. A file with no video track falls through and returns null.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    return mime;
                }
            }
        } catch (Exception e) {
            // A path that can't be opened or read ends up here, and the method then returns null.
            e.printStackTrace();
        } finally {
            extractor.release();
        }
        return null;
    }

    /**
     * 清空缓存视频; a missing folder is left as it is.
     */
    public static void clearTempVideo(File dir) {
        // listFiles gives null when dir is missing or is not a folder. Subfolders and their
        // contents are kept; only plain files directly inside are deleted.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
