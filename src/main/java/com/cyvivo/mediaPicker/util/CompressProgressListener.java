package com.cyvivo.mediaPicker.util;

/**
 * The callbacks relay the transcoder's save listener. The id passed to onSuccess is the generated
 * output file name without the ".mp4" extension.
 */
public interface CompressProgressListener {

    /**
     * 进度
     * @param percentage
     */
    void onProgress(float percentage);
    /**
     * 成功
     * @param savedPath 文件保存地址
     * @param id 本次处理的唯一标示
     */
    void onSuccess(String savedPath, String id);

    /**
     * 失败
     * @param error 错误码
     */
    void onError(int error);

    /**
     * 取消
     */
    void onCancel();
}
