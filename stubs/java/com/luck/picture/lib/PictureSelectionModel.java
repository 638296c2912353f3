/*
 * Stand-in for the customised picker library's option chain. The newest chain is kept until the
 * picker screen opens. imageSpanCount, previewImage, previewVideo, enablePreviewAudio, isZoomAnim,
 * compressMode, glideOverride, isGif and openClickSound only shape the real library's look: they
 * are taken without effect.
 */
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.Constant;

public class PictureSelectionModel {
    private static PictureSelectionModel sCurrent;

    final int mimeType;
    int themeStyleId;
    int maxSelectNum = 9;
    int minSelectNum;
    int selectionMode = PictureConfig.MULTIPLE;
    boolean isCamera = true;
    String outputCameraPath = Constant.IMAGE_CACHE;
    boolean compress;
    int minimumCompressSize;
    int videoDuration = 60;

    PictureSelectionModel(int mimeType) {
        this.mimeType = mimeType;
        sCurrent = this;
    }

    static PictureSelectionModel current() {
        return sCurrent != null ? sCurrent : new PictureSelectionModel(PictureMimeType.ofImage());
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        this.outputCameraPath = outputCameraPath;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /**
     * Images of at most this many KB get no compressed copy.
     */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    /**
     * Seconds: the camera's video limit, or the recorder's in audio mode.
     */
    public PictureSelectionModel setVideoDuration(int seconds) {
        this.videoDuration = seconds;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoom) {
        return this;
    }

    public PictureSelectionModel compressMode(int mode) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean sound) {
        return this;
    }
}
