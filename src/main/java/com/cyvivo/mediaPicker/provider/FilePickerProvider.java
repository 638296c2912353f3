/*
 * Subclasses the support library FileProvider and adds no behavior of its own.
 */
package com.cyvivo.mediaPicker.provider;

import android.support.v4.content.FileProvider;

public class FilePickerProvider extends FileProvider {
}
