package com.cyvivo.mediaPicker.filter.entity;

/**
 * 文件夹: the group of files that FilterResultCallback hands over.
 */
public class Directory<T extends BaseFile> {
}
