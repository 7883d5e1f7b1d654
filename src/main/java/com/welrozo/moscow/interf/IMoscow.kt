package com.welrozo.moscow.interf

/**
 * Uploads to cloud storage. Each upload returns its task tag at once; the listener hears how it
 * ends.
 */
interface IMoscow {
    suspend fun uploadImage(uploadFilePath: String, remoteObjectName: String, needWater: Boolean, uploadListener: IUploadListener?): String

    suspend fun uploadImage(uploadData: ByteArray, remoteObjectName: String, uploadListener: IUploadListener?): String

    suspend fun uploadVideo(uploadFilePath: String, remoteObjectName: String, uploadListener: IUploadListener?): String

    suspend fun uploadFile(uploadFilePath: String, uploadListener: IUploadListener?): String

    fun cancelTask(taskTag: String)

    fun cancelAllTask()
}
