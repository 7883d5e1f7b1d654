/*
 * Binds comment items into list rows that show the publisher, text, like state, rating, attached
 * images and nested replies, and passes user actions to three callbacks supplied by the owner.
 * onBindViewHolder hands each non-null item to the ViewHolder's setData, which rebuilds the whole
 * row on every bind because rows are recycled. Each attached image view carries its ImageInfoBean
 * as a tag, so onViewAttachedToWindow can register it with SimpleTransformer by id when the row
 * comes on screen. Clicks on replies are handled by a nested ReplayAdapter whose listeners are
 * attached inside setData.
 */
package com.nortavan.android.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.ext.loadRoundCornerNoPlaceholder
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.view.imageviewer.SimpleTransformer
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.HomeViewItemCommentBinding
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.ImageInfoBean
import com.nortavan.android.manager.UserManager

/**
 * onReplayListener gets (reply id, parent comment id, reply nickname), onLightListener gets (reply
 * id, new lighted state) and onImageListener gets (tapped index, full image list).
 */
class CommentAdapter(
    val isRank: Boolean?,
    val onReplayListener: (String, String, String?) -> Unit,
    val onLightListener: (String, Int) -> Unit,
    val onImageListener: (Int, List<ImageInfoBean>) -> Unit,
) : BaseQuickAdapter<CommentBean, CommentAdapter.ViewHolder>() {

    /**
     * The `return` inside the elvis leaves the whole method, so the first child image without an
     * ImageInfoBean tag or id stops registration of any images after it.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.findViewById<LinearLayout>(R.id.linearImages)?.apply {
            val childCount = this.childCount
            for (i in 0..<childCount) {
                this.getChildAt(i).apply {
                    if (this is ImageView) {
                        SimpleTransformer.put((this.tag as? ImageInfoBean)?.id() ?: return, this)
                    }
                }
            }
        }
    }

    /**
     * A null item is skipped, so the recycled row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommentBean?) {
        item?.let { holder.setData(holder.itemView.context, it, isRank, onReplayListener, onLightListener, onImageListener) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    class ViewHolder(parent: ViewGroup, private val binding: HomeViewItemCommentBinding = HomeViewItemCommentBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {

        fun setData(context: Context, bean: CommentBean, isRank: Boolean?, onReplayListener: (String, String, String?) -> Unit, onLightListener: (String, Int) -> Unit, onImageListener: (Int, List<ImageInfoBean>) -> Unit) {
            binding.ivAvatar.load(bean.publisher?.avatar) { it.placeholder(com.nortavan.android.resource.R.drawable.ic_avatar_default) }
            binding.tvName.text(bean.publisher?.nickName)
            binding.tvContent.text(bean.content)
            binding.tvDate.text(bean.time + " " + bean.ipLocation)
            // The author badge appears only when tipCard equals "AUTHOR" exactly.
            binding.tvTipCrd.visibleOrGone(bean.publisher?.tipCard == "AUTHOR")
            binding.ivLight.setImageResource(if (bean.hasLighted()) com.nortavan.android.resource.R.drawable.ic_praise else com.nortavan.android.resource.R.drawable.ic_unpraise)
            // The like count is hidden when lightCount is null or 0.
            binding.tvLightNumber.visibleOrGone((bean.lightCount ?: 0L) > 0L)
            binding.tvLightNumber.setTextColor(context.getColor(if (bean.hasLighted()) com.nortavan.android.resource.R.color.system_white1 else com.nortavan.android.resource.R.color.system_white5))
            binding.tvLightNumber.text(bean.getLightNum())

            // 排行
            binding.flRateStarView.visibleOrGone(isRank == false)
            // A null or blank userPoints swaps the rating row for the no-rating placeholder.
            binding.linearRates.visibleOrGone(!bean.userPoints.isNullOrBlank())
            binding.tvNoRatePoints.visibleOrGone(bean.userPoints.isNullOrBlank())
            binding.tvRateCount.text = bean.userPoints
            binding.tvRateCount.setTextColor(ContextCompat.getColor(context, bean.getUserPointColor()))

            // Images
            val imageSize = 90.dp.toInt()
            // Clearing is required because a recycled row would otherwise keep the previous
            // comment's images.
            binding.linearImages.removeAllViews()
            bean.resourceList?.let { resourceList ->
                if (resourceList.isNotEmpty()) {
                    resourceList.forEachIndexed { index, info ->
                        val image = ImageView(context).apply {
                            layoutParams = LinearLayout.LayoutParams(imageSize, imageSize).apply {
                                marginEnd = 4.dp.toInt()
                            }
                            loadRoundCornerNoPlaceholder(info.img, 4.dp.toInt(), true, true, true, true)
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            // This tag is what onViewAttachedToWindow reads to register the view.
                            tag = info
                            // The click passes the index and the whole list, so tapping the third
                            // image reports index 2.
                            setOnClickListener { onImageListener(index, resourceList) }
                        }
                        binding.linearImages.addView(image)
                    }
                }
            }
            // reply
            val replyAdapter = ReplayAdapter(isRank) { index, imageList -> onImageListener(index, imageList.orEmpty()) }
            binding.recyclerViewReplay.adapter = replyAdapter
            replyAdapter.submitList(bean.childList)
            val replyCount = bean.getReplyChildCount()
            binding.llViewReply.visibleOrGone(replyCount > 0)
            if (replyCount > 0) {
                // A pageFlag with isFirst false shows "展开更多", while a null pageFlag counts as
                // first and shows the reply count.
                binding.tvViewReply.text(if (bean.pageFlag?.isFirst == false) "展开更多" else "展开${bean.replies}条回复")
            }

            // listener
            replyAdapter.addOnItemChildClickListener(R.id.viewCover) { _, _, position ->
                val data = replyAdapter.items[position]
                onReplayListener(data.commentId.orEmpty(), bean.commentId.orEmpty(), data.publisher?.nickName)
            }
            replyAdapter.addOnItemChildClickListener(R.id.ivLight) { _, _, position ->
                UserManager.checkAndLogin() yes {
                    val data = replyAdapter.items[position]
                    data.revertLighted()
                    replyAdapter.set(position, data)
                    onLightListener(data.commentId.orEmpty(), (data.isLighted ?: 0))
                }
            }
            replyAdapter.addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
                val data = replyAdapter.items[position]
                // Tapping an avatar opens the user info route with the publisher's source id and
                // type.
                DRouter.build("router_user_info_activity").putExtra("user_id", data.publisher?.sourceId).putExtra("user_role", data.publisher?.sourceType).start()
            }
        }
    }
}
