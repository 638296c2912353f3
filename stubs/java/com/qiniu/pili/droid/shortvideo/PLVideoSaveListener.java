/*
 * Stand-in for the licensed short-video SDK's save listener (no registry serves the SDK).
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {

    void onProgressUpdate(float percentage);

    void onSaveVideoSuccess(String outputPath);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();
}
