/*
 * A bubble popup from XPopup, attached to one chat message, offering copy and selection mode.
 * onCreate styles the bubble and arrow, then wires the options. Each action reports through
 * ChatMessageOptionListener and closes the popup.
 */
package com.nortavan.android.chat.ui.dialog

import android.content.Context
import com.nortavan.android.chat.data.MessageBean
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.games.databinding.BbsChatMessageOptionDialogBinding
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

class ChatMessageOptionPopupDialog(
    context: Context,
    private val targetMessage : MessageBean,
    private val messageOptionListener: ChatMessageOptionListener
    ) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId() = com.nortavan.android.games.R.layout.bbs_chat_message_option_dialog

    /**
     * Bound on first use in onCreate, to the view inflated from getImplLayoutId.
     */
    private val vb by lazy { BbsChatMessageOptionDialogBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        //设置背景颜色
        setBubbleBgColor(context.getColor(com.nortavan.android.resource.R.color.neutral_black_90))
        //设置圆角大小
        setBubbleRadius(XPopupUtils.dp2px(context, 5f))
        //设置箭头宽度
        setArrowWidth(XPopupUtils.dp2px(context, 10f))
        //设置箭头高度
        setArrowHeight(XPopupUtils.dp2px(context, 6f))
        //设置箭头圆角弧度
        setArrowRadius(XPopupUtils.dp2px(context, 2f))

        // The copy option is hidden for messages of type "IMG".
        vb.vgCopy.visibleOrGone(targetMessage.type != "IMG")
        vb.vgCopy.onClick {
            if (targetMessage.type != "IMG") {
                // A null content is copied as an empty string.
                messageOptionListener.copy(targetMessage.content.orEmpty())
                dismiss()
            }
        }
        vb.vgChoice.onClick {
            messageOptionListener.choiceMode()
            dismiss()
        }
    }

    /**
     * Implemented by the host screen to receive the chosen action.
     */
    interface ChatMessageOptionListener {
        fun copy(text: String)
        fun choiceMode()
    }
}
