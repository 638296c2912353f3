package com.cyvivo.mediaPicker.filter.callback;

import com.cyvivo.mediaPicker.filter.entity.BaseFile;
import com.cyvivo.mediaPicker.filter.entity.Directory;

import java.util.List;

/**
 * 文件选择回调接口,从ui层注入
 */
public interface FilterResultCallback<T extends BaseFile> {

    /**
     * 处理选择文件后的回调
     *
     * @param dirs 当前选择的文件
     */
    void onResult(List<Directory<T>> dirs);
}
