/*
 * Lets a script record a video with the device camera app and get back the path of the saved file.
 * jsmethod_recordVedios stores the call's context and the planned output path in fields, then
 * starts a capture intent under request code 100. onActivityResult reads those same fields to
 * answer the script and clears the context. The file location is chosen here, and the camera app
 * is told to write there through EXTRA_OUTPUT.
 */
package com.peldetro.recordvideo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class recordVideo extends UZModule {

    private UZModuleContext mJsCallback;
    /**
     * Absolute output file path, set by jsmethod_recordVedios before capture starts and reported
     * as msg by onActivityResult.
     */
    private String path;

    public recordVideo(UZWebView webView) {
        super(webView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 with RESULT_OK reports the output path; a cancelled or failed capture
        // reports an empty one, so the script's call is answered either way.
        if(resultCode == Activity.RESULT_OK){
            if (requestCode == 100){
                if (path != null){

                    // A null context means there is no pending call to answer, so nothing is sent.
                    if (mJsCallback != null){
                        try {
                            JSONObject ret = new JSONObject();
                            ret.put("msg", path);
                            mJsCallback.success(ret, true);
                            mJsCallback = null;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (requestCode == 100 && mJsCallback != null) {
            try {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                mJsCallback.success(ret, true);
                mJsCallback = null;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The msg parameter is the maximum length in seconds, 60 by default, passed to
     * EXTRA_DURATION_LIMIT; Integer.parseInt throws on non-numeric text.
     */
    public void jsmethod_recordVedios(final UZModuleContext moduleContext){
        mJsCallback = moduleContext;

        //最大时长
        String maxLen = moduleContext.optString("msg", "60");

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.setAction("android.media.action.VIDEO_CAPTURE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        //自定义输出视频路径
        path = Environment.getExternalStorageDirectory() + "/apicloud/record/";

        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Names the file after the current local time to the second, as yyyyMMddHHmmss plus .mp4,
        // inside apicloud/record on external storage.
        String videoName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mp4";
        path += videoName;
        File outputVideo = new File(path);

        Uri videoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            videoUri = FileProvider.getUriForFile(mContext, mContext.getPackageName(), outputVideo);
        } else {
            videoUri = Uri.fromFile(outputVideo);
        }

        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, Integer.parseInt(maxLen));
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//0 低质量 1高质量
        intent.putExtra(MediaStore.EXTRA_FULL_SCREEN, true);
        intent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        startActivityForResult(intent, 100);
    }

}
