package com.cyvivo.mediaPicker.filter.entity;

/**
 * 普通文件 (documents and other files that are not media).
 */
public class NormalFile extends BaseFile {
}
