/*
 * Compresses a video into an MP4 whose size, bitrate and frame rate are derived from the input's
 * own metadata. A caller builds a Builder, sets the input path, output folder, quality and
 * listener, then calls start. The call checks the input and registers a media file and a
 * transcoder under the input path. It then computes the output settings and hands them to the
 * transcoder, whose events are relayed to the CompressProgressListener. The two static maps are
 * shared by all requests, so cancelCompress and releaseAll can reach earlier work by path.
 */
package com.cyvivo.mediaPicker.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

/**
 * @desc 视频压缩工具类
 */
public class CompressUtils {

    private static String TAG = "CompressUtils";
    /**
     * Both maps are keyed by input path. Starting the same input again replaces the earlier entry
     * and releases its media file, so cancelCompress reaches only the newest transcoder.
     */
    private static HashMap<String, PLShortVideoTranscoder> sHashMap = new HashMap<>();
    private static HashMap<String, PLMediaFile> sFileHashMap = new HashMap<>();

    /**
     * Nothing runs until start is called on the returned builder.
     */
    public static Builder builder(Context context) {

        return new Builder(context);
    }

    /**
     * Each early return shows a toast and reports -1 to the listener's onError: a null input, a
     * missing file or unreadable metadata.
     */
    private static void startCompress(Context context, Builder builder) {
        if (builder.mInput == null) {
            Toast.makeText(context, "请输入视频地址", Toast.LENGTH_SHORT).show();
            builder.mListener.onError(-1);
            return;
        }
        File file = new File(builder.mInput);
        if (!file.exists()) {
            Toast.makeText(context, builder.mInput + "文件不存在", Toast.LENGTH_SHORT).show();
            builder.mListener.onError(-1);
            return;
        }
        final PLMediaFile plMediaFile = new PLMediaFile(builder.mInput);
        PLMediaFile previous = sFileHashMap.put(builder.mInput, plMediaFile);
        if (previous != null) {
            previous.release();
        }

        // Ensures exactly one trailing slash so the file name can be appended directly, e.g.
        // "/sdcard/out" becomes "/sdcard/out/".
        String outFolder = builder.mOutput.endsWith("/") ? builder.mOutput : builder.mOutput + "/";
        File outfile = new File(outFolder);
        if (!outfile.exists()) {
            outfile.mkdirs();
        }
        //随机生成文件名称,保证在指定文件夹下,每次生成的名称都不一样
        final String id = UUID.randomUUID().toString().toUpperCase();
        // The output file is the folder plus the uppercased random id plus ".mp4"; the same id is
        // later passed to onSuccess so the caller can match the result to this run.
        final PLShortVideoTranscoder plShortVideoTranscoder = new PLShortVideoTranscoder(context, builder.mInput, outFolder + id + ".mp4");
        sHashMap.put(builder.mInput, plShortVideoTranscoder);

        int inputVideoWidth = plMediaFile.getVideoWidth();
        int inputVideoHeight = plMediaFile.getVideoHeight();
        int inputVideoBitrate = plMediaFile.getVideoBitrate();
        int inputVideoFrameRate = plMediaFile.getVideoFrameRate();

        if (inputVideoWidth == 0 || inputVideoHeight == 0 || inputVideoBitrate == 0 || inputVideoFrameRate == 0) {
            Toast.makeText(context, builder.mInput + "文件损坏", Toast.LENGTH_SHORT).show();
            builder.mListener.onError(-1);
            return;
        }

        // Long side over short side, so it is at least 1; for 1920x1080 it is about 1.778.
        float rat = Math.max(inputVideoWidth, inputVideoHeight) / (float) Math.min(inputVideoWidth, inputVideoHeight);
        int outputVideoWidth;
        int outputVideoHeight;
        int outputVideoBitrate;
        int outputVideoFrameRate;

        // 缩放目标相关参数
        int TARGET_SHORT_SIZE_540P = 540;
        // Videos whose short side is under 540 keep their size, e.g. 480x640 stays 480x640;
        // otherwise the short side becomes 540 and the long side 540 times rat, truncated, so
        // 1920x1080 gives 960x540 and 720x1280 gives 540x960.
        if (Math.min(inputVideoWidth, inputVideoHeight) < TARGET_SHORT_SIZE_540P) {
            outputVideoWidth = inputVideoWidth;
            outputVideoHeight = inputVideoHeight;
        } else {
            outputVideoWidth = inputVideoWidth > inputVideoHeight ? (int) (TARGET_SHORT_SIZE_540P * rat) : TARGET_SHORT_SIZE_540P;
            outputVideoHeight = inputVideoWidth > inputVideoHeight ? TARGET_SHORT_SIZE_540P : (int) (TARGET_SHORT_SIZE_540P * rat);
        }

        // 码率相关参数
        final int MAX_OUTPUT_BITRATE_LOW = 1 * 1024 * 1024;
        final int MAX_OUTPUT_BITRATE_MEDIUM = 2 * 1024 * 1024;
        final int MAX_OUTPUT_BITRATE_HIGH = 4 * 1024 * 1024;

        // Quality picks a cap, and the input bitrate is kept when it is already lower: 2 caps at
        // 2,097,152, 3 at 4,194,304, and 1 or any other value at 1,048,576.
        switch (builder.mQuality) {
            case 2:
                outputVideoBitrate = Math.min(inputVideoBitrate, MAX_OUTPUT_BITRATE_MEDIUM);
                break;
            case 3:
                outputVideoBitrate = Math.min(inputVideoBitrate, MAX_OUTPUT_BITRATE_HIGH);
                break;
            default:
                outputVideoBitrate = Math.min(inputVideoBitrate, MAX_OUTPUT_BITRATE_LOW);
                break;
        }

        // 帧率相关参数
        final int MAX_OUTPUT_FRAME_RATE_HIGH = 15;
        final int MAX_OUTPUT_FRAME_RATE_MEDIUM = 20;
        final int MAX_OUTPUT_FRAME_RATE_LOW = 25;

        // The harder the bitrate was cut, the lower the frame-rate cap: an input/output ratio
        // above 10 caps at 15, above 5 at 20, above 3 at 25, otherwise the input rate is kept.
        // Example: 8,000,000 at quality 1 gives 1,048,576, a ratio of about 7.63, so a 30 fps
        // input drops to 20.
        if ((float) inputVideoBitrate / outputVideoBitrate > 10) {
            outputVideoFrameRate = Math.min(MAX_OUTPUT_FRAME_RATE_HIGH, inputVideoFrameRate);
        } else if ((float) inputVideoBitrate / outputVideoBitrate > 5) {
            outputVideoFrameRate = Math.min(MAX_OUTPUT_FRAME_RATE_MEDIUM, inputVideoFrameRate);
        } else if ((float) inputVideoBitrate / outputVideoBitrate > 3) {
            outputVideoFrameRate = Math.min(MAX_OUTPUT_FRAME_RATE_LOW, inputVideoFrameRate);
        } else {
            outputVideoFrameRate = inputVideoFrameRate;
        }
        plShortVideoTranscoder.setMaxFrameRate(outputVideoFrameRate);
        Log.d(TAG, "~~~~~~~~~~~~~~~~~~~~~~");
        Log.d(TAG, "输入宽:" + inputVideoWidth);
        Log.d(TAG, "输入高:" + inputVideoHeight);
        Log.d(TAG, "输入码率:" + inputVideoBitrate);
        Log.d(TAG, "输入帧率:" + inputVideoFrameRate);
        Log.d(TAG, "~~~~~~~~~~~~~~~~~~~~~~");
        Log.d(TAG, "输出宽:" + outputVideoWidth);
        Log.d(TAG, "输出高:" + outputVideoHeight);
        Log.d(TAG, "输出码率:" + outputVideoBitrate);
        Log.d(TAG, "输出帧率:" + outputVideoFrameRate);
        Log.d(TAG, "~~~~~~~~~~~~~~~~~~~~~~");

        // The frame-rate cap is set just above, before transcoding starts; the anonymous listener
        // forwards each transcoder event to the builder's listener and adds the random id on
        // success.
        plShortVideoTranscoder.transcode(outputVideoWidth, outputVideoHeight, outputVideoBitrate, new PLVideoSaveListener() {

            @Override
            public void onProgressUpdate(float v) {
                builder.mListener.onProgress(v);
            }

            @Override
            public void onSaveVideoSuccess(String outputPath) {
                builder.mListener.onSuccess(outputPath, id);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                // This error code comes from the transcoder, unlike the -1 used by the checks in
                // startCompress.
                builder.mListener.onError(errorCode);
            }

            @Override
            public void onSaveVideoCanceled() {
                builder.mListener.onCancel();
            }
        });

    }

    /**
     * Calls release on each media file held in sFileHashMap; the entries stay in both maps and no
     * transcoder is cancelled.
     */
    public static void releaseAll() {
        Set<String> set = sFileHashMap.keySet();
        for (String v : set) {
            if (sFileHashMap.get(v) != null) {

                sFileHashMap.get(v).release();
            }
        }
    }

    /**
     * Looks up the transcoder stored for this exact input path and cancels it; a path that was
     * never started does nothing.
     */
    public static void cancelCompress(String input) {
        if (sHashMap.get(input) != null) {

            sHashMap.get(input).cancelTranscode();
        }
    }

    /**
     * Holds the settings for one compression; startCompress receives the builder itself and reads
     * its fields directly.
     */
    public static class Builder {
        private Context mContext;
        private String mInput;
        /**
         * The default output folder is the external storage root.
         */
        private String mOutput = Environment.getExternalStorageDirectory().getAbsolutePath();
        /**
         * Quality 1 selects the lowest bitrate cap in startCompress.
         */
        private int mQuality = 1;
        private CompressProgressListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setInput(String input) {
            this.mInput = input;
            return this;
        }

        public Builder setOutput(String output) {
            this.mOutput = output;
            return this;
        }

        public Builder setOutQuality(int quality) {
            mQuality = quality;
            return this;
        }

        /**
         * start reports every outcome, including input errors, through this listener, so it has to
         * be set before start.
         */
        public Builder progressListener(CompressProgressListener listener) {
            this.mListener = listener;
            return this;
        }

        public void start() {
            startCompress(mContext, this);
        }

    }
}
