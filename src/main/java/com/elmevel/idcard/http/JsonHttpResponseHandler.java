/*
 * Adds an empty, overridable onCache hook to the library's JSON response handler.
 */
package com.elmevel.idcard.http;

public class JsonHttpResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {

    public void onCache(String responseString) {
    }


}
