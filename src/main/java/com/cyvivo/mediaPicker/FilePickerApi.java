/*
 * Collects picker options through three chained builders and hands them to the matching pick
 * activity's static start method. There is also a helper that closes an open image picker. Each
 * setter stores one field and returns the same builder. start reads every field at the moment it
 * is called, so all setters must run before start. Fields that were never set keep Java defaults
 * (0 or false) and are passed on unchanged. finishPickImage depends on
 * ImagePickActivity.getInstance, which returns either the live picker or null.
 */
package com.cyvivo.mediaPicker;

import android.app.Activity;

import com.cyvivo.mediaPicker.activity.AudioPickActivity;
import com.cyvivo.mediaPicker.activity.ImagePickActivity;
import com.cyvivo.mediaPicker.activity.VideoPickActivity;

public class FilePickerApi {

    /**
     * Mode values meant for ImageBuilder.setMode, though setMode stores any int without checking
     * it against these two.
     */
    public static final int IMAGE_MODE_MULTIPLE = 1;
    public static final int IMAGE_MODE_SINGLE = 2;

    /**
     * 结束图片选择界面
     */
    public static void finishPickImage() {
        //结束图片选择主界面
        ImagePickActivity imagePickActivity = ImagePickActivity.getInstance();
        // When getInstance returns null, the call does nothing, so it is harmless to call with no
        // picker open.
        if (imagePickActivity != null) {
            imagePickActivity.finish();
        }
    }

    /**
     * Gathers the eight image-picker options and the caller activity. The activity is the only
     * value the constructor requires.
     */
    public static class ImageBuilder {

        private Activity mActivity;
        /**
         * Passed through as is; 0 is sent when setMaxSelectNum is never called.
         */
        private int mMaxSelectNum;
        private int mMode;
        private boolean mIsShow;
        private boolean mEnablePreview;
        private boolean mEnableCrop;
        /**
         * Passed unchanged as the seventh argument of ImagePickActivity.start.
         */
        private boolean mCtrl;
        /**
         * Passed unchanged as the eighth argument of ImagePickActivity.start.
         */
        private boolean mAuto;

        public ImageBuilder(Activity activity) {
            this.mActivity = activity;
        }

        public ImageBuilder setMaxSelectNum(int maxSelectNum) {
            this.mMaxSelectNum = maxSelectNum;
            return this;
        }

        public ImageBuilder setMode(int mode) {
            this.mMode = mode;
            return this;
        }

        public ImageBuilder setShow(boolean show) {
            this.mIsShow = show;
            return this;
        }

        public ImageBuilder setEnablePreview(boolean enablePreview) {
            this.mEnablePreview = enablePreview;
            return this;
        }

        public ImageBuilder setEnableCrop(boolean enableCrop) {
            this.mEnableCrop = enableCrop;
            return this;
        }

        public ImageBuilder setCtrl(boolean ctrl) {
            this.mCtrl = ctrl;
            return this;
        }

        public ImageBuilder setAuto(boolean auto) {
            this.mAuto = auto;
            return this;
        }

        /**
         * Arguments are positional and several are booleans, so reordering them here still
         * compiles but would feed the wrong flag to ImagePickActivity.start.
         */
        public void start(int requestCode) {
            ImagePickActivity.start(mActivity, mMaxSelectNum, mMode, mIsShow, mEnablePreview,
                    mEnableCrop, mCtrl, mAuto, requestCode);
        }
    }

    /**
     * Video variant holding only a count limit and one boolean flag.
     */
    public static class VideoBuilder {

        private Activity mActivity;
        private int mMaxSelectNum;
        private boolean mIsShow;

        public VideoBuilder(Activity activity) {
            this.mActivity = activity;
        }

        public VideoBuilder setMaxSelectNum(int maxSelectNum) {
            this.mMaxSelectNum = maxSelectNum;
            return this;
        }

        public VideoBuilder setShow(boolean show) {
            this.mIsShow = show;
            return this;
        }

        /**
         * The request code is passed through, so the caller's onActivityResult must match on the
         * same value.
         */
        public void start(int requestCode) {
            VideoPickActivity.start(mActivity, mMaxSelectNum, mIsShow, requestCode);
        }
    }

    /**
     * Audio variant that adds a recorder flag and a time limit.
     */
    public static class AudioBuilder {

        private Activity mActivity;
        private int mMaxSelectNum;
        private boolean mIsNeedRecorder;
        private int mTimeLimit;

        public AudioBuilder(Activity activity) {
            this.mActivity = activity;
        }

        public AudioBuilder setMaxSelectNum(int maxSelectNum) {
            this.mMaxSelectNum = maxSelectNum;
            return this;
        }

        /**
         * Despite its name, this setter writes mIsNeedRecorder, which start forwards as the third
         * argument.
         */
        public AudioBuilder setShow(boolean isNeedRecorder) {
            this.mIsNeedRecorder = isNeedRecorder;
            return this;
        }

        /**
         * Forwarded unchanged; this class applies no unit or range to it.
         */
        public AudioBuilder setTimeLimit(int timeLimit) {
            this.mTimeLimit = timeLimit;
            return this;
        }

        /**
         * Argument order must match AudioPickActivity.start: activity, count, recorder flag, time
         * limit, request code.
         */
        public void start(int requestCode) {
            AudioPickActivity.start(mActivity, mMaxSelectNum, mIsNeedRecorder, mTimeLimit, requestCode);
        }
    }
}
