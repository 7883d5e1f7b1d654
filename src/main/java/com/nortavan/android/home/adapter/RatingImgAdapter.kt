/*
 * Shows rating media as image rows, each with an optional background colour, an image that can
 * show a cover bitmap as its placeholder, and a video badge for MP4 media. onBindViewHolder stores
 * the item in the row's tag before binding. onViewAttachedToWindow later reads that tag to
 * register the row's ImageView with SimpleTransformer under the item's id(), and the asynchronous
 * cover load reads the same tag to notice when the row has been recycled.
 */
package com.nortavan.android.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.PKMediaConstants
import com.nortavan.android.common.view.imageviewer.SimpleTransformer
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.HomeViewItemRatingImgBinding
import com.nortavan.android.home.data.RatingItemBean

class RatingImgAdapter : BaseQuickAdapter<RatingItemBean, RatingImgAdapter.ViewHolder>() {

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The tag holds the item bound last. A row bound to null has no RatingItemBean and is
        // skipped.
        val item  = holder.itemView.tag as? RatingItemBean
        item?.also {
            val view = holder.itemView.findViewById<ImageView>(R.id.ivRatingImg)
            SimpleTransformer.put(item.id(), view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RatingItemBean?) {
        // The tag is set before setData, so the cover callback and onViewAttachedToWindow can tell
        // which item this row currently holds.
        holder.itemView.tag = item
        val context = holder.itemView.context
        holder.setData(context, item ,position)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: HomeViewItemRatingImgBinding = HomeViewItemRatingImgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(context: Context, item: RatingItemBean?, position: Int) {
            item?.let { data ->

                data.backgroundColor?.also {
                    // An unparseable string such as "blue1" makes parseColor throw, and the row
                    // falls back to black. A null backgroundColor leaves the background unchanged.
                    val color = try {
                        Color.parseColor(it)
                    } catch (e: Exception) {
                        Color.parseColor("#000000")
                    }
                    binding.ivRatingImg.setBackgroundColor(color)
                }

                //无封面图，取评分图的第一图片
                if (data.firstCover.isNullOrEmpty()) {
                    binding.ivRatingImg loadUrl data.img
                } else {
                    // The cover is fetched as a bitmap first, then used as the placeholder while
                    // data.img loads into the view.
                    Glide.with(context).asBitmap().load(data.firstCover)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // binding.root is the itemView, so if the row was rebound to
                                // another item while the cover was loading, this stale result is
                                // dropped.
                                if (binding.root.tag !== data) return
                                Glide.with(context)
                                    .load(data.img)
                                    .placeholder(BitmapDrawable(context.resources, resource))
                                    .into(binding.ivRatingImg)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}

                        })
                }

                binding.ivVideoLogo visibleOrGone (data.resourceType == PKMediaConstants.MEDIA_TYPE_MP4)
            }
        }
    }
}
