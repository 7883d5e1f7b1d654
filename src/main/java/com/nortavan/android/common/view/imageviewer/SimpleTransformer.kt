package com.nortavan.android.common.view.imageviewer

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer
import java.lang.ref.WeakReference

/**
 * Finds the list image an item was opened from, by the item's id.
 */
class SimpleTransformer : Transformer {

    override fun getView(key: Long): ImageView? = views[key]?.get()

    companion object {
        private val views = HashMap<Long, WeakReference<ImageView>>()

        fun put(key: Long, imageView: ImageView) {
            views[key] = WeakReference(imageView)
        }
    }
}
