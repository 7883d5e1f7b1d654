/*
 * Four functions show a confirmation dialog for deleting or reporting a comment, each getting the
 * RateViewModel scoped to the given activity. On confirm, each posts the matching view-model
 * request with a callback that shows a success toast, then calls block with true and dismisses the
 * dialog. Cancel only dismisses, so block is never called with false here. The first two build
 * their buttons through showMaterialDialog, while the numbered variants inflate
 * GamesReportCommentDialogBinding into a non-cancelable dialog with a custom background.
 */
package com.nortavan.android.games.rate.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nortavan.android.common.base.showMaterialDialog
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.GamesReportCommentDialogBinding
import com.nortavan.android.games.rate.RateViewModel

fun FragmentActivity.showDeleteCommentDialog(block: (Boolean) -> Unit) {
    // Using the activity's store returns the RateViewModel already held there, or creates one with
    // the default factory, so this dialog acts on the same instance as the rest of the activity.
    val model = ViewModelProvider(
        viewModelStore,
        defaultViewModelProviderFactory,
        defaultViewModelCreationExtras
    )[RateViewModel::class.java]
    // The first lambda adds the buttons to the builder, and the second gets the built dialog so
    // both buttons can be recolored; getButton may return null, hence the safe calls.
    showMaterialDialog(this, "Delete Comment", "Are you sure you want to delete this comment?", {
        it.setPositiveButton("Delete") { dialog, _ ->
            model.postDelComment {
                showToast(R.string.games_comment_delete_success)
            }
            // block runs right after the request is posted rather than from its callback, so true
            // means the user confirmed, not that the delete finished.
            block.invoke(true)
            dialog.dismiss()
        }
        it.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
    }, { dialog ->
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
    })
}

fun FragmentActivity.showReportCommentDialog(block: (Boolean) -> Unit) {
    val model = ViewModelProvider(
        viewModelStore,
        defaultViewModelProviderFactory,
        defaultViewModelCreationExtras
    )[RateViewModel::class.java]
    showMaterialDialog(this, "Report Comment", "Are you sure you want to report this comment?", {
        it.setPositiveButton("Report") { dialog, _ ->
            model.postReportComment {
                showToast(R.string.games_comment_report_success)
            }
            // Same order as the delete dialog: post the report, notify the caller, then dismiss.
            block.invoke(true)
            dialog.dismiss()
        }
        it.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
    }, { dialog ->
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
    })
}

fun showDeleteCommentDialog1(activity: FragmentActivity, block: (Boolean) -> Unit) {
    val model = ViewModelProvider(
        activity.viewModelStore,
        activity.defaultViewModelProviderFactory,
        activity.defaultViewModelCreationExtras
    )[RateViewModel::class.java]
    // Assigned inside apply before the click listeners capture it, so each listener dismisses the
    // dialog that was actually shown.
    var dialog: AlertDialog
    GamesReportCommentDialogBinding.inflate(LayoutInflater.from(activity)).apply {
        tvTitle.text = "Delete Comment"
        tvReport.text = "Delete"
        // With setCancelable(false), back presses and outside touches do not close the dialog, so
        // only the two views below dismiss it.
        dialog = MaterialAlertDialogBuilder(activity)
            .setView(root)
            .setCancelable(false)
            .setBackground(ContextCompat.getDrawable(activity, com.nortavan.android.resource.R.drawable.shape_radius14))
            .show()
        tvReport.onClick {
            model.postDelComment {
                activity.showToast(R.string.games_comment_delete_success)
            }
            block.invoke(true)
            dialog.dismiss()
        }
        tvCancel.onClick {
            dialog.dismiss()
        }
    }
}

fun showReportCommentDialog1(activity: FragmentActivity, block: (Boolean) -> Unit) {
    val model = ViewModelProvider(
        activity.viewModelStore,
        activity.defaultViewModelProviderFactory,
        activity.defaultViewModelCreationExtras
    )[RateViewModel::class.java]
    var dialog: AlertDialog
    GamesReportCommentDialogBinding.inflate(LayoutInflater.from(activity)).apply {
        // Unlike the delete variant, the title and button texts are left as the layout defines
        // them.
        dialog = MaterialAlertDialogBuilder(activity)
            .setView(root)
            .setCancelable(false)
            .setBackground(ContextCompat.getDrawable(activity, com.nortavan.android.resource.R.drawable.shape_radius14))
            .show()
        tvReport.onClick {
            model.postReportComment {
                activity.showToast(R.string.games_comment_report_success)
            }
            // As in the other dialogs, block is called without waiting for the report callback.
            block.invoke(true)
            dialog.dismiss()
        }
        tvCancel.onClick {
            dialog.dismiss()
        }
    }
}
