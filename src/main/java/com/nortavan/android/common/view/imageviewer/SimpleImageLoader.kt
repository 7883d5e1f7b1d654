package com.nortavan.android.common.view.imageviewer

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.widgets.video.ExoVideoView

/**
 * Loads each viewer page's image with Glide, or prepares its video; a long press on an image hands
 * its address to longClickImageListener.
 */
class SimpleImageLoader(private val longClickImageListener: ((imageUrl: String) -> Unit)? = null) : ImageLoader {

    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        val url = (data as? MediaData)?.getMediaUrl() ?: return
        Glide.with(view).load(url).into(view)
        view.setOnLongClickListener {
            longClickImageListener?.invoke(url)
            longClickImageListener != null
        }
    }

    override fun load(exoVideoView: ExoVideoView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        val url = (data as? MediaData)?.getMediaUrl() ?: return
        exoVideoView.prepare(url)
    }
}
