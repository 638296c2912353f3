/*
 * Stand-in for the APICloud engine's call context: the parameters of one JS call, and the
 * callback that takes the module's replies to the page.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {

    public interface Callback {
        void onReply(JSONObject ret, boolean deleteCallback);
    }

    private final JSONObject mParams;
    private final Callback mCallback;

    public UZModuleContext(JSONObject params, Callback callback) {
        mParams = params;
        mCallback = callback;
    }

    public String optString(String name, String defaultValue) {
        return mParams.optString(name, defaultValue);
    }

    public int optInt(String name, int defaultValue) {
        return mParams.optInt(name, defaultValue);
    }

    public void success(JSONObject ret, boolean deleteCallback) {
        mCallback.onReply(ret, deleteCallback);
    }
}
