/*
 * Centered popup with two actions: tvContinue just dismisses, while tvConfirm runs the caller's
 * callback first and then dismisses.
 */
package com.nortavan.android.library.ui.dialog

import android.content.Context
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.LibraryCenterDialogOutCommentBinding
import com.lxj.xpopup.core.CenterPopupView

class ExitCommentDialog(context: Context, private val onConfirmListener: () -> Unit) :
    CenterPopupView(context) {

    /**
     * Bound lazily to popupImplView, so it must first be read after the layout from
     * getImplLayoutId is inflated, as onCreate does.
     */
    private val vb by lazy {
        LibraryCenterDialogOutCommentBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.library_center_dialog_out_comment
    }

    override fun onCreate() {
        super.onCreate()
        vb.tvContinue.onClick {
            dismiss()
        }
        vb.tvConfirm.onClick {
            onConfirmListener()
            dismiss()
        }
    }
}
