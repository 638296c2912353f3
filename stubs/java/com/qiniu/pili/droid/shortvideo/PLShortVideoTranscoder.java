/*
 * Stand-in for the licensed short-video SDK's transcoder (no registry serves the SDK, and a
 * transcoder is a media engine). It is no encoder: transcode copies the input to the output on a
 * worker thread and reports on the main thread, as the listener's callers expect.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The context is ignored here, and transcode ignores its width, height and bitrate, whereas the
 * SDK re-encodes the video to those settings.
 */
public class PLShortVideoTranscoder {
    public static final int ERROR_IO = -1;

    private final String mInput;
    private final String mOutput;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mCanceled;

    public PLShortVideoTranscoder(Context context, String input, String output) {
        mInput = input;
        mOutput = output;
    }

    /**
     * Nothing to cap when copying.
     */
    public void setMaxFrameRate(int frameRate) {
    }

    public void transcode(int width, int height, int bitrate, final PLVideoSaveListener listener) {
        mCanceled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File input = new File(mInput);
                long total = Math.max(1, input.length());
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(mOutput)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (mCanceled) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        final float percentage = done / (float) total;
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgressUpdate(percentage);
                            }
                        });
                    }
                } catch (IOException e) {
                    new File(mOutput).delete();
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSaveVideoFailed(ERROR_IO);
                        }
                    });
                    return;
                }
                final boolean canceled = mCanceled;
                if (canceled) {
                    new File(mOutput).delete();
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (canceled) {
                            listener.onSaveVideoCanceled();
                        } else {
                            listener.onSaveVideoSuccess(mOutput);
                        }
                    }
                });
            }
        }).start();
    }

    public void cancelTranscode() {
        mCanceled = true;
    }
}
