/*
 * Binds reply rows in a game's comment thread, filling avatar, rating points, name, date, a
 * colored "@nickname " prefix with HTML content, and a light (like) button from each ReplyItem.
 * bindHolder first calls updatePost to style replies still being posted, then fills the rest of
 * the row. A light tap goes to the activity-scoped RateViewModel, a long press opens
 * CommentClickDialog, and the reply button opens PostCommentReplyDialog. Delayed callbacks for
 * posting and highlight state write back into the ReplyItem and check view tags against it, so a
 * recycled view is not changed for a different item.
 */
package com.nortavan.android.games.rate.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.HtmlHelper
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.view.ViewHolder
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.games.databinding.GamesCommentReplyItemBinding
import com.nortavan.android.games.rate.RateViewModel
import com.nortavan.android.games.rate.dialog.CommentClickDialog
import com.nortavan.android.games.rate.dialog.PostCommentReplyDialog
import com.nortavan.android.games.rate.repository.data.ReplyItem
import com.nortavan.android.manager.UserManager
import kotlin.random.Random

class CommentReplyAdapter(context: Context, val fragment: Fragment) :
    ItemDispatcher<ReplyItem, ViewHolder<GamesCommentReplyItemBinding>>(context) {
    /**
     * Created on first use; the context must be a FragmentActivity, and the model comes from that
     * activity's store, so it is the same RateViewModel instance other screens of the activity
     * get.
     */
    private val viewModel by lazy {
        val activity = context as FragmentActivity
        ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[RateViewModel::class.java]
    }

    override fun createHolder(parent: ViewGroup): ViewHolder<GamesCommentReplyItemBinding> {
        return ViewHolder(
            GamesCommentReplyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindHolder(
        holder: ViewHolder<GamesCommentReplyItemBinding>,
        position: Int,
        data: ReplyItem
    ) {
        val binding = holder.binding
        // Runs before the other bindings so the posting background and reply-button visibility are
        // settled for this item first.
        updatePost(data, holder.binding)
        binding.apply {
            ivAvatar.load(data.avatar) {
                placeholder(com.nortavan.android.resource.R.drawable.ic_avatar_default)
            }

            // Exactly one of the two rating views is shown: the points row when userPoints has
            // text, the no-points label when it is null or blank.
            linearRates.visibleOrGone(!data.userPoints.isNullOrBlank())
            tvNoRatePoints.visibleOrGone(data.userPoints.isNullOrBlank())
            tvRateCount.text = data.userPoints
            tvRateCount.setTextColor(ContextCompat.getColor(context, data.getUserPointColor()))
            tvName.text = data.nickname.toString()
            tvDate.text = data.getDateTime()
            tvContent.run {
                val builder = SpannableStringBuilder()
                data.reply?.let {
                    val color = ContextCompat.getColor(
                        this@CommentReplyAdapter.context,
                        com.nortavan.android.resource.R.color.system_username
                    )
                    val span = ForegroundColorSpan(color)
                    // The builder is fresh, so start is 0 and the span covers just the prefix; for
                    // nickname "Ann" the prefix "@Ann " gives a span from 0 to 5.
                    val start = builder.length
                    // Equivalent to isMain != true: the prefix is written when isMain is false or
                    // null and skipped only when it is true.
                    if (!(data.reply?.isMain != null && data.reply?.isMain == true)) {
                        builder.append("@")
                        builder.append(data.reply?.nickname ?: "")
                        builder.append(" ")
                    }
                    builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                builder.append(
                    HtmlHelper.getHtmlContent(this@CommentReplyAdapter.context, data.content ?: "", this)
                )
                text = SpannedString(builder)
            }
            tvLightNumber.text = data.getLightNum()
            ivLight.setImageResource(
                if (data.hasLighted()) com.nortavan.android.resource.R.drawable.ic_praise
                else com.nortavan.android.resource.R.drawable.ic_unpraise
            )
            tvLightNumber.setTextColor(
                context.getColor(
                    if (data.hasLighted()) com.nortavan.android.resource.R.color.system_gray1
                    else com.nortavan.android.resource.R.color.system_gray4
                )
            )
            root.setOnLongClickListener {
                CommentClickDialog.show(fragment, data)
                true
            }
            ivLight.onClick {
                UserManager.checkAndLogin().yes {
                    viewModel.postLightComment(data.commentId, data.revertLighted())
                    // Position is read at click time rather than captured at bind, since the row
                    // may have moved; NO_POSITION means the holder is not currently bound to a
                    // slot.
                    val current = holder.bindingAdapterPosition
                    if (current != RecyclerView.NO_POSITION) {
                        // Rebinding redraws the icon, count and color from the item after
                        // revertLighted has run.
                        holder.bindingAdapter?.notifyItemChanged(current)
                    }
                }
            }
            tvReply.onClick {
                PostCommentReplyDialog.show(context as FragmentActivity, data)
            }
            // The tag marks which item this view currently shows, so the delayed callback below
            // can tell whether the view was recycled.
            innerViewCover.tag = data
            data.isHighLight?.let {
                if (it == 1) {
                    innerViewCover.alpha = 0.05f
                    // After 2000 ms the cover is cleared only if the view still shows this item,
                    // while isHighLight is reset in either case so later binds skip the highlight.
                    MainHandler.postDelay(2000) {
                        if (innerViewCover.tag === data) {
                            innerViewCover.alpha = 0f
                        }
                        data.isHighLight = 0
                    }
                } else {
                    innerViewCover.alpha = 0f
                }
            } ?: run {
                innerViewCover.alpha = 0f
            }
        }
    }

    private fun updatePost(data: ReplyItem, binding: GamesCommentReplyItemBinding) {
        // A reply counts as posting only when isPost is true and isPostSucess is still false.
        val isPosting = data.isPost && !data.isPostSucess
        binding.apply {
            root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isPosting)
                        com.nortavan.android.resource.R.color.surface
                    else
                        com.nortavan.android.resource.R.color.surface_container_2
                )
            )
            tvPosting.visibleOrGone(isPosting)
            tvReply.visibleOrGone(!isPosting)
            // Compared by identity in the delayed callback so a recycled view is not switched for
            // a newer item.
            tvPosting.tag = data
            if (isPosting) {
                // Marks the reply as posted after a short random delay
                binding.tvPosting.postDelayed({
                    // Set before the tag check so the item is marked done even if its view now
                    // shows another reply; the delay is drawn from 0 to 999 ms.
                    data.isPostSucess = true
                    if (tvPosting.tag === data) {
                        tvPosting.gone()
                        tvReply.visible()
                        binding.root.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                com.nortavan.android.resource.R.color.surface_container_2
                            )
                        )
                    }
                }, Random(System.currentTimeMillis()).nextLong(1000))
            }
        }
    }
}
