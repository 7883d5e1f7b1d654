package com.welrozo.moscow.interf

/**
 * How one storage upload ends, as an IOssStrategy reports it to OssController.
 */
interface IInnerUploadListener {
    fun onProgress(progress: Int, totalSize: Long)

    fun onSuccess(url: String?)

    fun onFailure(errMsg: String)
}
