/*
 * Shows the chat for one dialogue, whose id comes from an intent extra. Message history loads page
 * by page through ChatDetailViewModel into a MessageAdapter; that adapter sits inside a proxy that
 * loads older pages when the user reaches the top. New messages are appended when the user sends
 * text or when a matching event arrives on LiveEventBus. initView fixes the order of setup:
 * loading, views, listeners, draft restore, then event observers. Two flags hold the shared state:
 * mIsChoiceModel turns multi-select on or off, and mIsAtScrollBottom controls the jump-to-bottom
 * button and the scrolling done when the keyboard opens.
 */
package com.nortavan.android.chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.chat.adapter.MessageAdapter
import com.nortavan.android.chat.data.MessageBean
import com.nortavan.android.chat.data.MqttDialogueBean
import com.nortavan.android.chat.ui.dialog.ChatImagePreviewBottomDialog
import com.nortavan.android.chat.ui.dialog.ChatMessageOptionPopupDialog
import com.nortavan.android.chat.viewmodel.ChatDetailViewModel
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBarInput
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.protocol.ChatPageProvider
import com.nortavan.android.common.util.CopyUtils
import com.nortavan.android.common.util.LogUtil
import com.nortavan.android.common.util.SoftKeyBoardListener
import com.nortavan.android.common.view.imageviewer.ViewerHelper
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.BbsConversationActivityChatBinding
import com.nortavan.android.manager.UserManager
import com.nortavan.android.util.ChatAudioPlayManager
import com.nortavan.android.util.ChatDraftManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class ChatActivity : BaseViewBindingActivity<BbsConversationActivityChatBinding>(),
    ChatPageProvider {
    private val viewModel by viewModels<ChatDetailViewModel>()
    /**
     * Multi-select mode. The setter only acts when the value changes. It swaps the back and more
     * buttons for cancel, shows the selection mask and tells the adapter. The setter reads the
     * property after assigning the field, so it sees the new value.
     */
    private var mIsChoiceModel = false
        set(value) {
            if (field != value) {
                field = value
                binding.ivBack.visibleOrGone(!mIsChoiceModel)
                binding.ivMore.visibleOrGone(!mIsChoiceModel)
                binding.tvCancel.visibleOrGone(mIsChoiceModel)
                binding.vgChoiceMask.visibleOrGone(mIsChoiceModel)
                mAdapterProxy.getContentAdapter().setChoiceModel(mIsChoiceModel)
            }
        }
    private var signature: String? = null
    /**
     * Updated on every scroll event. There is no equality check, so the bottom button's visibility
     * is set again on each assignment; the button is hidden while this is true.
     */
    private var mIsAtScrollBottom = true
        set(value) {
            field = value
            binding.vgBottom.isGone = mIsAtScrollBottom
        }

    /**
     * Each extra falls back to an empty string; loadData does not request history when mDialogueId
     * is empty.
     */
    private val roleName by lazy {
        intent.getStringExtra("role_name") ?: ""
    }
    private val roleAvatar by lazy {
        intent.getStringExtra("role_avatar") ?: ""
    }
    private val mDialogueId by lazy {
        intent.getStringExtra("dialogueId") ?: ""
    }
    private val mItemLayoutMgr by lazy {
        LinearLayoutManager(this)
    }
    /**
     * The callback redraws the item at the position the manager reports, so the play and stop
     * state on that row updates. The manager is created lazily and passed into MessageAdapter by
     * initAdapter.
     */
    internal val audioPlayManager: ChatAudioPlayManager by lazy { ChatAudioPlayManager { i:Int->
       mAdapterProxy.getContentAdapter().notifyItemChanged(i)
        LogUtil.i("chat_audio","刷新position:$i 当前播放:${audioPlayManager.getPlayingPosition()}")
    } }

    /**
     * Created on first access, which also runs initAdapter. Leading load-more uses the current
     * head item's dialogueRecordId as the cursor for the older page. If the list is empty or the
     * head has no id, load-more is switched off instead. The trailing action is empty, and initUi
     * disables trailing load-more.
     */
    internal val mAdapterProxy: QuickAdapterCommonProxyHelper<MessageAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(initAdapter())
            .setEnableLeadingLoadMore(true)
            .setLeadingLoadMoreAction {
                val dialogueRecordId =
                    mAdapterProxy.getContentAdapter().getHeadEntity()?.dialogueRecordId
                if (dialogueRecordId == null) {
                    mAdapterProxy.setLeadingLoadMoreState(false)
                    return@setLeadingLoadMoreAction
                }
                loadMessageList(dialogueRecordId)
            }
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
            }
            .build()
    }

    /**
     * Handles actions from the long-press popup: copy writes to the clipboard and confirms with a
     * toast, and choiceMode switches the screen into multi-select.
     */
    private val mChatMessageOptionListener = object : ChatMessageOptionPopupDialog.ChatMessageOptionListener{
        override fun copy(text: String) {
            CopyUtils.putTextToClipboard(this@ChatActivity, text)
            this@ChatActivity.showToast("复制成功")
        }

        override fun choiceMode() {
            mIsChoiceModel = true
        }
    }

    override fun getViewBinding(): BbsConversationActivityChatBinding {
        return BbsConversationActivityChatBinding.inflate(layoutInflater)
    }

    /**
     * restoreEditDraft runs after setViewListener, so setText on a restored draft fires the text
     * watcher and the send button appears.
     */
    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
        restoreEditDraft()
        initObserver()
    }

    override fun initImmersionStatusBar() {
        immersionStatusBarInput()
    }

    /**
     * Requests the newest page (null cursor). The login and clear-memory events call this again,
     * which replaces the whole list.
     */
    private fun loadData() {
        if (mDialogueId.isNotEmpty()) {
            loadMessageList(null)
        }
    }

    /**
     * A null lastId means the first page. Its dates are prepared with clear=true, it replaces the
     * list, and the view scrolls to the bottom. A non-null lastId prepends an older page. A null
     * result is ignored and leaves the load-more state unchanged. Each call adds a new observer on
     * the returned LiveData.
     */
    internal fun loadMessageList(lastId: Long?) {
        viewModel.querySessionRecord(mDialogueId, lastId).observe(this) {
            if (it == null) {
                return@observe
            }

            if (lastId == null) {
                val newContentList = it.content?.let { beans ->
                    preHandlerNextPageData(
                        beans, true
                    )
                }
                mAdapterProxy.getContentAdapter().submitList(newContentList)
                // Older pages are offered only when this page had items and the server reports a
                // next page.
                if (!newContentList.isNullOrEmpty() && it.isHasNextPage() == true) {
                    mAdapterProxy.setLeadingLoadMoreState(true)
                } else {
                    mAdapterProxy.setLeadingLoadMoreState(false)
                }
                gotoRvBottom()
            } else {
                handleCmtListBeforeHead(it.content)
                mAdapterProxy.setLeadingLoadMoreState(it.isHasNextPage() == true)
            }
        }
    }

    private fun initObserver() {
        LiveEventBus.get<UserInfoData>("login_success_event").observe(this) {
            loadData()
        }
        LiveEventBus.get<String>("clear_memory_success_event").observe(this) {
            loadData()
        }
        // Only messages for this dialogue with non-null content are shown. Each one is appended,
        // scrolled into view and then reported as read.
        LiveEventBus.get<MqttDialogueBean>("mqtt_ai_message_success_event").observe(this){
            val dialogueRecord = it.dialogueRecord
            if (dialogueRecord != null && dialogueRecord.dialogueId == mDialogueId && dialogueRecord.content != null) {
            mAdapterProxy.getContentAdapter().insertMsgToTail(dialogueRecord)
                gotoRvBottom()
                Log.e("haha","我在对话页面收到消息:${dialogueRecord.content} ")
                messageRead()
            }
        }
    }

    /**
     * Once the server accepts the read mark with a non-null result, the dialogue id is posted so
     * other screens can react.
     */
    private fun messageRead() {
        viewModel.submitRead(mDialogueId).observe(this) {
            if (it!=null){
                LiveEventBus.get<String>("has_read_success_event").post(mDialogueId)
            }
        }
    }

    /**
     * Walks result, then data, then content. A content item with a dialogueRecordId is appended,
     * and the input is cleared. toastMessage becomes true whenever content exists, even without an
     * id. Otherwise the response message is shown as a toast.
     */
    internal fun getAiResponse(content: String) {
        viewModel.getAiChat(content,mDialogueId).observe(this) {
            var toastMessage = false
            it?.let {
                it.data?.let {
                    it.content?.let {
                        if (it.dialogueRecordId != null) {
                            mAdapterProxy.getContentAdapter().insertMsgToTail(it)
                            gotoRvBottom()
                            binding.editText.setText("")
                        }
                        toastMessage = true
                    }
                }
            }
            if (!toastMessage) {
                showToast("${it?.message}.")
            }
        }
    }

    /**
     * A tap only toggles selection in choice mode. A long press on the message body outside choice
     * mode opens the option popup anchored to that view. Returning true consumes the long press.
     */
    private fun initAdapter(): MessageAdapter {
        val adapter = MessageAdapter(mDialogueId, audioPlayManager)
        adapter.setOnItemClickListener { _, _, position ->
            if (mIsChoiceModel) {
                mAdapterProxy.getContentAdapter().updateChoiceItem(position)
            }
        }
        adapter.addOnItemChildLongClickListener(R.id.constraintMessage) { a, view, i ->
            val item = a.getItem(i)
            if (item != null && !mIsChoiceModel) {
                XPopup.Builder(this)
                    .hasShadowBg(false)
                    .isTouchThrough(false)
                    .isDestroyOnDismiss(true)
                    .atView(view)
                    .isCenterHorizontal(true)
                    .asCustom(
                        ChatMessageOptionPopupDialog(
                            this@ChatActivity,
                            item,mChatMessageOptionListener
                        )
                    )
                    .show()
            }

            true
        }
        return adapter
    }

    private fun initUi() {
        binding.tvRoleName.text(roleName)
        binding.editText.hint = "发消息给$roleName"
        binding.recyclerChat.layoutManager = mItemLayoutMgr
        binding.recyclerChat.adapter = mAdapterProxy.concatAdapter
        (binding.recyclerChat.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Leading load-more starts off; loadMessageList enables it once the first page reports
        // more data.
        mAdapterProxy.setLeadingLoadMoreState(false)
        mAdapterProxy.setTrailingLoadMoreState(false)
        initScrollListener()
        handleKeyboardListener()
    }

    private fun handleKeyboardListener() {
        val listener = SoftKeyBoardListener(this)
        listener.setOnSoftKeyBoardChangeListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(h: Int) {
                // Only when the list was already at the bottom, wait 200 ms for the resized
                // layout, then keep the latest message visible.
                if (mIsAtScrollBottom) {
                    handler.postDelayed({
                        gotoRvBottom()
                    }, 200)
                }
            }

            override fun keyBoardHide(h: Int) {

            }
        })
    }

    private fun initScrollListener() {
        binding.recyclerChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Counts the items after the last visible one. With 20 items and item 19 last
                // visible, the offset is 0, so the list is at the bottom. With item 15 last
                // visible, the offset is 4 and the bottom button appears. A last visible position
                // of 0 or below counts as the bottom.
                val lastVisibleItemPosition = mItemLayoutMgr.findLastVisibleItemPosition()
                val totalItemCount = mAdapterProxy.getContentAdapter().itemCount
                val maxOffset =
                    if (lastVisibleItemPosition > 0) totalItemCount - 1 - lastVisibleItemPosition else 0
                mIsAtScrollBottom = maxOffset <= 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Places the last content item at the top edge of the list (offset 0).
     */
    internal fun gotoRvBottom() {
        rvScrollToPosition(mAdapterProxy.getContentAdapter().itemCount - 1)
    }

    private fun rvScrollToPosition(position: Int) {
        mItemLayoutMgr.scrollToPositionWithOffset(position, 0)
    }

    private fun setViewListener() {
        binding.ivBack.onClick {
            finish()
        }
        binding.tvCancel.onClick {
            mIsChoiceModel = false
        }
        // Delete acts only in choice mode and sends the selected messages to deleteChoiceMessage.
        binding.vgDelete.onClick {
            LogUtil.d("zmz_", "delete messages:${mAdapterProxy.getContentAdapter().getChoiceMessageIds()?.toMutableList()}")
            if (mIsChoiceModel) {
                deleteChoiceMessage(mAdapterProxy.getContentAdapter().getChoiceMessageList())
            }
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    setNormalSendStatus()
                }
            }

        })
        // Blank input sends nothing. The request goes out only when the login check returns true.
        binding.send.onClick {
            if (binding.editText.text.toString().isNotEmpty()) {
                UserManager.checkAndLogin().yes {
                    getAiResponse(binding.editText.text.toString())
                }
            }
        }
        binding.vgBottom.onClick {
            gotoRvBottom()
        }
        // Opens the viewer on the tapped item, with every IMG item as the gallery. The viewer's
        // extra action opens a bottom dialog whose listener downloads the image. The current time
        // is used as the fragment tag, so each dialog gets a different tag.
        mAdapterProxy.getContentAdapter()
            .addOnDebouncedChildClick(R.id.ivRoleSendImg) { _, _, i ->
                ViewerHelper.provideImageViewerBuilder(
                    this,
                    mAdapterProxy.getContentAdapter().items[i],
                    mAdapterProxy.getContentAdapter().items.filter { it.type == "IMG" }
                ) {
                      ChatImagePreviewBottomDialog().setListener {
                          ViewerHelper.downloadImage(this,it)
                      }.show(supportFragmentManager,System.currentTimeMillis().toString())

                }.show()

            }
        mAdapterProxy.getContentAdapter()
            .addOnDebouncedChildClick(R.id.constraintMessage, 6) { _, _, position ->
                val item = mAdapterProxy.getContentAdapter().items[position]
                // A tap stops playback if this row is playing, or plays cached speech if the item
                // has it. Otherwise it asks the server to generate speech for the record.
                if (item.type == "AUDIO_TEXT") {
                    //音频消息播放的处理
                    if (audioPlayManager.isPlaying(position)){
                        audioPlayManager.stopVoice()
                    }else if (!item.speech.isNullOrEmpty()){
                        audioPlayManager.playVoice(position,item.speech!!)
                    }else{
                        val dialogueRecordId = item.dialogueRecordId
                        if (dialogueRecordId != null) {
                            viewModel.generateVoice(dialogueRecordId).observe(this){
                                if (it!=null){
                                    // The item is found again by identity, because a prepended
                                    // page can shift its position while the request is pending.
                                    // The speech and its duration are stored on the item. Playback
                                    // starts if speech came back, and the row is replaced to
                                    // redraw it.
                                    val index = mAdapterProxy.getContentAdapter().items.indexOfFirst { m -> m === item }
                                    val speech = it.payLoad?.speech
                                    item.speech= speech
                                    item.speechTime= it.payLoad?.speechTime
                                    if (index >= 0) {
                                        if (!speech.isNullOrEmpty()) {
                                            audioPlayManager.playVoice(index, speech)
                                        }
                                        mAdapterProxy.getContentAdapter()[index]=item
                                    }
                                }
                            }
                        }
                    }
                }
            }
        mAdapterProxy.getContentAdapter()
            .addOnDebouncedChildClick(R.id.ivRoleAvatar) { _, _, position ->
                val item = mAdapterProxy.getContentAdapter().items[position]
                // Opens the user info route with the message's sourceId and sourceType.
                DRouter.build("router_user_info_activity").putExtra("user_id",item.sourceId).putExtra("user_role",item.sourceType).start()
            }
        binding.ivMore.onClick {
        }
    }

    /**
     * Needs a non-empty selection and a dialogue id. The ids sent to the server come from the
     * adapter's selection. Only a non-null result removes the messages locally and leaves choice
     * mode. On failure the selection and the mode stay as they were.
     */
    private fun deleteChoiceMessage(choiceMessages: Set<MessageBean>) {
        if (choiceMessages.isNotEmpty()) {
            if (mDialogueId.isNotEmpty()) {
                viewModel.deleteHistory(
                    mDialogueId,
                    mAdapterProxy.getContentAdapter().getChoiceMessageIds()?.toMutableList()
                ).observe(this) {
                    if (it != null) {
                        mAdapterProxy.getContentAdapter().deleteMessageList(choiceMessages)
                        mIsChoiceModel = false
                    }
                }
            }

        }
    }


    /**
     * 处理可能的时间显示 再插入的头部
     */
    internal fun handleCmtListBeforeHead(list: List<MessageBean>?) {
        // An empty older page means history is exhausted, so leading load-more is switched off.
        if (list.isNullOrEmpty()) {
            mAdapterProxy.setLeadingLoadMoreState(false)
            return
        }
        // The oldest message always shows its date, and each later one decides against its
        // predecessor. For a page [a, b, c] placed before head h: a shows its date, b is checked
        // against a, c against b, and h against c. The list then becomes a, b, c, h.
        list[0].showDate = true
        var i = 1
        val size = list.size
        while (i < size) {
            list[i].decideIfShowDate(list[i - 1])
            i++
        }
        if (!mAdapterProxy.getContentAdapter().items.isNullOrEmpty()) {
            mAdapterProxy.getContentAdapter().items[0].decideIfShowDate(list[list.size - 1])
            // The head is refreshed before addAll, while index 0 still refers to it.
            mAdapterProxy.getContentAdapter().notifyItemChanged(0)
        }
        mAdapterProxy.getContentAdapter().addAll(0, list)
    }

    /**
     * 对于下一页数据进行预处理 显示日期或者隐藏日期
     *
     * @param clear 是否是清空数据 刷新
     */
    internal fun preHandlerNextPageData(
        list: List<MessageBean>?,
        clear: Boolean
    ): List<MessageBean>? {
        // Changes the date flags on the given items in place and returns the same list. Each item
        // after the first decides against its predecessor.
        if (list.isNullOrEmpty()) {
            return list
        }
        var i = 1
        val size = list.size
        while (i < size) {
            list[i].decideIfShowDate(list[i - 1])
            i++
        }
        // When the list is being appended to, the first item is compared with the current tail.
        // When the list is being replaced, the first item always shows its date.
        if (!clear) {
            list[0].decideIfShowDate(mAdapterProxy.getContentAdapter().getTailEntity())
        } else {
            list[0].showDate = true
        }
        return list
    }

    /**
     * Stores the input field's state under this dialogue id, so restoreEditDraft can bring it back
     * the next time this dialogue opens.
     */
    override fun saveEditDraft() {
        ChatDraftManager.instance.saveChatDraft(mDialogueId, binding.editText)
    }

    private fun restoreEditDraft() {
        // With no saved draft, the input stays as it is.
        val draftBean = ChatDraftManager.instance.getChatDraft(mDialogueId) ?: return
        LogUtil.d("chat_draft", "恢复草稿：$mDialogueId -> $draftBean")
        binding.editText.setText(draftBean.content)
    }

    private fun setNormalSendStatus(){
        // The send button is shown only while the input has text.
        binding.send.visibleOrGone(binding.editText.text.toString().isNotEmpty())
    }

    override fun onDestroy() {
        // Audio playback is released before the activity itself is torn down.
        audioPlayManager.release()
        super.onDestroy()
    }
}
