package com.cyvivo.mediaPicker.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Keeps one shared toast. Each call cancels the previous toast, so a new message replaces the old
 * one instead of queueing after it. All five methods create the toast the same way, the long info
 * toast with the long duration.
 */
public class ToastUtils {
    private static Toast sInstance;

    public static void showSuccessToast(Context context, String msg) {
        if (sInstance != null) {
            sInstance.cancel();
        }
        sInstance = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        sInstance.show();
    }

    public static void showInfoToast(Context context, String msg) {
        if (sInstance != null) {
            sInstance.cancel();
        }
        sInstance = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        sInstance.show();
    }

    public static void showErrorToast(Context context, String msg) {
        if (sInstance != null) {
            sInstance.cancel();
        }
        sInstance = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        sInstance.show();
    }

    public static void showWarningToast(Context context, String msg) {
        if (sInstance != null) {
            sInstance.cancel();
        }
        sInstance = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        sInstance.show();
    }
    public static void showLongInfoToast(Context context, String msg) {
        if (sInstance != null) {
            sInstance.cancel();
        }
        sInstance = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        sInstance.show();
    }
}
