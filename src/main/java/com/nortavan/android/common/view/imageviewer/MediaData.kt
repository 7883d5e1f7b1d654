package com.nortavan.android.common.view.imageviewer

import com.github.iielse.imageviewer.core.ItemType
import com.github.iielse.imageviewer.core.Photo

/**
 * An image or video the viewer can show; a video is shown on its own (ItemType.VIDEO).
 */
abstract class MediaData : Photo {

    abstract fun getMediaUrl(): String

    override fun itemType(): Int =
        if (getMediaUrl().substringBefore('?').endsWith(".mp4", ignoreCase = true)) ItemType.VIDEO else ItemType.PHOTO
}
