/*
 * Adapter for the post's media strip, which mixes picked media with add cells in one list of Any.
 * The view type comes from each item's runtime class: any LocalMedia gets an image cell and every
 * other object gets an add cell. Each type has its own listener that inflates its binding and
 * fills the holder.
 */
package com.nortavan.android.rating.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.games.databinding.RatingViewItemPostAddBinding
import com.nortavan.android.games.databinding.RatingViewItemPostImageBinding
import com.luck.picture.lib.entity.LocalMedia

class PostImageAdapter : BaseMultiItemAdapter<Any>() {

    companion object {
        const val ADD_TYPE = 0
        const val IMAGE_TYPE = 1
    }

    /**
     * For example, a list holding two LocalMedia followed by one other object yields IMAGE_TYPE,
     * IMAGE_TYPE, ADD_TYPE.
     */
    init {
        addItemType(ADD_TYPE, object : OnMultiItemAdapterListener<Any, AddVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AddVH {
                val binding = RatingViewItemPostAddBinding.inflate(LayoutInflater.from(context), parent, false)
                return AddVH(binding)
            }

            override fun onBind(holder: AddVH, position: Int, item: Any?) {
                // The raw item is stored as the row view's tag, where code holding only the view
                // can read it back.
                holder.itemView.tag = item
                holder.setData(item)
            }
        }).addItemType(IMAGE_TYPE, object : OnMultiItemAdapterListener<Any, ImageVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ImageVH {
                val binding =
                    RatingViewItemPostImageBinding.inflate(LayoutInflater.from(context), parent, false)
                return ImageVH(binding)
            }

            override fun onBind(holder: ImageVH, position: Int, item: Any?) {
                (item as? LocalMedia)?.apply {
                    holder.setData(this)
                }
            }
        }).onItemViewType { position, list ->
            when (list[position]) {
                is LocalMedia -> IMAGE_TYPE
                else -> ADD_TYPE
            }
        }
    }

    inner class AddVH(addBinding: RatingViewItemPostAddBinding) : RecyclerView.ViewHolder(addBinding.root) {
        fun setData(item: Any?) {
        }
    }

    inner class ImageVH(val imageBinding: RatingViewItemPostImageBinding) :
        RecyclerView.ViewHolder(imageBinding.root) {

        fun setData(item: LocalMedia) {
            // The preview loads from realPath, and the play icon shows only for MIME types
            // starting with video/.
            imageBinding.ivPreviewImage.loadUrl(item.realPath)

            imageBinding.ivVideoPlay.visibleOrGone(item.mimeType.startsWith("video/"))

        }
    }
}
