/*
 * Media entry for the image viewer that picks its URL by resource type.
 */
package com.nortavan.android.games.rate.repository.data

import com.nortavan.android.common.view.imageviewer.MediaData

data class ResourceBean(
    val img: String?,
    val resourceType: String,
    val length: Long?,
    val resourceUrl: String?
) : MediaData() {
    override fun getMediaUrl() = if (resourceType == "img") img ?: "" else resourceUrl ?: ""
    override fun id(): Long {
        // Entries without img all get id 0, and equal img strings share an id.
        return img?.hashCode()?.toLong() ?: 0L
    }
}
