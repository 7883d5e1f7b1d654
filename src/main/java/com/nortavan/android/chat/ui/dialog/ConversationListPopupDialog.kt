/*
 * Builds an anchored popup with two actions for a conversation entry, pin or unpin and delete. The
 * caller supplies the current pinned state and one callback for each action, and each tap runs its
 * callback before dismissing the popup.
 */
package com.nortavan.android.chat.ui.dialog

import android.content.Context
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.BbsConversationListPopupDialogBinding
import com.lxj.xpopup.core.AttachPopupView

class ConversationListPopupDialog(
    context: Context,
    private val pin: Boolean,
    private val onPinListener: (pin: Boolean) -> Unit,
    private val onDeleteListener: () -> Unit
) : AttachPopupView(context) {

    private val vb by lazy { BbsConversationListPopupDialogBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.bbs_conversation_list_popup_dialog

    override fun onCreate() {
        super.onCreate()
        vb.tvPinToTop.text = if(pin) "取消置顶" else "置顶聊天"
        vb.tvPinToTop.setOnClickListener {
            // Reports the requested state, which is the inverse of pin: an entry shown with pin =
            // true reports false, meaning unpin was chosen.
            onPinListener(!pin)
            dismiss()
        }
        vb.tvDelete.setOnClickListener {
            onDeleteListener()
            dismiss()
        }
    }

}
