/*
 * Stand-in for the licensed short-video SDK's media file (no registry serves the SDK). It reads
 * the video track's format with Android's MediaExtractor; a value that can't be read is 0.
 */
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class PLMediaFile {
    private MediaFormat mVideoFormat;

    public PLMediaFile(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    mVideoFormat = format;
                    break;
                }
            }
        } catch (Exception e) {
            mVideoFormat = null;
        } finally {
            extractor.release();
        }
    }

    private int read(String key) {
        return mVideoFormat != null && mVideoFormat.containsKey(key) ? mVideoFormat.getNumber(key).intValue() : 0;
    }

    public int getVideoWidth() {
        return read(MediaFormat.KEY_WIDTH);
    }

    public int getVideoHeight() {
        return read(MediaFormat.KEY_HEIGHT);
    }

    public int getVideoBitrate() {
        return read(MediaFormat.KEY_BIT_RATE);
    }

    public int getVideoFrameRate() {
        return read(MediaFormat.KEY_FRAME_RATE);
    }

    public void release() {
        mVideoFormat = null;
    }
}
