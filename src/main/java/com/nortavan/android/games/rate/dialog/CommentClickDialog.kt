/*
 * Shows a full-width, bottom-anchored action sheet for one comment or reply, offering reply, copy,
 * cancel, and either report or delete depending on whether the viewer wrote it. show() stores the
 * item in the arguments under its runtime class name, and the data getter reads it back from
 * there. When shown from a RateDetailsFragment, the dialog shares that fragment's view model, so
 * the comment id it sets and any delete requests it posts reach the screen behind it.
 */
package com.nortavan.android.games.rate.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.CopyUtils
import com.nortavan.android.common.util.HtmlHelper
import com.nortavan.android.games.databinding.GamesCommentClickDialogBinding
import com.nortavan.android.games.rate.RateViewModel
import com.nortavan.android.games.rate.repository.data.BaseComment
import com.nortavan.android.games.rate.repository.data.CommentItem
import com.nortavan.android.games.rate.repository.data.ReplyItem
import com.nortavan.android.games.rate.ui.RateDetailsFragment
import com.nortavan.android.manager.UserManager
import com.nortavan.android.resource.R

class CommentClickDialog : DialogFragment() {
    private val binding: GamesCommentClickDialogBinding by lazy {
        GamesCommentClickDialogBinding.inflate(layoutInflater)
    }
    /**
     * Read from the arguments again on every access. Only items stored under the exact CommentItem
     * or ReplyItem class name are found, which matches the key show() writes.
     */
    private val data: BaseComment?
        get() = arguments?.getParcelable(CommentItem::class.java.name)
            ?: arguments?.getParcelable(
                ReplyItem::class.java.name
            )

    private var viewModel: RateViewModel? = null

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart() has shown the dialog, so its window exists. Reassigning the
        // attributes applies the full width and bottom gravity.
        requireDialog().window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
            requireDialog().window!!.attributes = this
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.e("heihei", "parentFragment: ${parentFragment}, context: $context")
        // show() adds the dialog through the given fragment's child manager, which makes that
        // fragment the parentFragment here. Any other host gets a view model scoped to this dialog
        // alone, whose changes no other screen observes.
        viewModel = when (parentFragment) {
            is RateDetailsFragment -> {
                (parentFragment as RateDetailsFragment).viewModel
            }
            else -> {
                ViewModelProvider(this).get(RateViewModel::class.java)
            }
        }
        return MaterialAlertDialogBuilder(requireContext()).setBackgroundInsetBottom(0)
            .setBackgroundInsetStart(0)
            .setBackgroundInsetEnd(0)
            .setBackgroundInsetTop(0)
            .setCancelable(false)
            .setView(binding.root)
            .setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_radius8_lt
                )
            )
            .create().apply {
                setOnShowListener {
                    viewModel?.apply {
                        this.commentId = data?.commentId
                    }

                }
            }
            .also {
                // Runs while the dialog is being created, before it is shown. The lazy binding is
                // inflated on first use, so the views exist by this point.
                initView()
            }


    }

    private fun initView() {
        // When both ids are null this is true, and the delete action is offered instead of report.
        val isMyComment = data?.userId == viewModel?.userInfo?.uid
        // Builds the text "@nickname replied " followed by the content. Converting it to a String
        // below keeps only the characters, not the colour spans.
        val span = SpannableStringBuilder()
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.system_gray6
                )
            ), span.length, span.append("@${data?.nickname}").append(" replied ").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.system_gray4
                )
            ), span.length, span.append(data?.content).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val commentTxt = SpannedString(span).toString()
        HtmlHelper.setHtmlContent(
            requireContext(),
            binding.tvContent,
            commentTxt
        )

        binding.apply {
            tvReport.visibleOrGone(!isMyComment)
            tvDelete.visibleOrGone(isMyComment)

            tvCancel.onClick {
                dismiss()
            }

            tvReport.onClick {
                requireActivity().showReportCommentDialog {
                }
                dismiss()
            }
            tvCopy.onClick {
                CopyUtils.putTextToClipboard(
                    requireContext(),
                    Html.fromHtml(data?.content, Html.FROM_HTML_MODE_COMPACT).toString()
                )
                dismiss()
                context?.showToast("Copied")
            }

            tvDelete.onClick {
                requireActivity().showDeleteCommentDialog {
                    // Both values are posted, but the safe casts mean only the matching type
                    // receives the item and the other receives null. Observers therefore have to
                    // tolerate null.
                    viewModel?.deleteCommentReplyLiveData?.postValue(data as? ReplyItem)
                    viewModel?.deleteCommentLiveData?.postValue(data as? CommentItem)

                }
                dismiss()
            }

            tvReply.onClick {
                // Throws if the arguments held no comment.
                PostCommentReplyDialog.show(requireActivity(),data!!)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * 检查登录，有登录才展示
         */
        fun show(
            compatActivity: Fragment,
            data: BaseComment,
        ) {
            yes(UserManager.checkAndLogin()) {
                val dlg = CommentClickDialog()
                dlg.arguments = Bundle().also {
                    // The key is the runtime class name, which the data getter depends on.
                    it.putParcelable(data.javaClass.name, data)
                }
                dlg.show(
                    compatActivity.childFragmentManager,
                    dlg.javaClass.name
                )
            }
        }
    }

}
