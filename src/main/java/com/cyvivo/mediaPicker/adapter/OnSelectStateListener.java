/*
 * Callbacks for an item's selection toggle and for a camera press.
 */
package com.cyvivo.mediaPicker.adapter;

public interface OnSelectStateListener<T> {

    void OnSelectStateChanged(boolean state, T file);

    void onCameraPressed();
}
