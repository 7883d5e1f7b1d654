/*
 * Binds each CommentBean into a row: avatar, name, content, author or self badge, like icon and
 * count, rating, a strip of images and a nested ReplayAdapter for child replies. onBindViewHolder
 * passes the constructor callbacks into ViewHolder.setData, which wires taps on replies back to
 * those callbacks, while onCommentListener is read straight from the outer adapter. setData tags
 * each ImageView it builds with its ImageInfoBean, and onViewAttachedToWindow later reads those
 * tags to register the views with SimpleTransformer. The targeted-review highlight posts a delayed
 * main-thread task that clears both the overlay and the bean's flag.
 */
package com.nortavan.android.library.adapter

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
import com.nortavan.android.common.extensions.getDp
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.view.ExpandableTextView
import com.nortavan.android.common.view.imageviewer.SimpleTransformer
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.LibraryViewItemCommentBinding
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.ImageInfoBean
import com.nortavan.android.manager.UserManager

class CommentAdapter(
    val targetReviewId: String?,
    val isRank: Boolean?,
    val onReplayListener: (commentId: String?, libraryReviewId: String?, nickName: String?) -> Unit,
    val onLightListener: (commentId: String?, isLighted: Int?) -> Unit,
    val onImageListener: (index: Int, imageList: List<ImageInfoBean>) -> Unit,
    val onCommentListener: (data: CommentBean) -> Unit
) :
    BaseQuickAdapter<CommentBean, CommentAdapter.ViewHolder>() {
    /**
     * Declared inner so setData can reach the outer adapter's onCommentListener, which is not
     * among its parameters.
     */
    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: LibraryViewItemCommentBinding = LibraryViewItemCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setData(
            context: Context,
            data: CommentBean,
            targetReviewId: String?,
            isRank: Boolean?,
            onReplayListener: (commentId: String?, libraryReviewId: String?, nickName: String?) -> Unit,
            onLightListener: (commentId: String?, isLighted: Int?) -> Unit,
            onImageListener: (index: Int, imageList: List<ImageInfoBean>) -> Unit
        ) {
            binding.apply {
                ivAvatar.load(data.publisher?.avatar) {
                    placeholder(com.nortavan.android.resource.R.drawable.ic_avatar_default)
                }
                tvName.text(data.publisher?.nickName)
                tvContent.text(data.content)
                // A touch on the content reports the whole bean through onCommentListener, and
                // setShrink collapses the text on every bind so a recycled row does not stay
                // expanded.
                binding.tvContent.setOnTouchListener(
                    ExpandableTextView.CustomTextViewTouchListener {
                        onCommentListener(data)
                    }
                )
                binding.tvContent.setShrink()
                tvDate.text("${data.time} ${data.ipLocation ?: ""}")
                // The badge shows only for tipCard "AUTHOR" or "ME", and the when below gives each
                // its label, so any other value hides an empty badge.
                tvTipCrd.visibleOrGone(data.publisher?.tipCard == "AUTHOR" || data.publisher?.tipCard == "ME")
                tvTipCrd.text(
                    when (data.publisher?.tipCard) {
                        "AUTHOR" -> "作者"
                        "ME" -> "我"
                        else -> ""
                    }
                )
                ivLight.setImageResource(
                    if (data.hasLighted()) com.nortavan.android.resource.R.drawable.ic_praise
                    else com.nortavan.android.resource.R.drawable.ic_unpraise
                )
                // A null lightCount counts as 0, so the number hides unless at least one like
                // exists.
                tvLightNumber.visibleOrGone((data.lightCount ?: 0L) > 0L)
                tvLightNumber.setTextColor(
                    context.getColor(
                        if (data.hasLighted()) com.nortavan.android.resource.R.color.system_white1
                        else com.nortavan.android.resource.R.color.system_white5
                    )
                )
                tvLightNumber.text(data.getLightNum())
                // Only isRank == false shows the star view, so both true and null hide it.
                flRateStarView.visibleOrGone(isRank == false)
                linearRates.visibleOrGone(!data.userPoints.isNullOrBlank())
                tvNoRatePoints.visibleOrGone(data.userPoints.isNullOrBlank())
                tvRateCount.text = data.getUserPointsStr()
                tvRateCount.setTextColor(ContextCompat.getColor(context, data.getUserPointColor()))
                ivStar.setImageResource(data.getPointStarRes())
                val dp90 = getDp(90).toInt()
                // Holders are reused, so images from the previously bound comment must be cleared
                // before this comment's images are added.
                linearImages.removeAllViews()
                // The targeted review is highlighted for two seconds
                data.isHighLight?.let {
                    // With isHighLight 1 and a non-empty targetReviewId, the cover goes to 0.05
                    // alpha and clears after 2000 ms. Resetting the flag to 0 keeps a later rebind
                    // from highlighting again, and every other case clears the cover so a reused
                    // row shows none.
                    if (it == 1 && !targetReviewId.isNullOrEmpty()) {
                        viewCover.alpha = 0.05f
                        MainHandler.postDelay(2000L) {
                            viewCover.alpha = 0f
                            data.isHighLight = 0
                        }
                    } else {
                        viewCover.alpha = 0f
                    }
                } ?: run { viewCover.alpha = 0f }
                data.resourceList?.let { imageList ->
                    if (imageList.isNotEmpty()) {
                        // Each image is a 90dp square with a 4dp end margin and 4dp rounded
                        // corners. The bean goes into tag so onViewAttachedToWindow can find its
                        // id.
                        imageList.forEachIndexed { index, imageBean ->
                            val imageView = ImageView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(dp90, dp90).apply {
                                    marginEnd = getDp(4).toInt()
                                }
                                loadRoundCornerNoPlaceholder(
                                    imageBean.img,
                                    getDp(4).toInt(),
                                    true,
                                    true,
                                    true,
                                    true
                                )
                                scaleType = ImageView.ScaleType.CENTER_CROP
                                tag = imageBean
                                setOnClickListener {
                                    // The handler gets the tapped position and the whole list, so
                                    // a viewer can start at that image.
                                    onImageListener(index, imageList)
                                }
                            }
                            linearImages.addView(imageView)
                        }
                    }
                }
                // A fresh ReplayAdapter is made on every bind, so the child-click listeners below
                // never pile up on a reused holder.
                val replayAdapter = ReplayAdapter(isRank) { index, imageList ->
                    onImageListener(index, imageList)
                }
                recyclerViewReplay.adapter = replayAdapter
                replayAdapter.submitList(data.childList)
                val replayCount = data.getReplyChildCount()
                llViewReply.visibleOrGone(replayCount > 0)
                if (replayCount > 0) {
                    // A non-null pageFlag whose isFirst is not true gives the generic expand
                    // label. Otherwise the label carries the count, so replies = 5 with pageFlag
                    // null gives "展开5条回复".
                    tvViewReply.text(
                        if (data.pageFlag != null && data.pageFlag?.isFirst != true) {
                            "展开更多"
                        } else {
                            "展开${data.replies}条回复"
                        }
                    )
                }
                // A tap on a reply sends that reply's commentId and nickname with the parent's
                // libraryReviewId, so the answer is filed under the same review.
                replayAdapter.addOnItemChildClickListener(R.id.viewCover1) { _, _, position ->
                    val item = replayAdapter.items[position]
                    onReplayListener(
                        item.commentId,
                        data.libraryReviewId,
                        item.publisher?.nickName
                    )
                }
                replayAdapter.addOnItemChildClickListener(R.id.ivLight) { _, _, position ->
                    UserManager.checkAndLogin().yes {
                        val item = replayAdapter.items[position]
                        item.revertLighted()
                        replayAdapter.set(position, item)
                        onLightListener(item.commentId, item.isLighted)
                    }
                }
                replayAdapter.addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
                    val item = replayAdapter.items[position]
                    // Opens the user page for the reply's publisher, passing sourceId and
                    // sourceType as user id and role.
                    DRouter.build("router_user_info_activity")
                        .putExtra("user_id", item.publisher?.sourceId)
                        .putExtra("user_role", item.publisher?.sourceType)
                        .start()
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A null item skips setData, so the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommentBean?) {
        item?.let {
            holder.setData(
                holder.itemView.context,
                it,
                targetReviewId,
                isRank,
                onReplayListener,
                onLightListener,
                onImageListener
            )
        }
    }


    /**
     * Registers the images of a row that has just been attached, using the tags setData put on
     * each ImageView.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val linearImages = holder.itemView.findViewById<LinearLayout>(R.id.linearImages)
        linearImages?.let {
            for (i in 0 until it.childCount) {
                val imageView = it.getChildAt(i)
                if (imageView is ImageView) {
                    // The return leaves the whole method, so the first ImageView without an
                    // ImageInfoBean tag stops registration of every image after it.
                    val image = imageView.tag as? ImageInfoBean ?: return
                    SimpleTransformer.put(image.id(), imageView)
                }
            }
        }
    }
}
