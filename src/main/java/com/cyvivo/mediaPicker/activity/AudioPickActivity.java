/*
 * Opens the library's gallery for audio files and then starts this screen for a result. The intent
 * carries no extras, so the options set on the PictureSelector chain are all the screen gets, and
 * that chain has to run before the screen is started.
 */
package com.cyvivo.mediaPicker.activity;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 音频选择界面; with isNeedRecorder its first row opens AudioRecordDialog, limited to timeLimit
 * seconds.
 */
public class AudioPickActivity extends PictureSelectorActivity {

    /**
     * isNeedRecorder becomes the picker's camera row, which is the record row for audio, and
     * timeLimit is passed as the video duration.
     */
    public static void start(Activity activity, int maxSelectNum, boolean isNeedRecorder, int timeLimit, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAudio())
                .maxSelectNum(maxSelectNum)
                .isCamera(isNeedRecorder)
                .setVideoDuration(timeLimit);
        activity.startActivityForResult(new Intent(activity, AudioPickActivity.class), requestCode);
    }
}
