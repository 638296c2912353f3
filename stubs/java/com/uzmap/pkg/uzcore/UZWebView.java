/*
 * Stand-in for the APICloud engine's web view: the engine is a host program that no registry
 * serves. It only carries the host activity that the modules run on.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;

public class UZWebView {
    private final Activity mActivity;

    public UZWebView(Activity activity) {
        mActivity = activity;
    }

    public Activity getContext() {
        return mActivity;
    }
}
