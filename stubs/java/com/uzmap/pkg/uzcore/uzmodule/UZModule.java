/*
 * Stand-in for the APICloud engine's module base class. The engine makes a module on its web
 * view, calls its jsmethod_ methods and routes the results of the screens it starts back to
 * onActivityResult.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Intent;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
    protected Activity mContext;

    public UZModule(UZWebView webView) {
        mContext = webView.getContext();
    }

    /**
     * Starts the screen from the host activity; the engine hands its result to onActivityResult.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        mContext.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
