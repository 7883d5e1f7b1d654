package com.welrozo.moscow.interf;

/**
 * How an upload started through Moscow ends: the file's address, or why it failed.
 */
public interface IUploadListener {
    void onSuccess(String url);

    void onFailure(String errMsg);

    void onProgress(int progress);
}
