/*
 * Opens the library's gallery for video files, with isShow as its camera row. It then starts this
 * screen for a result with a plain intent, so the PictureSelector chain must set the options
 * first.
 */
package com.cyvivo.mediaPicker.activity;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 视频选择界面
 */
public class VideoPickActivity extends PictureSelectorActivity {

    public static void start(Activity activity, int maxSelectNum, boolean isShow, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(maxSelectNum)
                .isCamera(isShow);
        activity.startActivityForResult(new Intent(activity, VideoPickActivity.class), requestCode);
    }
}
