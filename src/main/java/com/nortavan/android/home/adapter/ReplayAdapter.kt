/*
 * Shows comment items as rows in a RecyclerView. On bind, the adapter passes each item, the isRank
 * flag and the image callback to setData, which fills in the avatar, name, content, date, praise
 * state, rating and a row of thumbnails. Each thumbnail holds its ImageInfoBean as its view tag.
 * When a row is attached to the window, the adapter reads those tags back and registers each
 * ImageView with SimpleTransformer under the image's id.
 */
package com.nortavan.android.home.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.ext.loadRoundCornerNoPlaceholder
import com.nortavan.android.common.extensions.getDp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.view.imageviewer.SimpleTransformer
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.HomeViewItemCommentBinding
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.ImageInfoBean
import com.nortavan.android.resource.R as ResourceR

class ReplayAdapter(
    val isRank: Boolean?,
    val onImageListener: ((position: Int, list: List<ImageInfoBean>?) -> Unit),
) : BaseQuickAdapter<CommentBean, ReplayAdapter.ViewHolder>() {

    /**
     * The default argument inflates the row with attachToParent false, because RecyclerView adds
     * the item view itself.
     */
    class ViewHolder(parent: ViewGroup, private val binding: HomeViewItemCommentBinding = HomeViewItemCommentBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(
            context: Context,
            bean: CommentBean,
            isRank: Boolean?,
            onImageListener: ((position: Int, list: List<ImageInfoBean>?) -> Unit),
        ) {
            binding.ivAvatar.load(bean.publisher?.avatar) {
                it.placeholder(ResourceR.drawable.ic_avatar_default)
            }
            binding.tvName.text(bean.publisher?.nickName)
            // Level 3 comments read "回复 ", then the replied-to nickname in a muted colour, then ":
            // " and the content. For nickname "A" and content "hi", the text is "回复 A: hi" and the
            // span covers [3, 4).
            val contentSpan = if (bean.level == 3) {
                SpannedString(SpannableStringBuilder().apply {
                    append("回复 ")
                    val span = ForegroundColorSpan(ContextCompat.getColor(context,
                        ResourceR.color.system_white5))
                    val start = length
                    append(bean.replyComment?.publisher?.nickName.orEmpty())
                    // INCLUSIVE_EXCLUSIVE does not extend the span over text appended at its end,
                    // so ": content" keeps the default colour.
                    setSpan(span,
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(": " + bean.content)
                })
            } else {
                // Other levels show the raw content with no prefix.
                bean.content
            }
            binding.tvContent.text = contentSpan
            binding.tvDate.text("${bean.time} ${bean.ipLocation}")
            binding.tvTipCrd.visibleOrGone(bean.publisher?.tipCard == "AUTHOR")
            binding.ivLight.setImageResource(
                if (bean.hasLighted()) ResourceR.drawable.ic_praise else ResourceR.drawable.ic_unpraise)
            // A null lightCount counts as 0, so the number is hidden unless at least one praise
            // exists.
            binding.tvLightNumber.visibleOrGone((bean.lightCount ?: 0L) > 0)
            binding.tvLightNumber.setTextColor(
                context.getColor(
                    if (bean.hasLighted()) ResourceR.color.system_white1 else ResourceR.color.system_white5))
            binding.tvLightNumber.text(bean.getLightNum())
            // The star view shows only when isRank is exactly false. A null isRank hides it, just
            // like true.
            binding.flRateStarView.visibleOrGone(isRank == false)
            // The rating row and the no-rating view are mutually exclusive, and both depend on
            // whether userPoints is null or blank.
            binding.linearRates.visibleOrGone(!bean.userPoints.isNullOrBlank())
            binding.tvNoRatePoints.visibleOrGone(bean.userPoints.isNullOrBlank())
            binding.tvRateCount.text = bean.userPoints
            binding.tvRateCount.setTextColor(ContextCompat.getColor(context, bean.getUserPointColor()))

            val width = getDp(90).toInt()
            // Holders are recycled, so thumbnails from the previously bound comment must be
            // cleared before new ones are added.
            binding.linearImages.removeAllViews()
            bean.resourceList?.takeIf { it.isNotEmpty() }?.let { list ->
                list.forEachIndexed { index, value ->
                    val img = ImageView(context)
                    img.layoutParams =
                        LinearLayout.LayoutParams(width, width).apply {
                            marginEnd = getDp(4).toInt()
                        }
                    img.loadRoundCornerNoPlaceholder(value.img,
                        getDp(4).toInt(),
                        true,
                        true,
                        true,
                        true)
                    img.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The tag is read back in onViewAttachedToWindow to register this view with
                    // the image viewer.
                    img.tag = value
                    img.setOnClickListener {
                        // The callback receives the tapped thumbnail's index together with the
                        // whole image list.
                        onImageListener.invoke(index, list)
                    }
                    binding.linearImages.addView(img)
                }
            }

            // This adapter always hides the nested reply list.
            binding.recyclerViewReplay.gone()
        }
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Register each image view with the viewer transformer by its image id
        holder.itemView.findViewById<LinearLayout>(R.id.linearImages)?.let {
            it.forEach { item ->
                if (item is ImageView) {
                    // This return exits the whole method, so an ImageView without an ImageInfoBean
                    // tag stops registration of any later children.
                    val info = item.tag as? ImageInfoBean ?: return
                    SimpleTransformer.put(info.id(), item)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommentBean?) {
        // A null item is skipped, so the row keeps whatever it last displayed.
        item?.let { holder.setData(holder.itemView.context, it, isRank, onImageListener) }
    }

}
