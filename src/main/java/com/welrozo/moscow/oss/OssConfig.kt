package com.welrozo.moscow.oss

object OssConfig {
    /** The credential service that signs uploads. */
    const val BASE_URL = "https://upload.shop.example/"

    const val IMAGE_MODULE = "nortavan-img-upload"

    const val VIDEO_MODULE = "nortavan-video-upload"

    /** System property naming the credential service of a development or test machine, which wins. */
    const val LOCAL_SERVER = "moscow.server"

    /** System property naming the object store endpoint of a development or test machine, which wins. */
    const val LOCAL_ENDPOINT = "moscow.endpoint"

    val baseUrl: String
        get() = System.getProperty(LOCAL_SERVER) ?: BASE_URL

    /** The object store of the region the credentials name. */
    fun endpoint(region: String?): String = System.getProperty(LOCAL_ENDPOINT) ?: "https://$region.aliyuncs.com"
}
