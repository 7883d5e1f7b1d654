/*
 * Moscow is a singleton facade that uploads images, videos and files through a lazily created
 * OssController, and also holds a Retrofit instance with a per-class service cache. initilize must
 * run first: it keeps the application context, builds an OkHttpClient with 5-second timeouts and a
 * Retrofit on OssConfig.baseUrl, and the single-item upload methods check that context through
 * innerCheck before delegating. The batch methods turn each item into its own async job and bridge
 * the listener callbacks into a returned value with suspendCoroutine. They then wait for all jobs
 * with awaitAll and call either error or success exactly once.
 */
package com.welrozo.moscow

import android.content.Context
import com.nortavan.android.common.util.BitmapUtil
import com.nortavan.android.common.util.PKMediaConstants
import com.welrozo.moscow.entity.VideoFirstFrameBean
import com.welrozo.moscow.interf.IMoscow
import com.welrozo.moscow.interf.IUploadListener
import com.welrozo.moscow.oss.OssConfig
import com.welrozo.moscow.oss.OssController
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Moscow : IMoscow {

    /**
     * Set only by initilize; reading it earlier, for example through getService, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retrofit: Retrofit
    /**
     * Holds the application context, not the caller's context, and is the only thing innerCheck
     * uses to decide whether initilize has run.
     */
    var application: Context? = null
    /**
     * Built on the first upload or cancel call, so cancelling before any upload creates the
     * controller.
     */
    private val ossController by lazy {
        OssController()
    }
    var okHttpClient: OkHttpClient? = null
    /**
     * Maps a service interface class to the Retrofit proxy made for it, so each interface is
     * created once per process.
     */
    var cacheService: HashMap<Class<*>, Any> = hashMapOf()
    var newMode: Boolean? = false

    private fun innerCheck() {
        if (application == null) {
            throw RuntimeException("Must call initialize method first")
        }
    }

    /**
     * Calling this again replaces the client and the Retrofit instance, but proxies already in
     * cacheService stay bound to the earlier Retrofit because the map is not cleared.
     */
    fun initilize(application: Context, newMode: Boolean? = false) {
        this.application = application.applicationContext
        this.newMode = newMode
        // Connect, read and write timeouts are each 5000 ms, so a stalled request fails after 5
        // seconds.
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            .writeTimeout(5000, TimeUnit.MILLISECONDS)
            .dispatcher(Dispatcher())
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(OssConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * The unchecked cast holds because each entry is stored under the same class object that
     * Retrofit built it from.
     */
    fun <T> getService(serviceClass: Class<T>): T {
        return if (cacheService.containsKey(serviceClass)) {
            cacheService[serviceClass] as T
        } else {
            val service = retrofit.create(serviceClass)
            cacheService[serviceClass] = service as Any
            service
        }
    }

    /**
     * 多图上传
     * @param localFileAbsPathAndNames 包含文件路径和远端名的pair集合 每个pair表示一张需要上传的图片
     * @param needWater 是否需要水印
     * @param success 上传成功的url结果列表
     * @param error 上传失败
     */
    suspend fun uploadImages(
        localFileAbsPathAndNames: List<Pair<String, String>>,
        needWater: Boolean,
        success: (urls: List<String>) -> Unit,
        error: (Throwable) -> Unit
    ) = coroutineScope {
        // One async job per input pair, in input order; awaitAll keeps that order, so URLs come
        // back in the order the paths were given.
        val requests = localFileAbsPathAndNames.map { item ->
            async {
                // The launched coroutine runs the suspending upload, and the listener resumes
                // cont. This relies on OssController calling exactly one of onSuccess or
                // onFailure: a second resume throws IllegalStateException, and no call leaves the
                // batch waiting.
                suspendCoroutine <Pair<String?, Throwable?>>{ cont ->
                    this@coroutineScope.launch {
                        // The String returned by uploadImage is ignored; the URL comes only from
                        // the listener.
                        uploadImage(item.first, item.second, needWater, object : IUploadListener{
                            override fun onSuccess(url: String) {
                                cont.resume(Pair(url, null))
                            }
                            override fun onFailure(errMsg: String) {
                                cont.resume(Pair(null, Throwable(errMsg)))
                            }
                            override fun onProgress(progress: Int) {
                            }
                        })
                    }
                }
            }
        }
        val responses = requests.awaitAll()
        var error1: Throwable? = null
        val urls = ArrayList<String>()
        // The last error found wins, and empty URLs are dropped. For example, results ("a", null),
        // (null, E1), ("", null) lead to error(E1); results ("a", null), ("", null) lead to
        // success(["a"]).
        responses.forEach { httpResponse ->
            val url = httpResponse.first
            val error = httpResponse.second
            if (error != null) {
                error1 = error
            }
            else if (url != null && url.isNotEmpty()) {
                urls.add(url)
            }
        }
        // error1 is a var captured by the lambda, so it cannot be smart-cast and needs !!. An
        // empty input list gives awaitAll an empty list, so success gets an empty list.
        if (error1 != null)
            error(error1!!)
        else
            success(urls)
    }

    /**
     * For a video item, extracts the first frame, writes it to a JPEG in the bitmap cache, uploads
     * it as the cover without a watermark, then uploads the video. The bean gets img, time,
     * resource and the MP4 type. Any other item is uploaded as an image with needWater, and the
     * bean gets resource and a GIF or IMG type.
     */
    suspend fun uploadImagesWithVideosFirstFrame(
        localFileAbsPathAndNames: List<Pair<LocalMedia, String>>,
        needWater: Boolean,
        success: (urls: List<VideoFirstFrameBean>) -> Unit,
        error: (Throwable) -> Unit
    ) = coroutineScope {
        val requests = localFileAbsPathAndNames.map { item ->
            async {
                suspendCoroutine <Pair<VideoFirstFrameBean?, Throwable?>>{ cont ->
                    this@coroutineScope.launch {
                        val mimeType = item.first.mimeType
                        val videoFrameBean = VideoFirstFrameBean()
                        val first = item.first.realPath
                        val second = item.second
                        if(mimeType.startsWith("video/")){
                            // Integer division turns milliseconds into whole seconds; a duration
                            // of 65432 gives 65.
                            val time = item.first.duration/1000
                            videoFrameBean.time = time
                            val bitmap = BitmapUtil.getFirstFrameFromLocalFile(first)
                            val dir = BitmapUtil.bitmapCacheDir
                            // The cover file is named from the current time plus a random id, e.g.
                            // "<cacheDir>/1700000000000_<uuid>.jpg".
                            val firstFrameBitmapPath = dir + File.separator + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg"
                            // Guards only the two failure callbacks, so that if both the cover and
                            // the video fail, cont resumes once with the first error.
                            val isResumed = AtomicBoolean(false)
                            var isPicSuccess = false
                            var isVideoSuccess = false
                            val firstCoverImageFile = File(firstFrameBitmapPath)
                            BitmapUtil.Bitmap2File(firstCoverImageFile, bitmap)
                            // The cover goes up with an empty remote name and no watermark; the
                            // temporary JPEG is deleted whether the upload succeeds or fails.
                            uploadImage(firstCoverImageFile.absolutePath, "", false, object : IUploadListener{
                                override fun onSuccess(url: String) {
                                    firstCoverImageFile.delete()
                                    isPicSuccess = true
                                    videoFrameBean.img = url
                                    // Whichever upload succeeds second resumes cont. Because the
                                    // video upload starts only after this call returns, the cover
                                    // normally finishes first and the video callback does the
                                    // resume.
                                    if(isVideoSuccess){
                                        //视频图片都成功了
                                        cont.resume(Pair(videoFrameBean, null))
                                    }
                                }
                                override fun onFailure(errMsg: String) {
                                    firstCoverImageFile.delete()
                                    if (isResumed.compareAndSet(false, true)) {
                                        cont.resume(Pair(null, Throwable(errMsg)))
                                    }
                                }
                                override fun onProgress(progress: Int) {
                                }
                            })
                            // Starts only after the cover's uploadImage returns, because both are
                            // suspend calls made one after the other in the same launched
                            // coroutine.
                            uploadVideo(first, second, object : IUploadListener{
                                override fun onSuccess(url: String) {
                                    isVideoSuccess = true
                                    videoFrameBean.resource = url
                                    videoFrameBean.resourceType = PKMediaConstants.MEDIA_TYPE_MP4
                                    if(isPicSuccess){
                                        //视频图片都成功了
                                        cont.resume(Pair(videoFrameBean, null))
                                    }
                                }
                                override fun onFailure(errMsg: String) {
                                    if (isResumed.compareAndSet(false, true)) {
                                        cont.resume(Pair(null, Throwable(errMsg)))
                                    }
                                }
                                override fun onProgress(progress: Int) {
                                }
                            })
                        }else {
                            uploadImage(first, second, needWater, object : IUploadListener {
                                override fun onSuccess(url: String) {
                                    // Only a "image/gif" prefix maps to GIF; any other non-video
                                    // mime type, including non-image ones, maps to IMG.
                                    val type = if(mimeType.startsWith("image/gif")){
                                        PKMediaConstants.MEDIA_TYPE_GIF
                                    }else {
                                        PKMediaConstants.MEDIA_TYPE_IMG
                                    }
                                    videoFrameBean.resource = url
                                    videoFrameBean.resourceType = type
                                    cont.resume(Pair(videoFrameBean, null))
                                }
                                override fun onFailure(errMsg: String) {
                                    cont.resume(Pair(null, Throwable(errMsg)))
                                }
                                override fun onProgress(progress: Int) {

                                }

                            })
                        }
                    }
                }
            }
        }
        // Beans are in input order. Unlike the other batch methods, no empty-URL filter is applied
        // here; any non-null bean is kept.
        val responses = requests.awaitAll()
        var error1: Throwable? = null
        val urls = ArrayList<VideoFirstFrameBean>()
        responses.forEach { httpResponse ->
            val url = httpResponse.first
            val error = httpResponse.second
            if (error != null) {
                error1 = error
            }
            else if (url != null ) {
                urls.add(url)
            }
        }
        if (error1 != null)
            error(error1!!)
        else
            success(urls)
    }

    /**
     * 批量的图册（混合图片和视频）上传
     * @param localFileAbsPathAndNames 包含本地媒体和远端名的pair集合 每个pair表示一个需要上传的图片或视频
     * @param needWater 是否需要水印
     * @param success 上传成功的url结果列表
     * @param error 上传失败
     */
    suspend fun uploadImagesWithVideos(
        localFileAbsPathAndNames: List<Pair<LocalMedia, String>>,
        needWater: Boolean,
        success: (urls: List<Pair<String, String>>) -> Unit,
        error: (Throwable) -> Unit
    ) = coroutineScope {
        // Each item resolves to (url, media type): MP4 for "video/" mime types, and GIF or IMG
        // otherwise. Videos are uploaded without any watermark choice, while images use needWater.
        val requests = localFileAbsPathAndNames.map { item ->
            async {
                suspendCoroutine <Pair<Pair<String, String>?, Throwable?>>{ cont ->
                    this@coroutineScope.launch {
                        val mimeType = item.first.mimeType
                        if(mimeType.startsWith("video/")){
                            uploadVideo(item.first.realPath,item.second,object : IUploadListener{
                                override fun onSuccess(url: String) {
                                    cont.resume(Pair(Pair(url, PKMediaConstants.MEDIA_TYPE_MP4), null))
                                }
                                override fun onFailure(errMsg: String) {
                                    cont.resume(Pair(null, Throwable(errMsg)))
                                }
                                override fun onProgress(progress: Int) {
                                }
                            })
                        }else {
                            uploadImage(item.first.realPath, item.second, needWater, object : IUploadListener {
                                override fun onSuccess(url: String) {
                                    val type = if(mimeType.startsWith("image/gif")){
                                        PKMediaConstants.MEDIA_TYPE_GIF
                                    }else {
                                        PKMediaConstants.MEDIA_TYPE_IMG
                                    }
                                    cont.resume(Pair(Pair(url, type), null))
                                }
                                override fun onFailure(errMsg: String) {
                                    cont.resume(Pair(null, Throwable(errMsg)))
                                }
                                override fun onProgress(progress: Int) {

                                }

                            })
                        }
                    }
                }
            }
        }
        val responses = requests.awaitAll()
        var error1: Throwable? = null
        val urls = ArrayList<Pair<String, String>>()
        responses.forEach { httpResponse ->
            val url = httpResponse.first
            val error = httpResponse.second
            if (error != null) {
                error1 = error
            }
            else if (url != null && url.first.isNotEmpty()) {
                urls.add(Pair(url.first, url.second))
            }
        }
        if (error1 != null)
            error(error1!!)
        else
            success(urls)
    }


    /**
     * 上传图片
     * @param uploadFilePath 图片本地路径
     * @param remoteObjectName 图片在远程服务器标识的name
     * @param needWater 是否需要水印
     * @param uploadListener 上传事件回调
     */
    override suspend fun uploadImage(
        uploadFilePath: String,
        remoteObjectName: String,
        needWater: Boolean,
        uploadListener: IUploadListener?
    ): String {
        // Fails fast with RuntimeException before reaching OssController if initilize was never
        // called.
        innerCheck()
        return ossController.uploadImage(uploadFilePath, remoteObjectName, needWater, uploadListener)
    }

    /**
     * Byte-array variant with no watermark option; the same initialization check applies.
     */
    override suspend fun uploadImage(
        uploadData: ByteArray,
        remoteObjectName: String,
        uploadListener: IUploadListener?
    ): String {
        innerCheck()
        return ossController.uploadImage(uploadData, remoteObjectName, uploadListener)
    }

    /**
     * @param uploadFilePath 视频本地路径
     * @param remoteObjectName 视频在远程服务器标识的name
     * @param uploadListener 上传事件回调
     */
    override  suspend fun uploadVideo(
        uploadFilePath: String,
        remoteObjectName: String,
        uploadListener: IUploadListener?
    ): String {
        innerCheck()
        // Returns whatever OssController returns; progress and failure reach the caller only
        // through uploadListener.
        return ossController.uploadVideo(uploadFilePath, remoteObjectName, uploadListener)
    }

    /**
     * Takes no remote object name, so naming is left to OssController.
     */
    override suspend fun uploadFile(
        uploadFilePath: String,
        uploadListener: IUploadListener?
    ): String  {
        innerCheck()
        return ossController.uploadFile(uploadFilePath, uploadListener)
    }

    /**
     * Does not call innerCheck, so it can be used before initilize.
     */
    override fun cancelTask(taskTag: String) {
        ossController.cancelTask(taskTag)
    }

    /**
     * Also skips innerCheck and passes straight through to the controller.
     */
    override fun cancelAllTask() {
        ossController.cancelAllTask()
    }

}
