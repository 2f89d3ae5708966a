/*
 * Adds to the library's text response handler an empty onCache hook that subclasses may override.
 */
package com.elmevel.idcard.http;

import com.loopj.android.http.TextHttpResponseHandler;

public abstract class TextCacheHttpResponseHandler extends TextHttpResponseHandler {

    /**
     * 程序直接获取缓存
     * @param responseString
     */
    public void onCache(String responseString) {
    }

}
