/*
 * Uploads images, videos and generic files through per-type strategy objects after fetching upload
 * credentials from OssStorage, and keeps each running OSS task in a map keyed by a generated tag
 * so callers can cancel it. Each upload method creates a tag and asks OssStorage for a credential
 * entity. It then either reports an already-known fileSrc at once, or starts an upload whose inner
 * listener forwards progress, records success or failure with RigMonitor and removes the tag from
 * the map. For path-based uploads, success is then confirmed through OssStorage.uploadStatus on
 * mainScope. Any exception during setup makes the method return an empty tag.
 */
package com.welrozo.moscow.oss

import android.util.Log
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.nortavan.android.common.extensions.launchTryCatch
import com.welrozo.moscow.interf.IInnerUploadListener
import com.welrozo.moscow.interf.IMoscow
import com.welrozo.moscow.interf.IUploadListener
import com.welrozo.moscow.utils.RigMonitor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

class OssController : IMoscow {
    /**
     * Shared by three groups: the upload methods add a task after starting it, the listeners
     * remove it on completion, and the cancel methods cancel and remove it. ConcurrentHashMap lets
     * these removals and cancellations run without extra locking.
     */
    private val tasks: ConcurrentHashMap<String, OSSAsyncTask<*>> by lazy {
        ConcurrentHashMap<String, OSSAsyncTask<*>>()
    }

    private val imageStrategy: ImageStrategy by lazy {
        ImageStrategy()
    }

    private val videoStrategy: VideoStrategy by lazy {
        VideoStrategy()
    }

    private val ossStorage: OssStorage by lazy {
        OssStorage()
    }

    /**
     * Used only for the post-upload status check. Nothing in this class cancels it, so a running
     * check continues after cancelTask or cancelAllTask.
     */
    private val mainScope = MainScope()

    /**
     * Unlike the path-based methods, this one has no already-uploaded shortcut and no uploadStatus
     * confirmation, so onSuccess receives the URL straight from the strategy. If the credential
     * entity is null, the tag is still returned, but nothing is uploaded or stored under it.
     */
    override suspend fun uploadImage(uploadData: ByteArray, remoteObjectName: String, uploadListener: IUploadListener?): String {
        return try {
            // 创建任务标识
            val taskTag = createTaskTag()
            // 获取上传凭证
            val entity = ossStorage.getOriginImageCredentials(remoteObjectName)
            entity?.let {
                // 开始文件上传
                val task = imageStrategy.uploadFile(uploadData, it.objectKey ?: "", entity,
                        object : IInnerUploadListener {
                            // Holds the last total size reported by onProgress so the monitoring
                            // calls can include it. It stays 0 if completion arrives before any
                            // progress report.
                            private var fileSize = 0L

                            override fun onProgress(progress: Int, totalSize: Long) {
                                fileSize = totalSize
                                uploadListener?.onProgress(progress)
                            }

                            override fun onSuccess(url: String?) {
                                // Removing the tag keeps the map limited to running tasks, so a
                                // later cancelTask with this tag finds nothing to cancel.
                                tasks.remove(taskTag)
                                // 成功数据上报
                                RigMonitor.uploadSuccessData(url ?: "", entity.bucket ?: "", fileSize)
                                uploadListener?.onSuccess(url)
                            }

                            override fun onFailure(errMsg: String) {
                                tasks.remove(taskTag)
                                RigMonitor.uploadErrorData(remoteObjectName, entity.bucket ?: "", fileSize, errMsg)
                                uploadListener?.onFailure(errMsg)
                            }
                        }
                )
                // The tag maps to the returned task so cancelTask can reach it, and the caller
                // receives the same tag as this method's result.
                tasks[taskTag] = task
            }
            // Returned whether or not an upload started; when entity is null, no task is stored
            // under it.
            taskTag
        } catch (e: Exception) {
            ""
        }
    }

    override suspend fun uploadImage(uploadFilePath: String, remoteObjectName: String, needWater: Boolean, uploadListener: IUploadListener?): String {
        return try {
            // 创建任务标识
            val taskTag = createTaskTag()
            // 获取上传凭证
            val entity = ossStorage.getImageCredentials(remoteObjectName, uploadFilePath)
            entity?.let {
                // 上传过了，直接上报给服务
                if (!it.fileSrc.isNullOrEmpty()) {
                    // The listener gets the stored fileSrc during this call. The returned tag has
                    // no task behind it, so cancelling it has no effect.
                    uploadListener?.onSuccess(it.fileSrc)
                } else {
                    // 开始文件上传
                    val task = imageStrategy.uploadFile(uploadFilePath, it.objectKey ?: "", entity,
                        object : IInnerUploadListener {
                            private var fileSize = 0L
                            override fun onProgress(progress: Int, totalSize: Long) {
                                fileSize = totalSize
                                uploadListener?.onProgress(progress)
                            }

                            override fun onSuccess(url: String?) {
                                // The watermark request is started with no listener, so its
                                // outcome does not change the success or failure reported below.
                                if (needWater) {
                                    // 添加水印
                                    imageStrategy.addWaterMask(uploadFilePath, it.objectKey ?: "", entity, null)
                                }
                                tasks.remove(taskTag)
                                // 成功数据上报
                                RigMonitor.uploadSuccessData(url ?: "", entity.bucket ?: "", fileSize)

                                // The raw upload URL is not passed to the caller. Instead, the URL
                                // and the credential's fileHash go to uploadStatus, and only a
                                // non-empty fileSrc in the reply leads to onSuccess. An empty
                                // reply or any exception leads to onFailure with the same message.
                                // Dispatchers.Main runs these listener calls on the main thread.
                                mainScope.launchTryCatch(
                                    block = {
                                        // 图片上传状态回调
                                        val uploadEntity = ossStorage.uploadStatus(url ?: "", entity.fileHash ?: "")
                                        if (uploadEntity?.fileSrc.isNullOrEmpty()) {
                                            uploadListener?.onFailure("上报给服务失败")
                                        } else {
                                            uploadListener?.onSuccess(uploadEntity?.fileSrc)
                                        }
                                    },
                                    catchBlock = {
                                        uploadListener?.onFailure("上报给服务失败")
                                    },
                                    dispatcher = Dispatchers.Main
                                )
                            }

                            override fun onFailure(errMsg: String) {
                                tasks.remove(taskTag)
                                // Failure reports use the local path in place of a URL, since the
                                // upload produced none.
                                RigMonitor.uploadErrorData(uploadFilePath, entity.bucket ?: "", fileSize, errMsg)
                                uploadListener?.onFailure(errMsg)
                            }
                        }
                    )
                    tasks[taskTag] = task
                }
            }
            taskTag
        } catch (e: Exception) {
            // Logged before returning the empty tag, which marks a failure during setup rather
            // than during the upload.
            Log.e("haha", "OssController error: $e")
            ""
        }
    }

    /**
     * Follows the same flow as the path-based uploadImage, but goes through videoStrategy and has
     * no watermark step.
     */
    override suspend fun uploadVideo(uploadFilePath: String, remoteObjectName: String, uploadListener: IUploadListener?): String {
        return try {
            // 创建任务标识
            val taskTag = createTaskTag()
            // 获取上传凭证
            val entity = ossStorage.getVideoCredentials(remoteObjectName, uploadFilePath)
            entity?.let {
                 // 上传过了，直接上报给服务
                if (!it.fileSrc.isNullOrEmpty()) {
                    uploadListener?.onSuccess(it.fileSrc)
                } else {
                    // 开始视频上传
                    val task = videoStrategy.uploadFile(uploadFilePath, it.objectKey ?: "", entity,
                        object : IInnerUploadListener {
                            private var fileSize = 0L

                            override fun onProgress(progress: Int, totalSize: Long) {
                                fileSize = totalSize
                                uploadListener?.onProgress(progress)
                            }

                            override fun onSuccess(url: String?) {
                                tasks.remove(taskTag)
                                // 成功数据上报
                                RigMonitor.uploadSuccessData(url ?: "", entity.bucket ?: "", fileSize)

                                // 上传状态回调
                                mainScope.launchTryCatch(
                                    block = {
                                        val uploadEntity = ossStorage.uploadStatus(url ?: "", entity.fileHash ?: "")
                                        if (uploadEntity?.fileSrc.isNullOrEmpty()) {
                                            uploadListener?.onFailure("上报给服务失败")
                                        } else {
                                            uploadListener?.onSuccess(uploadEntity?.fileSrc)
                                        }
                                    },
                                    catchBlock = {
                                        uploadListener?.onFailure("上报给服务失败")
                                    },
                                    dispatcher = Dispatchers.Main
                                )
                            }

                            override fun onFailure(errMsg: String) {
                                tasks.remove(taskTag)
                                RigMonitor.uploadErrorData(uploadFilePath, entity.bucket ?: "", fileSize, errMsg)
                                uploadListener?.onFailure(errMsg)
                            }
                        }
                    )
                    tasks[taskTag] = task
                }
            }
            taskTag
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Takes no remote name: the credential is requested from the local path alone, and the upload
     * goes through videoStrategy. Its status-check launch passes no dispatcher, so the listener
     * calls run on whatever dispatcher launchTryCatch uses by default.
     */
    override suspend fun uploadFile(uploadFilePath: String, uploadListener: IUploadListener?): String {
        return try {
            // 创建任务标识
            val taskTag = createTaskTag()
            // 获取上传凭证
            val entity = ossStorage.getFileCredentials(uploadFilePath)
            entity?.let {
                // 上传过了，直接上报给服务
                if (!it.fileSrc.isNullOrEmpty()) {
                    uploadListener?.onSuccess(it.fileSrc)
                } else {
                    // 开始文件上传
                    val task = videoStrategy.uploadFile(uploadFilePath, it.objectKey ?: "", entity,
                        object : IInnerUploadListener {
                            private var fileSize = 0L
                            override fun onProgress(progress: Int, totalSize: Long) {
                                fileSize = totalSize
                                uploadListener?.onProgress(progress)
                            }

                            override fun onSuccess(url: String?) {
                                tasks.remove(taskTag)
                                // 成功数据上报
                                RigMonitor.uploadSuccessData(url ?: "", entity.bucket ?: "", fileSize)

                                // 上传状态回调
                                mainScope.launchTryCatch(
                                    block = {
                                        val uploadEntity = ossStorage.uploadStatus(url ?: "", entity.fileHash ?: "")
                                        if (uploadEntity?.fileSrc.isNullOrEmpty()) {
                                            uploadListener?.onFailure("上报给服务失败")
                                        } else {
                                            uploadListener?.onSuccess(uploadEntity?.fileSrc)
                                        }
                                    },
                                    catchBlock = {
                                        uploadListener?.onFailure("上报给服务失败")
                                    }
                                )
                            }

                            override fun onFailure(errMsg: String) {
                                tasks.remove(taskTag)
                                RigMonitor.uploadErrorData(uploadFilePath, entity.bucket ?: "", fileSize, errMsg)
                                uploadListener?.onFailure(errMsg)
                            }
                        }
                    )
                    tasks[taskTag] = task
                }
            }
            taskTag
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Empty tags, as returned after a setup failure, are ignored. Unknown tags fall through
     * harmlessly. A known tag's entry is removed even if its task was already cancelled.
     */
    override fun cancelTask(taskTag: String) {
        if (taskTag.isNotEmpty()) {
            tasks.get(taskTag)?.apply {
                // Checking isCanceled first avoids calling cancel a second time on a task that was
                // already cancelled.
                if (!isCanceled) {
                    cancel()
                }
            }
            tasks.remove(taskTag)
        }
    }

    /**
     * Cancels every stored task, then clears the map. Listeners that remove their own tags during
     * the loop do not break iteration, because ConcurrentHashMap iterators are weakly consistent.
     */
    override fun cancelAllTask() {
        tasks.forEach {
            it.value.apply {
                if (!isCanceled) {
                    cancel()
                }
            }
        }
        tasks.clear()
    }

    /**
     * Builds a tag from a random UUID, an underscore, a 14-digit yyyyMMddHHmmss timestamp, another
     * underscore and a random integer from 0 to 99999. Uniqueness rests mainly on the UUID. Every
     * upload method creates the tag before fetching credentials, so all paths return tags in this
     * format.
     */
    private fun createTaskTag(): String {
        return UUID.randomUUID().toString() +
            "_" + SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date()) + "_" + Random().nextInt(100000)
    }
}
