/*
 * Shows a centered confirmation popup for deleting a conversation, with the red confirm layout's
 * title and body filled from string resources. Confirm runs the callback and then dismisses, while
 * cancel only dismisses.
 */
package com.nortavan.android.chat.ui.dialog

import android.content.Context
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.databinding.BbsCommonDialogConfirmRedBinding
import com.lxj.xpopup.core.CenterPopupView

class DeleteChatDialog(context: Context, private val onConfirmListener: () -> Unit) :
    CenterPopupView(context) {

    /**
     * Bound lazily on first use in onCreate, after the popup has inflated the layout given by
     * getImplLayoutId.
     */
    private val vb by lazy { BbsCommonDialogConfirmRedBinding.bind(popupImplView) }

    override fun getImplLayoutId() =
        com.nortavan.android.games.R.layout.bbs_common_dialog_confirm_red

    override fun onCreate() {
        super.onCreate()
        vb.tvTitle.text = context.getString(com.nortavan.android.resource.R.string.delete_conversation)
        vb.content.text = context.getString(com.nortavan.android.resource.R.string.all_chat_cleared_after_delete)
        vb.tvConfirm.onClick {
            onConfirmListener()
            dismiss()
        }
        vb.tvCancel.onClick {
            dismiss()
        }
    }
}
