/*
 * Bridges a script call to a multi-image gallery picker and returns the chosen file paths to that
 * script. jsmethod_harvestPhoto stores the call's context in mJsCallback and starts the picker
 * activity under PictureConfig.CHOOSE_REQUEST. onActivityResult later turns the picked media into
 * a JSON list, answers through that stored context, and then clears it. The context lives in one
 * field, so a new call made before the picker returns replaces the earlier one, and only the
 * latest call is answered.
 */
package com.cyvivo.filepicker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.Constant;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilePickerEntrence extends UZModule {
    private List<String> path = new ArrayList<>();
    private UZModuleContext mJsCallback;
    private ProgressDialog mProgressDialog;

    private final static int mSelectAudioCode = 666;
    private final static int mSelectImgCode = 668;
    private final static int mSelectVideoCode = 669;

    public FilePickerEntrence(UZWebView webView) {
        super(webView);
    }

    /**
     * Callable from script; the optional count parameter caps how many images can be chosen and
     * defaults to 9.
     */
    public void jsmethod_harvestPhoto(final UZModuleContext moduleContext){
        Log.i("shuai", "选择");
        mJsCallback = moduleContext;

        // The count arrives as text and is converted with Integer.valueOf below, so a non-numeric
        // value such as "nine" throws NumberFormatException before the picker opens.
        String maxValue = mJsCallback.optString("count", "9");

        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置  具体参考 values/styles
                .maxSelectNum(Integer.valueOf(maxValue))// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选  or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setOutputCameraPath(Constant.IMAGE_CACHE)// 自定义拍照保存路径
                .compress(true)// 是否压缩 true or false
                .compressMode(1)// 压缩模式
                .glideOverride(160, 160)// 头像的话可以用override(width, height)来减少图片的内存占用
                .isGif(false)// 是否显示gif图片 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
        ;
        // The outcome comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST, the only
        // request code that method handles.
        Intent intent = new Intent(mContext, PictureSelectorActivity.class);
        startActivityForResult(intent, PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is reported; a cancelled picker sends nothing back and leaves the
        // stored callback unanswered.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> imgPaths = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        Log.d("FilePicker", "输出地址=" + selectList.get(i).getCompressPath());
                        LocalMedia model = selectList.get(i);
                        // When getCompressPath() is null or "", getPath() is used instead, so the
                        // list gets exactly one path per selected item, in the order
                        // obtainMultipleResult returns them.
                        if (model.getCompressPath() != null && !model.getCompressPath().equals("")){
                            imgPaths.add(model.getCompressPath());
                        }else {
                            imgPaths.add(model.getPath());
                        }
                    }

                    try {
                        JSONObject ret = new JSONObject();
                        // The script receives {"info": [path, ...]}; an empty selection gives an
                        // empty array.
                        ret.put("info", new JSONArray(imgPaths));
                        mJsCallback.success(ret, true);
                        // Cleared so the finished call's context is not kept after it has been
                        // answered.
                        mJsCallback = null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

}
