/*
 * Renders CommentBean entries as comment rows with avatar, name, text, date, badge, light count,
 * score and an image strip. onBindViewHolder forwards each non-null bean, the row's context,
 * isRank and the image callback to ViewHolder.setData. setData rebuilds the row's views and tags
 * each strip image with its ImageInfoBean. onViewAttachedToWindow reads those tags back to
 * register the views with SimpleTransformer by bean id, so it relies on setData having tagged them
 * first.
 */
package com.nortavan.android.library.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.ext.loadRoundCornerNoPlaceholder
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.view.imageviewer.SimpleTransformer
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.LibraryViewItemCommentBinding
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.ImageInfoBean
import com.nortavan.android.resource.R as ResourceR

class ReplayAdapter(
    val isRank : Boolean?,
    val onImageListener:(index:Int,srcList:List<ImageInfoBean>) -> Unit
) : BaseQuickAdapter<CommentBean, ReplayAdapter.ViewHolder>() {

    /**
     * This runs whenever a row enters the window, so views of rows that scroll back in are
     * registered again under the ids set by the latest bind.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        holder.itemView.findViewById<LinearLayout>(R.id.linearImages)?.also {
            for (index in 0 until it.childCount){
                val child = it.getChildAt(index)
                if (child is ImageView){
                    val bean = child.tag as? ImageInfoBean ?: return
                    SimpleTransformer.put(bean.id(),child)
                }
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommentBean?) {

        // A null item binds nothing, so the row keeps whatever it last displayed.
        item?.also {
            val context = holder.itemView.context
            holder.setData(context,it,isRank,onImageListener)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(parent: ViewGroup,private val binding: LibraryViewItemCommentBinding = LibraryViewItemCommentBinding.inflate(
        LayoutInflater.from(parent.context),parent,false
    )) : RecyclerView.ViewHolder(binding.root) {

        fun setData(
            context: Context,
            bean: CommentBean,
            isRank: Boolean?,
            onImageListener: (index: Int, srcList: List<ImageInfoBean>) -> Unit
        ) {
            binding.apply {
                ivAvatar.load(bean.publisher?.avatar){
                    placeholder(ResourceR.drawable.ic_avatar_default)
                }

                tvName.text(bean.publisher?.nickName)

                // Level 2 and any unlisted level show the raw content. Level 3 adds a reply
                // prefix, then the replied-to publisher's name, then ": content". For example,
                // name "abc" and content "hi" give the prefix, then "abc" in system_white5, then
                // ": hi".
                val content = when(bean.level){
                    2 -> {
                        bean.content
                    }
                    3 -> {
                        val builder = SpannableStringBuilder()
                        builder.append("回复 ")

                        ForegroundColorSpan(
                            ContextCompat.getColor(context,ResourceR.color.system_white5)
                        ).let {
                            // lastIndex is the length before the name is appended, so the span
                            // covers only the name. Text appended after it stays uncoloured
                            // because the span's end is exclusive.
                            val lastIndex = builder.length
                            builder.append(bean.replyComment?.publisher?.nickName ?: "")
                            builder.setSpan(it,lastIndex,builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        builder.append(": ${bean.content}")
                        SpannedString(builder)
                    }
                    else -> bean.content
                }

                tvContent.text =  content

                tvDate.text("${bean.time} ${bean.ipLocation}")
                // The badge is shown only for the tipCard values AUTHOR and ME, which the when
                // below labels. Any other value hides the badge and sets empty text.
                tvTipCrd.visibleOrGone(
                    bean.publisher?.tipCard == "AUTHOR" || bean.publisher?.tipCard == "ME"
                )

                val tipCard = when(bean.publisher?.tipCard){
                    "AUTHOR" -> "作者"
                    "ME" -> "我"
                    else -> ""
                }

                tvTipCrd.text(tipCard)
                ivLight.setImageResource(
                    if (bean.hasLighted()) ResourceR.drawable.ic_praise else ResourceR.drawable.ic_unpraise
                )
                // A null lightCount counts as 0, so the number appears only for a positive count.
                // Its colour follows hasLighted, like the icon.
                tvLightNumber.visibleOrGone((bean.lightCount ?: 0L) > 0L)
                tvLightNumber.setTextColor(
                    if (bean.hasLighted()) context.getColor(ResourceR.color.system_white1)
                    else context.getColor(ResourceR.color.system_white5)
                )
                tvLightNumber.text(bean.getLightNum())

                // The star view, rate list and no-points text are hidden on every bind, so only
                // tvRateCount shows userPoints, coloured by getUserPointColor.
                flRateStarView.gone()
                linearRates.gone()
                tvNoRatePoints.gone()
                tvRateCount.text = bean.userPoints
                tvRateCount.setTextColor(
                    ContextCompat.getColor(context,bean.getUserPointColor())
                )

                // 添加图片
                val itemWidth = 90.dp.toInt()

                // The strip is cleared on each bind because holders are recycled; otherwise images
                // from an earlier comment would stay. Each image is a 90dp square with a 4dp end
                // margin and 4dp rounded corners, centre-cropped.
                linearImages.removeAllViews()
                bean.resourceList?.also { resourceList ->
                    if (resourceList.isNotEmpty()){
                        resourceList.forEachIndexed { index, media ->
                            ImageView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(itemWidth,itemWidth).apply {
                                    marginEnd = 4.dp.toInt()
                                }
                                loadRoundCornerNoPlaceholder(
                                    url = media.img,
                                    corner = 4.dp.toInt(),
                                    leftTop = true,
                                    rightTop = true,
                                    leftBottom = true,
                                    rightBottom = true
                                )
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            .also {
                                // onViewAttachedToWindow reads this tag to register the view with
                                // SimpleTransformer.
                                it.tag = media
                            }
                            .also {
                                // index is captured per image, so tapping the third image reports
                                // 2 together with the whole resourceList.
                                it.setOnClickListener {
                                    onImageListener(index,resourceList)
                                }
                            }.also { linearImages.addView(it) }
                        }
                    }
                }

                // The nested reply list is hidden in every row bound here.
                recyclerViewReplay.gone()
            }
        }
    }
}
