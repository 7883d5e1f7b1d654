/*
 * Uploads a local file or a byte array to an OSS bucket using temporary STS credentials, and can
 * then stamp a text watermark onto an uploaded image in place. Both uploadFile overloads build a
 * put request, send progress and the final outcome to the listener on the main thread, and return
 * the running task to the caller. addWaterMask reads the shared companion settings, picks
 * watermark groups by image width and passes each match to processImageWithXOss, which asks the
 * service to rewrite the stored object. The companion values are shared by the whole process and
 * must be set before addWaterMask runs.
 */
package com.welrozo.moscow.oss

import android.graphics.BitmapFactory
import android.util.Base64
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ImagePersistRequest
import com.alibaba.sdk.android.oss.model.ImagePersistResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.welrozo.moscow.Moscow
import com.welrozo.moscow.entity.CredentialsEntity
import com.welrozo.moscow.entity.WaterMarkEntityList
import com.welrozo.moscow.interf.IInnerUploadListener
import com.welrozo.moscow.interf.IOssStrategy
import com.welrozo.moscow.utils.getRandomUrl
import com.welrozo.moscow.utils.postOnMainThread

class ImageStrategy : IOssStrategy {

    companion object {
        /**
         * When true, addWaterMask returns at once and no watermark request is sent.
         */
        var forceClose = false
        /**
         * Text placed after "@" in the watermark; if it is left empty, the watermark reads just
         * "@".
         */
        var nickName = ""
        /**
         * Raw watermark rules, parsed afresh by WaterMarkEntityList on every addWaterMask call, so
         * a change takes effect on the next call.
         */
        var waterMark = ""
    }

    /**
     * Uploads the file at uploadFilePath under remoteObjectName in the credentials' bucket; the
     * upload still runs with a null listener, and listener callbacks are posted to the main
     * thread.
     */
    override fun uploadFile(
        uploadFilePath: String,
        remoteObjectName: String,
        credentialsEntity: CredentialsEntity,
        uploadListener: IInnerUploadListener?
    ): OSSAsyncTask<*> {
        val put = PutObjectRequest(
            credentialsEntity.bucket,
            remoteObjectName,
            uploadFilePath
        )
        put.setProgressCallback { _, currentSize, totalSize ->
            postOnMainThread {
                // Multiplying before dividing keeps the integer percent exact: 512 of 2048 bytes
                // gives 51200 / 2048 = 25.
                val percent: Int = (currentSize * 100 / totalSize).toInt()
                uploadListener?.onProgress(percent, totalSize)
            }
        }
        val endpoint = OssConfig.endpoint(credentialsEntity.region)
        val credentialProvider = OSSStsTokenCredentialProvider(
            credentialsEntity.accessKey,
            credentialsEntity.secretKey,
            credentialsEntity.token
        )
        // A new client is built on every call from that call's STS key, secret and token, so each
        // upload uses only the credentials it was given.
        val oss = OSSClient(Moscow.application, endpoint, credentialProvider, null)
        return oss.asyncPutObject(put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    postOnMainThread {
                        // The URL is built from the object key carried on the request, not from
                        // the result object.
                        uploadListener?.onSuccess(
                            getRandomUrl(request?.objectKey, credentialsEntity.domains)
                        )
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    postOnMainThread {
                        // Both error sources are joined around a fixed separator, and a missing
                        // one becomes empty, so a pure service error yields "------" followed by
                        // the raw service message.
                        uploadListener?.onFailure(
                            (clientException?.message
                                ?: "") + "------" + (serviceException?.rawMessage ?: "")
                        )
                    }
                }
            })
    }

    /**
     * Same flow as the file overload, but the payload is sent from memory, so the whole array must
     * already be held by the caller.
     */
    override fun uploadFile(
        uploadData: ByteArray,
        remoteObjectName: String,
        credentialsEntity: CredentialsEntity,
        uploadListener: IInnerUploadListener?
    ): OSSAsyncTask<*> {
        val put = PutObjectRequest(
            credentialsEntity.bucket,
            remoteObjectName,
            uploadData
        )
        put.setProgressCallback { _, currentSize, totalSize ->
            postOnMainThread {
                val percent: Int = (currentSize * 100 / totalSize).toInt()
                uploadListener?.onProgress(percent, totalSize)
            }
        }
        val endpoint = OssConfig.endpoint(credentialsEntity.region)
        val credentialProvider = OSSStsTokenCredentialProvider(
            credentialsEntity.accessKey,
            credentialsEntity.secretKey,
            credentialsEntity.token
        )
        val oss = OSSClient(Moscow.application, endpoint, credentialProvider, null)
        return oss.asyncPutObject(put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    postOnMainThread {
                        uploadListener?.onSuccess(
                            getRandomUrl(request?.objectKey, credentialsEntity.domains)
                        )
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    postOnMainThread {
                        uploadListener?.onFailure(
                            (clientException?.message
                                ?: "") + "------" + (serviceException?.rawMessage
                                ?: "")
                        )
                    }
                }
            })
    }

    //区逻辑 >=xxx <=xxx
    fun addWaterMask(
        uploadFilePath: String,
        remoteObjectName: String,
        credentialsEntity: CredentialsEntity,
        uploadListener: IInnerUploadListener?
    ) {
        // This is a plain substring test on the path, so any path containing ".gif" anywhere is
        // skipped, not only names that end with it.
        if (forceClose || uploadFilePath.contains(".gif")) return
        val suffix = "@$nickName"
        val groups = WaterMarkEntityList()
        groups.parse(waterMark)
        if (groups.data.size > 0) {
            val options2 = BitmapFactory.Options()
            // Only the image header is read to get its size and no pixel memory is allocated; if
            // decoding fails, outWidth stays at -1 and matches no group whose min is not negative.
            options2.inJustDecodeBounds = true
            BitmapFactory.decodeFile(uploadFilePath, options2)
            val originalWidth = options2.outWidth
            // Groups are not exclusive: every group whose range holds the width sends its own
            // persist request, and each success calls onSuccess again. For example, width 1080
            // with groups 0..1200 and 1000..2000 sends two requests.
            for (i in 0 until groups.data.size) {
                val group = groups.data[i]
                // Both bounds are inclusive, so a width equal to min or max matches.
                if (originalWidth in group.min..group.max) {
                    val config = group.config
                    if (!config.isNullOrEmpty()) {
                        // The nickname text is Base64-encoded because it travels inside the image
                        // process string.
                        var encode = Base64.encodeToString(suffix.toByteArray(), 10)
                        // Characters that would clash in a URL are swapped and the padding is
                        // dropped; for example, "a+b/c==" becomes "a-b_c".
                        encode = encode.replace("+", "-").replace("/", "_").replace("=", "")
                        // The group's config supplies the other process parameters, and the
                        // encoded text is appended as the text_ option.
                        val imageOssProcess = "$config,text_$encode"
                        processImageWithXOss(
                            remoteObjectName, imageOssProcess, credentialsEntity, uploadListener
                        )
                    }
                }
            }
        }
    }

    private fun processImageWithXOss(
        remoteObjectNew: String,
        imageOssProcess: String,
        credentialsEntity: CredentialsEntity,
        uploadListener: IInnerUploadListener?
    ) {
        try {
            val endpoint = OssConfig.endpoint(credentialsEntity.region)
            // Source and target are the same bucket and key, so the processed image overwrites the
            // original object.
            val imagePersistRequest = ImagePersistRequest(
                credentialsEntity.bucket, remoteObjectNew,
                credentialsEntity.bucket, remoteObjectNew, imageOssProcess
            )
            val credentialProvider = OSSStsTokenCredentialProvider(
                credentialsEntity.accessKey,
                credentialsEntity.secretKey,
                credentialsEntity.token
            )
            val oss = OSSClient(Moscow.application, endpoint, credentialProvider, null)
            oss.asyncImagePersist(imagePersistRequest,
                object : OSSCompletedCallback<ImagePersistRequest, ImagePersistResult> {
                    override fun onSuccess(
                        request: ImagePersistRequest?,
                        result: ImagePersistResult?
                    ) {
                        postOnMainThread {
                            // The reported URL uses the target key, which here is the same key the
                            // image was uploaded under.
                            uploadListener?.onSuccess(
                                getRandomUrl(
                                    request?.mToObjectKey,
                                    credentialsEntity.domains
                                )
                            )
                        }
                    }

                    override fun onFailure(
                        request: ImagePersistRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        postOnMainThread {
                            uploadListener?.onFailure(
                                (clientException?.message ?: "") + "------" + (serviceException?.rawMessage
                                    ?: "")
                            )
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
            // Exceptions thrown while setting up the request are only printed, so in that case the
            // listener gets neither onSuccess nor onFailure.
            e.printStackTrace()
        }
    }
}
