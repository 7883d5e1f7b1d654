package com.welrozo.moscow.oss

object OssConfig {
    /** The credential service that signs uploads. */
    const val BASE_URL = "https://upload.shop.example/"

    const val IMAGE_MODULE = "nortavan-img-upload"

    const val VIDEO_MODULE = "nortavan-video-upload"
}
