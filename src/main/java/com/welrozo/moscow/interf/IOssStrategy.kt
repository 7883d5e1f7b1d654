package com.welrozo.moscow.interf

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.welrozo.moscow.entity.CredentialsEntity

/**
 * Puts a file or bytes into the bucket that the credentials open, under remoteObjectName.
 */
interface IOssStrategy {
    fun uploadFile(
        uploadFilePath: String,
        remoteObjectName: String,
        credentialsEntity: CredentialsEntity,
        uploadListener: IInnerUploadListener?
    ): OSSAsyncTask<*>

    fun uploadFile(
        uploadData: ByteArray,
        remoteObjectName: String,
        credentialsEntity: CredentialsEntity,
        uploadListener: IInnerUploadListener?
    ): OSSAsyncTask<*>
}
