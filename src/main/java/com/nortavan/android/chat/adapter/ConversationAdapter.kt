package com.nortavan.android.chat.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.chat.data.RoleBean
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.BbsConversationViewItemLayoutBinding
import com.nortavan.android.util.ChatDraftManager

/**
 * 最近聊天列表
 *
 */
class ConversationAdapter : BaseQuickAdapter<RoleBean, ConversationAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RoleBean?) {
        item?.let { holder.setData(it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * 根据 dialogueId 查询会话，返回 index
     */
    fun findConversationById(id: String?): Int {
        // Returns -1 when absent. A null id matches the first item whose dialogueId is null.
        return items.indexOfFirst { it.dialogueId == id }
    }

    /**
     * 根据 dialogueId 修改会话
     */
    inline fun updateConversationById(id: String, block: (RoleBean) -> Unit): Boolean {
        // When the id is missing the list is untouched and false is returned. Otherwise only that
        // row is redrawn.
        val index = findConversationById(id)
        if (index != -1) {
            val conversationEntity = items[index]
            block.invoke(conversationEntity)
            notifyItemChanged(index)
            return true
        }
        return false
    }

    /**
     * Pinned items go to 0, unpinned items go right after the last pinned one. For example, pinned
     * items at 0 and 1 in a list of 5 give 2, and an empty list gives 0.
     */
    fun getListHeadIndex(pin: Boolean): Int {
        if (pin) return 0
        val headIndex = items.indexOfLast { it.isTop } + 1
        return if (headIndex !in items.indices) {
            0
        } else {
            headIndex
        }
    }

    fun moveConversationToHead(index: Int) {
        if (index !in items.indices) return

        val conversationEntity = items[index]
        val headIndex = getListHeadIndex(conversationEntity.isTop)

        Log.e("haha", "moveConversationToHead index:$index headIndex:$headIndex")

        // The head index is computed while the item is still in the list. If it is already there,
        // the row is only rebound.
        if (index != headIndex) {
            removeAt(index)
            add(headIndex, conversationEntity)
        } else {
            notifyItemChanged(index)
        }
    }

    /**
     *  移动到指定的区域，例如“非置顶区域”
     */
    fun moveConversationToCorrectRegion(index: Int) {
        if (index !in items.indices) return

        val conversationEntity = items[index]
        if (!conversationEntity.isTop) {
            // 非置顶会话，需要按照时间排序
            var newIndex = items.size
            // Finds the first other unpinned item with an older lastMessageTime_2. If none is
            // found, or dialogueId is null, the item goes to the end.
            for (i in items.indices) {
                val item = items[i]
                if (conversationEntity.dialogueId != null && item.dialogueId != conversationEntity.dialogueId
                            && !item.isTop
                            && item.getLastMessageTime_2() < conversationEntity.getLastMessageTime_2()
                ) {
                    newIndex = i
                    break
                }
            }

            // Add happens before remove. For example, with index 5 and newIndex 2 the original
            // shifts to 6. With index 1 and newIndex 4 the original stays at 1 and the entity ends
            // up at 3.
            add(newIndex, conversationEntity)
            // 插入位置在原位置之前时，原会话已后移一位
            removeAt(if (newIndex <= index) index + 1 else index)
            return
        }

        // 置顶
        moveConversationToHead(index)
    }

    /**
     * 往会话列表顶部插入新消息
     */
    fun addConversationToHead(conversationEntity: RoleBean) {
        // Unknown conversations are inserted at the head of their region; known ones are moved
        // there.
        val index = findConversationById(conversationEntity.dialogueId)
        if (index == -1) {
            add(getListHeadIndex(conversationEntity.isTop), conversationEntity)
        } else {
            moveConversationToHead(index)
        }
    }

    fun updateConversationLastMessage(msg: String) {

    }

    class ViewHolder(
        parent: ViewGroup,
        private val binding: BbsConversationViewItemLayoutBinding = BbsConversationViewItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(item: RoleBean) {
            binding.ivAvatar.loadUrl(item.icon)
            binding.tvName.text(item.title)
            binding.tvTime.text(item.time)

            // Rows without a dialogueId hide both the message preview and the draft label.
            item.dialogueId?.let {
                binding.linearChat.visible()
                val chatDraft = ChatDraftManager.instance.getChatDraft(item.dialogueId)

                // A non-empty draft takes precedence over the last message text.
                if (chatDraft != null && !chatDraft.content.isNullOrEmpty()) {
                    binding.tvDraft.visibleOrGone(true)
                    binding.tvChatRecord.text(chatDraft.content)
                } else {
                    binding.tvDraft.visibleOrGone(false)
                    val lastMessageDescription = item.getLastMessageDescription() ?: ""
                    binding.tvChatRecord.text(if (lastMessageDescription.isEmpty()) "暂时还没有新消息哦～" else lastMessageDescription)
                }
            } ?: run {
                binding.linearChat.gone()
                binding.tvDraft.visibleOrGone(false)
            }

            binding.tvOffice.visibleOrGone(item.tipCard == "OFFICIAL")

            // The red dot overrides the count. The count is shown only when it is positive.
            if (item.hasUnread == true) {
                //显示小红点
                binding.tvMessageRedDot.visible()
                //隐藏未读消息数字
                binding.tvMessageCount.gone()
            } else {
                //隐藏小红点
                binding.tvMessageRedDot.gone()
                //显示未读消息数
                if (item.unreadCount != null && (item.unreadCount ?: 0) > 0) {
                    binding.tvMessageCount.visible()
                    binding.tvMessageCount.text(item.unreadCount.toString())
                } else {
                    binding.tvMessageCount.gone()
                }
            }

            if (item.isTop) {
                binding.constraintConversation.setBackgroundResource(R.drawable.ripple_pin_black)
            } else {
                binding.constraintConversation.setBackgroundResource(R.drawable.ripple_black)
            }
        }
    }
}
