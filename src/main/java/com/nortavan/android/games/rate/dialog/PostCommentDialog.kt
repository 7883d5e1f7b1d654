/*
 * A bottom-anchored comment dialog: the user sets a star rating and writes a comment.
 * onCreateDialog wraps a lazily inflated binding in a Material dialog, then initView picks a view
 * model and wires the views. It uses the parent RateDetailsFragment's view model when there is
 * one, otherwise its own. Star clicks change the rating inside currentRatingDetail and re-post it.
 * Posting first emits a local CommentItem, then calls postRateComment with the same id. onStart
 * lays out the window and raises the keyboard, and onPause hides it.
 */
package com.nortavan.android.games.rate.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.databinding.GamesPostCommentDialogBinding
import com.nortavan.android.games.rate.RateViewModel
import com.nortavan.android.games.rate.repository.data.CommentItem
import com.nortavan.android.games.rate.ui.RateDetailsFragment
import com.nortavan.android.manager.UserManager
import com.nortavan.android.resource.R

class PostCommentDialog : DialogFragment() {

    private var viewModel: RateViewModel? = null

    /**
     * Lazy, so onCreateDialog, onStart and onPause all share the one binding; the first of them to
     * read it inflates the layout.
     */
    private val binding: GamesPostCommentDialogBinding by lazy {
        GamesPostCommentDialogBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, and onStart runs after
        // onCreateDialog, so the !! relies on that order.
        val window: Window = requireDialog().window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // ADJUST_PAN shifts the window above the keyboard instead of resizing it; STATE_VISIBLE
        // asks for the keyboard when the window gains focus.
        params.softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        params.gravity = Gravity.BOTTOM
        requireDialog().window!!.setAttributes(params)

        binding.editText.requestFocus()
        requireDialog().window!!.showSoftInput(binding.editText)
    }

    override fun onPause() {
        super.onPause()
        requireDialog().window!!.hideSoftInput(binding.editText)
    }

    /**
     * Always false, and onCreateDialog passes it to setCancelable, so back and outside taps are
     * ignored; only ivClose or a successful post closes it.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setBackgroundInsetBottom(0)
            .setBackgroundInsetStart(0)
            .setBackgroundInsetEnd(0)
            .setBackgroundInsetTop(0)
            .setCancelable(isCancelable)
            .setView(binding.root)
            .setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_radius8_lt
                )
            )
            .create()

        // The view model must be assigned here before any listener or text setup reads it.
        initView()
        return dialog
    }

    private fun initView() {
        // Share the parent's view model when opened from the rate details screen
        viewModel = if (parentFragment is RateDetailsFragment) {
            (parentFragment as RateDetailsFragment).viewModel
        } else {
            // This fallback instance is scoped to this dialog, so currentRatingDetail may hold no
            // value and the star view and tip then receive null.
            ViewModelProvider(this).get(RateViewModel::class.java)
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.ivAvatar.load(viewModel?.userInfo?.avatar) {
            placeholder(R.drawable.ic_avatar_default)
        }
        binding.mRateStarViewContainer.refreshView(viewModel?.currentRatingDetail?.value?.rating?.userPoints)
        // userPoints is read before updatePointsStr so both the new value s and the previous
        // points are passed, then the same object is re-posted so observers refresh.
        binding.mRateStarViewContainer.registerOnClickCallback { _, s ->
            val userPoints = viewModel?.currentRatingDetail?.value?.rating?.userPoints
            viewModel?.currentRatingDetail?.value?.rating?.updatePointsStr(s, userPoints)
            binding.tvUserRate.text =
                viewModel?.currentRatingDetail?.value?.rating?.updateUserPoints(s)
            viewModel?.currentRatingDetail?.postValue(viewModel?.currentRatingDetail?.value)
        }
        binding.tvUserRate.text = viewModel?.currentRatingDetail?.value?.rating?.getUserPointsTip()
        binding.tvName.text = viewModel?.userInfo?.nickname
        binding.tvPost.onClick {
            // Empty text does nothing and the dialog stays open.
            if (binding.editText.text.toString().isNotEmpty()) {
                // The current milliseconds in hex, e.g. 1700000000000 gives "18bcfe56800"; the
                // same id ties the local item to the server request.
                val commentId = System.currentTimeMillis().toString(16)
                viewModel?.newCommentLiveData?.let {
                    val item = CommentItem()
                    item.isPost = true
                    item.commentId = commentId
                    item.avatar = viewModel?.userInfo?.avatar
                    item.userPoints = binding.mRateStarViewContainer.currentPoint
                    item.nickname = viewModel?.userInfo?.nickname
                    item.userId = viewModel?.userInfo?.uid
                    item.content = binding.editText.text.toString()
                    // Seconds here, while the id above is built from milliseconds.
                    item.time = System.currentTimeMillis() / 1000
                    it.postValue(item)
                }
                viewModel?.postRateComment(
                    binding.editText.text.toString(), null, null, commentId, 1,
                )
                dismiss()
            }
        }
    }

    companion object {

        /**
         * Shown through the fragment's childFragmentManager, so parentFragment is that fragment
         * and initView can reuse a RateDetailsFragment's view model.
         */
        fun show(compatActivity: Fragment) {
            UserManager.checkAndLogin().yes {
                val dialog = PostCommentDialog()
                dialog.show(compatActivity.childFragmentManager, dialog.javaClass.name)
            }
        }

        /**
         * Shown from an activity there is no parent fragment, so initView creates its own view
         * model.
         */
        fun show(compatActivity: AppCompatActivity) {
            UserManager.checkAndLogin().yes {
                val dialog = PostCommentDialog()
                dialog.show(compatActivity.supportFragmentManager, dialog.javaClass.name)
            }
        }
    }
}
