/*
 * Bottom sheet dialog fragment that opens fully expanded, on a transparent sheet container, at a
 * height that subclasses set by overriding bottomSheetDialogDefaultHeight. Showing and dismissing
 * both tolerate state loss by default, so they do not throw after the host has saved its state.
 */
package com.nortavan.android.common.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.common.core.CillApplication

open class BottomBaseDialog : BottomSheetDialogFragment() {

    /**
     * 底部弹窗高度
     */
     open val bottomSheetDialogDefaultHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return show(transaction, tag, true)
    }

    /**
     * Adds this fragment to the caller's transaction, commits it and returns the commit id.
     */
    fun show(transaction: FragmentTransaction, tag: String?, allowStateLoss: Boolean): Int {
        transaction.add(this, tag)
        return if (allowStateLoss)transaction.commitAllowingStateLoss()
        else transaction.commit()
    }

    /**
     * R is the Material library's, so design_bottom_sheet is the dialog's sheet container, and the
     * cast throws if that view is absent.
     */
    fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog
            .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = bottomSheetDialogDefaultHeight
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog is shown, when the sheet view exists. skipCollapsed makes a
        // downward drag hide the sheet instead of stopping at the collapsed state.
        dialog.setOnShowListener { dialog: DialogInterface? ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            setupRatio(bottomSheetDialog)
            val bottomSheet = bottomSheetDialog
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }

    val mContext: Context
        get() {
            // Uses the activity while the fragment is attached and falls back to
            // CillApplication.getInstance() otherwise.
            return if (activity != null) {
                requireActivity()
            }else {
                CillApplication.getInstance()
            }
        }

    /**
     * 取屏幕高度
     *
     * @return int
     */
    val windowHeight: Int
        get() {
            // Requires the fragment to be attached to an Activity, because a null context makes
            // the !! throw.
            val metrics = DisplayMetrics()
            (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.heightPixels
        }
}
