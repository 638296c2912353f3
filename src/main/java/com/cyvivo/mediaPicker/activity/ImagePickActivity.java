/*
 * Opens the library's gallery for images in single or multiple mode and keeps a static handle to
 * the screen while it lives. start runs the PictureSelector chain and then launches the screen
 * with a plain intent. onCreate sets the handle and onDestroy clears it, so getInstance returns
 * null once the newest created screen has been destroyed.
 */
package com.cyvivo.mediaPicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyvivo.mediaPicker.FilePickerApi;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 图片选择界面. The open one is kept in sInstance so that FilePickerApi.finishPickImage can close it.
 */
public class ImagePickActivity extends PictureSelectorActivity {
    private static ImagePickActivity sInstance;

    /**
     * enableCrop, ctrl and auto are taken as FilePickerApi passes them; the picker has no use for
     * them.
     */
    public static void start(Activity activity, int maxSelectNum, int mode, boolean isShow, boolean enablePreview,
                             boolean enableCrop, boolean ctrl, boolean auto, int requestCode) {
        // Any mode other than IMAGE_MODE_SINGLE maps to MULTIPLE; in single mode a second tap
        // replaces the first pick.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .selectionMode(mode == FilePickerApi.IMAGE_MODE_SINGLE ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isCamera(isShow)
                .previewImage(enablePreview);
        activity.startActivityForResult(new Intent(activity, ImagePickActivity.class), requestCode);
    }

    public static ImagePickActivity getInstance() {
        return sInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so the handle always points at the most recently created
        // screen.
        sInstance = this;
    }

    @Override
    protected void onDestroy() {
        // Only the screen still held clears the handle. Destroying an older screen after a newer
        // one opened leaves the newer one reachable for finishPickImage.
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }
}
