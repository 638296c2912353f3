/*
 * Exposes JavaScript methods that open the PictureSelector gallery for images, video or audio,
 * then return the chosen file paths as {"info": [paths]}. Each jsmethod stores its caller, sets
 * the selector options and launches PictureSelectorActivity with a request code. onActivityResult
 * later branches on that code. Paths containing a colon have it removed by renaming the file on
 * disk. Video results are either returned directly or compressed asynchronously by compressVideo.
 * The reply goes out once compressPaths holds as many entries as path. Those fields and
 * mJsCallback are shared with the compression callbacks, so a new picker call before compression
 * ends overwrites the stored context.
 */
package com.cyvivo.mediaPicker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import com.cyvivo.mediaPicker.activity.LoadingDialog;
import com.cyvivo.mediaPicker.config.IdealClassConfig;
import com.cyvivo.mediaPicker.util.CompressProgressListener;
import com.cyvivo.mediaPicker.util.CompressUtils;
import com.cyvivo.mediaPicker.util.FileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.Constant;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each picker call stores its JS context in mJsCallback, and the result comes back in
 * onActivityResult. After a successful reply the context is set to null, so each call is answered
 * at most once.
 */
public class MediaPickerEntrence extends UZModule {
	/**
	 * Images use PictureConfig.CHOOSE_REQUEST instead. The audio code falls into the generic
	 * branch and is returned without compression.
	 */
	private static final int mSelectAudioCode = 666;
	private static final int mSelectImgCode = 668;
	private static final int mSelectVideoCode = 669;
	private UZModuleContext mJsCallback;
	/**
	 * Reused across results and cleared each time. Its size is the target count the compression
	 * callbacks compare against before replying.
	 */
	private List<String> path = new ArrayList<>();
	/**
	 * Set from the "quality" option in harvestVideo, default 1. Read later by every compressVideo
	 * call.
	 */
	private int mCompressQuality = 1;
	private ProgressDialog mProgressDialog;
	/**
	 * Recreated for each image or video result. Compression callbacks append to it from outside
	 * onActivityResult.
	 */
	private ArrayList<String> compressPaths;
	/**
	 * Static retry counter for compressVideo. Reset to 0 after a success or after falling back to
	 * the original file.
	 */
	private static int tryTime = 0;

	/**
	 * Filled in onActivityResult with the PLMediaFile opened for each video path. Each one is
	 * released right after its bitrate is read.
	 */
	private static HashMap<String, PLMediaFile> sFileHashMap = new HashMap<>();

	private static PLMediaFile mMediaFile;

	/**
	 * Set by showProgress and dismissed by closeProgress.
	 */
	private LoadingDialog dialog;


	public MediaPickerEntrence(UZWebView webView) {
		super(webView);
	}


	/**
	 * 方法描述:打开图片选择界面
	 */
	public void jsmethod_harvestPhoto(UZModuleContext moduleContext) {
		Log.i("MediaPicker", "选择");
		this.mJsCallback = moduleContext;

		// Integer.valueOf below throws NumberFormatException if "count" is not a decimal integer
		// string.
		String maxValue = moduleContext.optString("count", "9");

		String deviceDirection = moduleContext.optString("cameraDevice", "");
		// CAMREA_DIRECTION is a static shared with the library. It becomes 1 only for "front" and
		// 0 for any other or missing value.
		if (deviceDirection.equals("front")) {
			Constant.CAMREA_DIRECTION = 1;
		} else {
			Constant.CAMREA_DIRECTION = 0;
		}
		// Per the chain's own note, images under 100 KB are not compressed. That is why
		// onActivityResult must handle an empty compress path.
		PictureSelector.create(mContext)
				.openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
				.maxSelectNum(Integer.valueOf(maxValue))// 最大图片选择数量 int
				.minSelectNum(1)// 最小选择数量 int
				.imageSpanCount(4)// 每行显示个数 int
				.selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
				.previewImage(true)// 是否可预览图片 true or false
				.previewVideo(true)// 是否可预览视频 true or false
				.enablePreviewAudio(true) // 是否可播放音频 true or false
				.isCamera(true)// 是否显示拍照按钮 true or false
				.isZoomAnim(true)// 图片列表点击 缩放效果
				.setOutputCameraPath(Constant.IMAGE_CACHE)// 自定义拍照保存路径
				.compress(true)// 是否压缩 true or false
				.compressMode(1)// 压缩模式
				.glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
				.isGif(false)// 是否显示gif图片 true or false
				.openClickSound(false)// 是否开启点击声音 true or false
				.minimumCompressSize(100);// 小于多少kb的图片不压缩
		// onActivityResult recognises image results by CHOOSE_REQUEST.
		Intent intent = new Intent(mContext, PictureSelectorActivity.class);
		startActivityForResult(intent, PictureConfig.CHOOSE_REQUEST);
	}

	/**
	 * 方法描述:打开视频选择界面
	 */
	public void jsmethod_harvestVideo(UZModuleContext moduleContext) {
		// Defaults are 9 files and a "time" of 60.
		this.mJsCallback = moduleContext;

		Log.i("MediaPicker", "选择");
		//文件个数
		int maxValue = moduleContext.optInt("count", 9);
		//拍摄视频时长
		int maxTime = moduleContext.optInt("time", 60);

		//视频压缩质量
		mCompressQuality = moduleContext.optInt("quality", 1);

		String deviceDirection = moduleContext.optString("cameraDevice", "");
		if (deviceDirection.equals("front")) {
			Constant.CAMREA_DIRECTION = 1;
		} else {
			Constant.CAMREA_DIRECTION = 0;
		}

		// Same option set as the image picker, plus setVideoDuration taken from "time".
		PictureSelector.create(mContext)
				.openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
				.maxSelectNum(maxValue)// 最大图片选择数量 int
				.minSelectNum(1)// 最小选择数量 int
				.imageSpanCount(4)// 每行显示个数 int
				.selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
				.previewImage(true)// 是否可预览图片 true or false
				.previewVideo(true)// 是否可预览视频 true or false
				.enablePreviewAudio(true) // 是否可播放音频 true or false
				.isCamera(true)// 是否显示拍照按钮 true or false
				.isZoomAnim(true)// 图片列表点击 缩放效果
				.setOutputCameraPath(Constant.IMAGE_CACHE)// 自定义拍照保存路径
				.compress(true)// 是否压缩 true or false
				.compressMode(1)// 压缩模式
				.glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
				.isGif(false)// 是否显示gif图片 true or false
				.openClickSound(false)// 是否开启点击声音 true or false
				.minimumCompressSize(100)// 小于多少kb的图片不压缩
				.setVideoDuration(maxTime);

		Intent intent = new Intent(mContext, PictureSelectorActivity.class);
		// This code routes the result into the compression branch of onActivityResult.
		startActivityForResult(intent, mSelectVideoCode);
	}

	/**
	 * 方法描述:打开音频选择界面
	 */
	public void jsmethod_harvestAudio(UZModuleContext moduleContext) {
		// Unlike the other two pickers, this one leaves CAMREA_DIRECTION at whatever the previous
		// call set.
		this.mJsCallback = moduleContext;

		Log.i("MediaPicker", "选择");
		//文件个数
		int maxValue = moduleContext.optInt("count", 9);
		//音频时长
		int videoDuration = moduleContext.optInt("time", 60);


		// The "time" value is passed through setVideoDuration, as for video.
		PictureSelector.create(mContext)
				.openGallery(PictureMimeType.ofAudio())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
				.maxSelectNum(maxValue)// 最大图片选择数量 int
				.minSelectNum(1)// 最小选择数量 int
				.imageSpanCount(4)// 每行显示个数 int
				.selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
				.previewImage(true)// 是否可预览图片 true or false
				.previewVideo(true)// 是否可预览视频 true or false
				.enablePreviewAudio(true) // 是否可播放音频 true or false
				.isCamera(true)// 是否显示拍照按钮 true or false
				.isZoomAnim(true)// 图片列表点击 缩放效果
				.setOutputCameraPath(Constant.IMAGE_CACHE)// 自定义拍照保存路径
				.compress(true)// 是否压缩 true or false
				.compressMode(1)// 压缩模式
				.glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
				.isGif(false)// 是否显示gif图片 true or false
				.openClickSound(false)// 是否开启点击声音 true or false
				.minimumCompressSize(100)// 小于多少kb的图片不压缩
				.setVideoDuration(videoDuration);

		Intent intent = new Intent(mContext, PictureSelectorActivity.class);
		startActivityForResult(intent, mSelectAudioCode);
	}

	public void jsmethod_clearVideoCatche(UZModuleContext moduleContext) {
		Log.i("MediaPicker", "jsmethod_clearVideoCatche");
		// Deletes temporary videos in the directory where compressed output is written. No reply
		// is sent to JS, and mJsCallback keeps a pending picker call.
		FileUtils.clearTempVideo(new File(IdealClassConfig.UPLOAD_TEMP_DIR));
	}

	/**
	 * Builds a non-cancelable LoadingDialog and keeps it in dialog. A second call replaces the
	 * reference to the first dialog.
	 */
	private void showProgress(String message) {
		LoadingDialog.Builder builder = new LoadingDialog.Builder(mContext)
				.setMessage("视频压缩中...")
				.setCancelable(false);
		dialog = builder.create();
		dialog.show();
	}

	private void closeProgress() {
		// Covers results that finish before any dialog was created.
		if (null != dialog) {
			dialog.dismiss();
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK is handled. Any other result code sends no reply and leaves mJsCallback
		// as it was.
		switch (resultCode) {
			case Activity.RESULT_OK:
				List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
				// Image branch: each entry prefers its compress path and falls back to the
				// original path.
				if (requestCode == PictureConfig.CHOOSE_REQUEST) {
					compressPaths = new ArrayList<>();
					for (int i = 0; i < selectList.size(); i++) {
						Log.d("MediaPicker", "输出地址=" + selectList.get(i).getCompressPath());
						LocalMedia model = selectList.get(i);
						// Example: a compress path of "" or null makes the original path go into
						// the list.
						if (model.getCompressPath() == null || model.getCompressPath().equals("")) {
							compressPaths.add(model.getPath());
						} else {
							compressPaths.add(model.getCompressPath());
						}
					}

					// 去掉路径中的冒号并重命名文件
					for (int i = 0; i < compressPaths.size(); i++) {
						String source = compressPaths.get(i);
						// Example: "/a/b:c.jpg" is renamed on disk to "/a/bc.jpg", the list entry
						// is replaced, and the new path is added to the gallery.
						if (source.contains(":")) {
							String filePath = source.replace(":", "");
							File file = new File(source);
							File name = new File(filePath);
							file.renameTo(name);
							compressPaths.set(i, filePath);
							FileUtils.galleryAddPic(mContext, filePath);
							Log.i("MediaPicker", "重命名：" + source);
							Log.i("MediaPicker", "重命名：" + compressPaths.get(i));
						}
					}

					try {
						JSONObject ret = new JSONObject();
						// The reply shape is a JSON object with an "info" array of path strings.
						ret.put("info", new JSONArray(compressPaths));
						mJsCallback.success(ret, true);
						mJsCallback = null;
					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else if (path != null && mJsCallback != null) {
					path.clear();
					// For an empty selection, path stays empty. Audio then replies with an empty
					// array, while video shows no dialog and sends no reply.
					if (selectList != null && selectList.size() > 0) {
						for (int i = 0; i < selectList.size(); i++) {
							String source = selectList.get(i).getPath();
							if (source.contains(":")) {
								String filePath = source.replace(":", "");
								File file = new File(selectList.get(i).getPath());
								File name = new File(filePath);
								file.renameTo(name);
								// The LocalMedia is updated so that path.add below records the
								// renamed path.
								selectList.get(i).setPath(filePath);
								FileUtils.galleryAddPic(mContext, filePath);
								Log.i("MediaPicker", "重命名：" + source);
								Log.i("MediaPicker", "重命名：" + selectList.get(i).getPath());
							}
							String media = selectList.get(i).getPath();
							path.add(media);
						}
					}

					if (requestCode == mSelectVideoCode) {
						Log.i("MediaPicker", "huilaile==========compress");
						// The dialog appears only when there is at least one video to check.
						if (path.size() > 0) {
							showProgress("压缩中");
						}
						compressPaths = new ArrayList<>();
						for (int i = 0; i < path.size(); i++) {
							// The format is compared against the MIME type "video/avc" below.
							String videoFormat = FileUtils.getVideoFormat(path.get(i));
							mMediaFile = new PLMediaFile(path.get(i));
							sFileHashMap.put(path.get(i), mMediaFile);
							int bitrate = mMediaFile.getVideoBitrate();
							mMediaFile.release();
							// H.264 且文件或码率较小时不压缩
							if ("video/avc".equals(videoFormat)
									&& (new File(path.get(i)).length() <= 10 * 1024 * 1024 || bitrate <= 1024 * 1024)) {
								compressPaths.add(path.get(i));
								// Kept files are added synchronously and compressed ones as
								// callbacks arrive. The final list therefore follows completion
								// order, not pick order.
								if (compressPaths.size() == path.size()) {
									closeProgress();
									try {
										JSONObject ret = new JSONObject();
										ret.put("info", new JSONArray(compressPaths));
										mJsCallback.success(ret, true);
										mJsCallback = null;
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							} else {
								// This returns before compression ends. The success or error
								// callback appends the result later.
								compressVideo(path.get(i));
							}
						}
					} else {
						// Audio, and any other non-image code, returns the possibly renamed paths
						// directly.
						try {
							Log.d("MediaPicker", "返回路径" + path);
							JSONObject ret = new JSONObject();
							ret.put("info", new JSONArray(path));
							mJsCallback.success(ret, true);
							mJsCallback = null;
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}

				break;
		}
	}

	/**
	 * Compresses one video into IdealClassConfig.UPLOAD_TEMP_DIR at mCompressQuality. Every
	 * outcome appends exactly one path to compressPaths and replies once the count reaches
	 * path.size(). A synchronous exception gets the same retry-once handling as an onError.
	 */
	private void compressVideo(String localPath) {
		try {
			CompressUtils.builder(mContext)
					.setInput(localPath)
					.setOutput(IdealClassConfig.UPLOAD_TEMP_DIR)
					.setOutQuality(mCompressQuality)
					.progressListener(new CompressProgressListener() {
						@Override
						public void onProgress(float percent) {
						}

						// Appends nothing, so a cancelled video never counts toward the reply.
						@Override
						public void onCancel() {

						}

						@Override
						public void onSuccess(String info, String uuid) {
							Log.d("MediaPicker", "压缩完成,输出地址:" + info);
							// Reset so the next video starts with a fresh retry allowance.
							tryTime = 0;
							compressPaths.add(info);
							if (compressPaths.size() == path.size()) {
								closeProgress();
								try {
									JSONObject ret = new JSONObject();
									ret.put("info", new JSONArray(compressPaths));
									mJsCallback.success(ret, true);
									mJsCallback = null;
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}

						@Override
						public void onError(int error) {
							Log.d("MediaPicker", "压缩出错,错误码:" + error);
							// 失败后重试一次，仍失败则返回原文件
							if (tryTime < 1) {
								tryTime++;
								compressVideo(localPath);
							} else {
								tryTime = 0;
								compressPaths.add(localPath);
								if (compressPaths.size() == path.size()) {
									closeProgress();
									try {
										JSONObject ret = new JSONObject();
										ret.put("info", new JSONArray(compressPaths));
										mJsCallback.success(ret, true);
										mJsCallback = null;
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							}
						}
					}).start();

		} catch (Exception e) {
			Log.d("MediaPicker", "压缩异常:" + e.toString());
			e.printStackTrace();
			// Same retry-once rule for exceptions thrown while building or starting the
			// compressor.
			if (tryTime < 1) {
				tryTime++;
				compressVideo(localPath);
			} else {
				tryTime = 0;
				compressPaths.add(localPath);
				// The fallback path counts toward the total just like a compressed output.
				if (compressPaths.size() == path.size()) {
					closeProgress();
					try {
						JSONObject ret = new JSONObject();
						ret.put("info", new JSONArray(compressPaths));
						mJsCallback.success(ret, true);
						mJsCallback = null;
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			}
		}

	}

}
