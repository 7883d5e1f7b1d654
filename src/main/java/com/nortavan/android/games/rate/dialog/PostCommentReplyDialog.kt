/*
 * Shows a full-width, bottom-anchored reply box for a comment, reply or notification, with the
 * keyboard raised and an emoji strip for quick insertion. The companion show stores the target in
 * the arguments under its runtime class name, and getData reads it back. On post, an optimistic
 * ReplyItem is pushed into the activity-scoped RateViewModel's LiveData, then postRateComment is
 * called with the same locally generated id. The dialog is then dismissed.
 */
package com.nortavan.android.games.rate.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.ViewHolder
import com.nortavan.android.games.databinding.GamesPostReplyDialogBinding
import com.nortavan.android.games.databinding.GamesPostReplyEmojiItemBinding
import com.nortavan.android.games.rate.RateViewModel
import com.nortavan.android.games.rate.repository.data.BaseComment
import com.nortavan.android.games.rate.repository.data.CommentItem
import com.nortavan.android.games.rate.repository.data.ReplyItem
import com.nortavan.android.games.rate.repository.data.ReplyTo
import com.nortavan.android.manager.UserManager
import com.nortavan.android.message.bean.NotificationItemBean
import com.nortavan.android.message.ui.NotificationRatesCommentsActivity

class PostCommentReplyDialog : DialogFragment() {

    private fun getData(): BaseComment? {
        var data: BaseComment? = arguments?.getParcelable(CommentItem::class.java.name)
        if (data != null) {
            return data
        }
        data = arguments?.getParcelable(ReplyItem::class.java.name)
        if (data != null) return data
        return arguments?.getParcelable(NotificationItemBean::class.java.name)
    }

    /**
     * Scoped to the host activity, so observers of newCommentReplyLiveData there receive the
     * optimistic reply.
     */
    private val viewModel by activityViewModels<RateViewModel>()

    /**
     * Lazy, so onCreateDialog, onStart and onPause all use the same inflated views.
     */
    private val binding by lazy { GamesPostReplyDialogBinding.inflate(layoutInflater) }

    override fun onStart() {
        super.onStart()
        // The window exists only after onCreateDialog, so its width, gravity and soft-input mode
        // are applied here on every start.
        val windowParams = requireDialog().window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            gravity = Gravity.BOTTOM
        }
        requireDialog().window!!.attributes = windowParams
        binding.editText.requestFocus()
        showSoftInput(requireDialog().window!!, binding.editText)
    }

    override fun onPause() {
        super.onPause()
        hideSoftInput(requireDialog().window!!, binding.editText)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setBackgroundInsetBottom(0)
            .setBackgroundInsetStart(0)
            .setBackgroundInsetEnd(0)
            .setBackgroundInsetTop(0)
            .setCancelable(false)
            .setView(binding.root)
            .setBackground(ContextCompat.getDrawable(requireContext(), com.nortavan.android.resource.R.drawable.shape_radius8_lt))
            .create().apply { initView() }
    }

    /**
     * Together with setCancelable(false), back presses and outside taps do not close the dialog;
     * only the dismiss call in the post handler does.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * List order fixes each emoji's adapter position.
     */
    private val emojis = listOf("🙏", "🙌", "👏", "👍", "😂", "🤩", "😮", "🥳")

    private fun initView() {
        binding.tvToUser.text = "@${getData()?.nickname}"
        binding.tvPost.onClick {
            // With empty text nothing is posted, but the dialog is still dismissed below.
            if (binding.editText.text.toString().isNotEmpty()) {
                // Temporary local id for the new reply, in hex
                val commentId = System.currentTimeMillis().toString(radix = 16)
                // Only a top-level CommentItem target gets true as the third ReplyTo argument;
                // replies and notifications get false.
                val to = when (getData()) {
                    is CommentItem -> ReplyTo(getData()?.nickname, getData()?.userId, true)
                    is ReplyItem -> ReplyTo(getData()?.nickname, getData()?.userId, false)
                    is NotificationItemBean -> ReplyTo(getData()?.nickname, getData()?.userId, false)
                    else -> null
                }
                viewModel.newCommentReplyLiveData.postValue(ReplyItem().apply {
                    this.isPost = true
                    this.commentId = commentId
                    // Qualified with this@ so getData is the dialog's; the new reply points at the
                    // target's commentId.
                    this.referToId = this@PostCommentReplyDialog.getData()?.commentId
                    this.avatar = viewModel.userInfo?.avatar
                    this.userId = viewModel.userInfo?.uid
                    this.userPoints = viewModel.currentRatingDetail.value?.rating?.userPoints
                    this.nickname = viewModel.userInfo?.nickname
                    this.content = binding.editText.text.toString()
                    // Stored in seconds, unlike the millisecond value behind commentId.
                    this.time = System.currentTimeMillis() / 1000
                    this.reply = to
                })
                // Only notification targets supply a parent id. When dataType is 1, the
                // notification's own ratingId is used. Otherwise it comes from ratingItemDto,
                // giving null if that is missing.
                val parentCommentId = when (val data = getData()) {
                    is NotificationItemBean -> {
                        if (data.dataType != 1) data.ratingItemDto?.ratingId?.toString()
                        else data.ratingId.toString()
                    }
                    else -> null
                }
                // Reuses the same commentId as the optimistic ReplyItem, so both carry one id.
                viewModel.postRateComment(binding.editText.text.toString(), getData()?.commentId, parentCommentId, commentId, 2)
            }
            dismiss()
            // Runs after dismiss and rereads the text, so the toast appears only for a non-empty
            // post inside NotificationRatesCommentsActivity.
            if (context is NotificationRatesCommentsActivity && binding.editText.text.toString().isNotEmpty()) context?.showToast("Comment added")
        }
        binding.mRecyclerView.adapter = object : RecyclerView.Adapter<ViewHolder<GamesPostReplyEmojiItemBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<GamesPostReplyEmojiItemBinding> {
                return ViewHolder(GamesPostReplyEmojiItemBinding.inflate(LayoutInflater.from(parent.context)))
            }

            override fun getItemCount(): Int = emojis.size

            override fun onBindViewHolder(holder: ViewHolder<GamesPostReplyEmojiItemBinding>, position: Int) {
                val emoji = emojis[position]
                holder.binding.tvEmoji.text = emoji
                holder.binding.tvEmoji.setOnClickListener {
                    // Appends at the end of the text, not at the cursor position.
                    binding.editText.append(emoji)
                }
            }
        }
    }

    companion object {
        fun show(compatActivity: FragmentActivity, data: BaseComment) {
            // The dialog is built and shown only inside the yes block guarded by
            // UserManager.checkAndLogin().
            yes(UserManager.checkAndLogin()) {
                // The key is the runtime class name of data, which getData must match exactly.
                PostCommentReplyDialog().apply { arguments = Bundle().apply { putParcelable(data.javaClass.name, data) } }.also {
                    it.show(compatActivity.supportFragmentManager, PostCommentReplyDialog::class.java.name)
                }
            }
        }
    }
}
