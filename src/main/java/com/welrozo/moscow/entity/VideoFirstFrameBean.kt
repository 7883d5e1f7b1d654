package com.welrozo.moscow.entity

/**
 * One uploaded item of a mixed list: its address and type, and for a video its first frame's
 * address and its length in seconds.
 */
data class VideoFirstFrameBean(
    var resource: String? = null,
    var resourceType: String? = null,
    var img: String? = null,
    var time: Long = 0
)
