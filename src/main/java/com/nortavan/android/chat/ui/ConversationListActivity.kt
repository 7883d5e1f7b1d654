/*
 * Shows the user's conversation list in a RecyclerView and keeps it in step with the server, chat
 * drafts and event-bus messages. initView runs UI setup, event observers, the first load and
 * listener wiring in that order, and initData runs again on pull-to-refresh and on
 * "top_success_event". Long-pressing an ordinary row opens a popup whose callbacks lead to
 * topDialogue or showDeleteDialog; each calls the view model and then edits the adapter at the
 * position captured when the row was pressed. Tapping a row routes through DRouter to a
 * notification screen or to the chat screen.
 */
package com.nortavan.android.chat.ui

import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.chat.adapter.ConversationAdapter
import com.nortavan.android.chat.data.MqttDialogueBean
import com.nortavan.android.chat.data.RoleBean
import com.nortavan.android.chat.ui.dialog.ConversationListPopupDialog
import com.nortavan.android.chat.ui.dialog.DeleteChatDialog
import com.nortavan.android.chat.viewmodel.ChatMgrViewModel
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.getDp
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.BbsConversationListFragmentBinding
import com.nortavan.android.util.ChatDraftManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class ConversationListActivity : BaseViewBindingActivity<BbsConversationListFragmentBinding>(){
    private val viewModel by viewModels<ChatMgrViewModel>()
    companion object{
        fun getInstance():ConversationListActivity{
            return ConversationListActivity()
        }
    }

    override fun getViewBinding() = BbsConversationListFragmentBinding.inflate(LayoutInflater.from(this))
    override fun initView() {
        initUi()
        initObserver()
        initData()
        setViewListener()
    }

    /**
     * Created on first access in initUi and shared by every handler below, so all list changes go
     * through this one adapter.
     */
    internal val mConversationAdapter by lazy { ConversationAdapter() }

    private fun initUi() {
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        binding.recyclerMessage.adapter = mConversationAdapter

        // A draft change for an id not in the list is ignored. shouldTop moves the row to the
        // head; otherwise only that row is redrawn.
        ChatDraftManager.getInstance().bindDraftChangeListener(this){dialogueId, shouldTop ->
            val position = mConversationAdapter.findConversationById(dialogueId)
            if (position == -1) {
                return@bindDraftChangeListener
            }

            if (shouldTop) {
                mConversationAdapter.moveConversationToHead(position)
            } else {
                mConversationAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun setEmptyView() {
        // The state view is turned on only here, and this method runs only after an empty list is
        // submitted.
        mConversationAdapter.isStateViewEnable = true
        val inflate = LayoutInflater.from(this).inflate(R.layout.bbs_conversation_view_empty_conversation_list, null, false)
        mConversationAdapter.stateView = inflate
    }

    private fun initObserver() {
        LiveEventBus.get<String>("top_success_event")
            .observe(this){
                initData()
            }

        // A message whose dialogue is null is dropped. A known dialogueId replaces its row in
        // place; an unknown one is appended at the end, not the head.
        LiveEventBus.get<MqttDialogueBean>("mqtt_ai_message_success_event").observe(this) { dialogueBean->
            dialogueBean.dialogue?.let {res->
                Log.e("haha","我在消息列表也收到消息:${res.dialogueId} ")
                //更新消息列表的消息
                val position = mConversationAdapter.findConversationById(res.dialogueId)
                if (position != -1) {
                    mConversationAdapter.set(position, res)
                } else {
                    mConversationAdapter.add(res)
                }
            }
        }

        LiveEventBus.get<String>("has_read_success_event").observe(this){roleId->
            Log.e("haha","已读成功了:  $roleId")
            // The string payload is matched through findConversationById, the same lookup used for
            // dialogue ids.
            val position = mConversationAdapter.findConversationById(roleId)
            if (position == -1) {
                return@observe
            }
            mConversationAdapter.items[position].apply {
                this.unreadCount = 0
            }
            // set is called with the same item whose unreadCount was just zeroed, so the adapter
            // redraws that row.
            mConversationAdapter.set(position,mConversationAdapter.items[position])
        }
    }

    private fun initData() {

        // Each call observes a fresh LiveData. The refresh spinner is stopped before the result is
        // checked, so it also stops on failure.
        viewModel.queryDialogueList().observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            it?.data?.content?.let { items->
                if (items.isNotEmpty()) {
                    mConversationAdapter.submitList(items)
                } else {
                    // An empty list is still submitted so that old rows are cleared before the
                    // empty view is shown.
                    mConversationAdapter.submitList(items)
                    setEmptyView()
                }
            } ?: showToast("${it?.message}.")
        }
    }

    private fun deleteHistory(dialogueId: String?, position: Int) {
        dialogueId?:return
        viewModel.deleteHistory(dialogueId).observe(this){
            it?:return@observe
            // Removes by the position captured at long-press time; a null result leaves the list
            // unchanged.
            mConversationAdapter.removeAt(position)
        }
    }

    //刷新UI置顶或者取消置顶
    internal fun topDialogue(dialogueId: String?, position: Int,isTop:Boolean) {
        dialogueId?:return
        viewModel.topDialogue(dialogueId).observe(this) {
            it?:return@observe
            // The item is cast to RoleBean, its isTop flag is set, and it is moved into the pinned
            // or unpinned region. If the list could not scroll further up beforehand, it is
            // brought back to position 0 afterwards, so a row moved to the head stays in view.
            scrollToHeadIfNeed {
                (mConversationAdapter.items[position] as RoleBean).isTop = isTop
                mConversationAdapter.moveConversationToCorrectRegion(position)
            }
        }
    }

    private fun setViewListener() {
        mConversationAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val item = mConversationAdapter.getItem(position)
            // The two notification types open their own screens and keep their unread state. Any
            // other row has its unread state cleared and redrawn before the chat screen opens.
            if (item?.sourceType == "LIKES") {
                DRouter.build("notification_likes_activity").start()
            } else if (item?.sourceType == "RATE_AND_COMMENTS") {
                DRouter.build("notification_rates_comments_activity").start()
            } else {
                item?.hasUnread = false
                item?.unreadCount = 0
                mConversationAdapter.notifyItemChanged(position)
                //先刷新界面，再跳转
                DRouter.build("router_chat_activity")
                    .putExtra("role_name", item?.title)
                    .putExtra("role_avatar", item?.icon)
                    .putExtra("dialogueId", item?.dialogueId)
                    .putExtra("id", item?.virtualCharacterId)
                    .start()
            }
        }
        mConversationAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = mConversationAdapter.getItem(position)?:return@setOnItemLongClickListener true
            Log.e("haha","setViewListener: ${item.isTop}")
            when (item.sourceType) {
                // 喜欢和评论不显示弹窗
                "LIKES" -> return@setOnItemLongClickListener true
                "RATE_AND_COMMENTS" -> return@setOnItemLongClickListener true
            }
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasShadowBg(false) // 去掉半透明背景
                .isViewMode(true)
                .atView(view)
                .offsetX(16.getDp().toInt())
                .asCustom(ConversationListPopupDialog(
                    this,
                    item.isTop,
                    { topDialogue(item.dialogueId,position,it) },
                    { showDeleteDialog(item.dialogueId, position) })
                ).show()
            // true:长按响应结束，不再传递事件，false:长按事件未结束，事件依旧继续传递
            true
        }

        // Reloading is the only list refresh gesture, because load-more is disabled in initUi.
        binding.mSmartRefreshLayout.setOnRefreshListener {
            initData()
        }

        binding.ivBack.onClick { finish() }
    }

    //展示删除弹窗
    internal fun showDeleteDialog(dialogueId: String?, position: Int) {
        // Tapping outside does not dismiss this dialog. Only its confirm callback runs
        // deleteHistory with the id and position given to it.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(DeleteChatDialog(this) { deleteHistory(dialogueId, position) }).show()
    }

    /**
     * 置顶、取消置顶
     * 先改变数据，已在头部时再滚动回头部
     */
    private fun scrollToHeadIfNeed(changeCallback: () -> Unit) {
        //已在顶部（不能再向上滚动）时，改变数据后保持停留在头部
        if (!binding.recyclerMessage.canScrollVertically(-1)) { changeCallback(); (binding.recyclerMessage.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0) } else { changeCallback() }
    }

}
