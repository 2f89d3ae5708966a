/*
 * Abstract file-download response handler that adds an onCache hook, empty by default, which
 * subclasses may override to receive a cached file.
 */
package com.elmevel.idcard.http;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

public abstract class FileCacheAsyncHttpResponseHandler extends FileAsyncHttpResponseHandler {

    public FileCacheAsyncHttpResponseHandler(File file) {
        super(file);
    }

    /**
     * 程序直接获取缓存
     * @param file
     */
    public void onCache(File file) {
    }



}
