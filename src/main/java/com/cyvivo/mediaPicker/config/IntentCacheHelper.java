/*
 * Process-wide key/value holder for passing objects between callers. getInstance lazily creates
 * the one shared instance under the class lock. A value stored with putIntentValue is returned by
 * getIntentValue for the same key, and a missing key gives null.
 */
package com.cyvivo.mediaPicker.config;

import java.util.ArrayList;
import java.util.HashMap;

public final class IntentCacheHelper {

    private static volatile IntentCacheHelper instance;

    private IntentCacheHelper() {
    }

    public static synchronized IntentCacheHelper getInstance(){
        if (instance == null) {
            instance = new IntentCacheHelper();
        }
        return instance;
    }

    private HashMap<String,Object> cacheMap = new HashMap<>();

    public void putIntentValue(String key,Object value){
        if (cacheMap != null){
            cacheMap.put(key, value);
        }
    }

    public Object getIntentValue(String key){
        if (cacheMap != null){
            return cacheMap.get(key);
        }
        return new ArrayList<String>();
    }
}
