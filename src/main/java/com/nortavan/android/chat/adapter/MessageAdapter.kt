/*
 * Shows a chat conversation in a RecyclerView, using three row layouts chosen by each
 * MessageBean's item type: left messages with avatar, rich text, voice or image content, right
 * plain-text messages, and full-width theater tip rows. Left rows build clickable, colored text
 * from scheme segments and route matching links to a detail screen. A data observer, registered
 * only while the adapter is attached, recomputes the index of the last left message whenever rows
 * are inserted, removed or fully reset. A multi-select mode shares one selection set between the
 * row binders and the choice helpers. When that mode is turned off, the set is cleared.
 */
package com.nortavan.android.chat.adapter

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.didi.drouter.api.DRouter
import com.nortavan.android.chat.data.ImageSettingBean
import com.nortavan.android.chat.data.MessageBean
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.loadUrlPlaceholder
import com.nortavan.android.common.extensions.getDp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.DateFormatUtil
import com.nortavan.android.common.util.LogUtil
import com.nortavan.android.common.view.imageviewer.SimpleTransformer
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.BbsChatTipsExitEnterTheaterBinding
import com.nortavan.android.games.databinding.BbsConversationViewItemLeftMessageBinding
import com.nortavan.android.games.databinding.BbsConversationViewItemRightMessageBinding
import com.nortavan.android.util.ChatAudioPlayManager

class MessageAdapter(val mCharacterId: String, val chatAudioPlayMgr: ChatAudioPlayManager) : BaseMultiItemAdapter<MessageBean>() {
    /**
     * When true, rows show a checkbox instead of voice controls. Changing it goes through
     * setChoiceModel so that every row rebinds.
     */
    private var mIsChoiceModel = false
    /**
     * Selected messages, matched by MessageBean equality. It is emptied whenever choice mode is
     * turned off.
     */
    private val mChoiceMessageList = ArraySet<MessageBean>()

    companion object {
        const val LEFT_MESSAGE = 0
        const val RIGHT_MESSAGE = 1
        const val TIPS_THEATER_EXIT = 2

        const val HOST_SUBJECT = "subject"
        const val SCHEME_NORTAVAN = "nortavan"

        const val THEATER_EXIT = "THEATER_EXIT"
    }

    init {
        addItemType(LEFT_MESSAGE, object : OnMultiItemAdapterListener<MessageBean, LeftVH> {
            override fun onBind(holder: LeftVH, position: Int, item: MessageBean?) {
                // Only left rows store their bean in the tag, so onViewAttachedToWindow registers
                // an image transition for left rows alone.
                holder.itemView.tag = item
                holder.setData(item, position)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LeftVH {
                val binding = BbsConversationViewItemLeftMessageBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return LeftVH(binding)
            }
        }).addItemType(RIGHT_MESSAGE, object : OnMultiItemAdapterListener<MessageBean, RightVH> {
            override fun onBind(holder: RightVH, position: Int, item: MessageBean?) {
                holder.setData(item)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RightVH {
                val binding = BbsConversationViewItemRightMessageBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return RightVH(binding)
            }

            // Right and tip rows ask for full span. Left rows keep the default.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }
        }).addItemType(TIPS_THEATER_EXIT, object :
            OnMultiItemAdapterListener<MessageBean, TipTheaterVH> {
            override fun onBind(holder: TipTheaterVH, position: Int, item: MessageBean?) {
                holder.setData(item)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TipTheaterVH {
                val binding = BbsChatTipsExitEnterTheaterBinding.inflate(LayoutInflater.from(context), parent, false)
                return TipTheaterVH(binding)
            }

            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }
        }).onItemViewType { position, list ->
            list.get(position).getItemType()
        }
    }

    /**
     * 大于等于0为可以重试的位置 -1为没有可以重试的位置
     */
    private var generateAgainPosition = -1
        set(value) {
            // Both the old and the new row are notified so that each rebinds. Each index is
            // bounds-checked against the current item count because the list may have shrunk. For
            // example, 5 → 3 on a list of 4 only refreshes row 3.
            if (field != value) {
                val oldSize = items.size
                if (field >= 0 && field < oldSize) {
                    notifyItemChanged(field)
                }
                field = value
                val curSize = items.size
                if (field >= 0 && field < curSize) {
                    notifyItemChanged(field)
                }
            }
        }

    /**
     * 监听应该数据的变化
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // A full reset can change everything, so the retry index is recomputed.
        override fun onChanged() {
            LogUtil.d("zmz_", "onChanged")
            onItemSizeChange()
        }

        // Range-change events only log. The setter's own notifyItemChanged calls land here and do
        // not trigger another recompute.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            LogUtil.d("zmz_", "onItemRangeChanged")
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            LogUtil.d("zmz_", "onItemRangeChanged")
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            LogUtil.d("zmz_", "onItemRangeMoved")
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            LogUtil.d("zmz_", "onItemRangeInserted")
            onItemSizeChange()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            LogUtil.d("zmz_", "onItemRangeRemoved")
            onItemSizeChange()
        }

        private fun onItemSizeChange() {
            updateGenerateAgainPosition()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registration and unregistration are paired with attach and detach, so the observer is
        // only active while a RecyclerView uses this adapter.
        registerAdapterDataObserver(dataObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        unregisterAdapterDataObserver(dataObserver)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        //绑定一个从列表控件出发跳转到详情后的图片过渡的桥梁： Transformer
        (holder.itemView.tag as? MessageBean)?.let { messageBean ->
            SimpleTransformer.put(messageBean.id(), holder.itemView.findViewById(R.id.ivRoleSendImg))
        }
    }

    inner class LeftVH(val leftBinding: BbsConversationViewItemLeftMessageBinding) :
        RecyclerView.ViewHolder(leftBinding.root) {

        /**
         * A null item leaves the row untouched. Because holders are recycled, each branch below
         * resets the visibility of every view it depends on.
         */
        fun setData(item: MessageBean?, position: Int) {
            item ?: return
            if (item.isPlaceHolder) {
                // loading 占位
                leftBinding.ivRoleAvatar.loadUrlPlaceholder(
                    item.icon,
                    com.nortavan.android.resource.R.drawable.ic_avatar_default
                )
                leftBinding.groupVoice.visibility = View.GONE
                leftBinding.tvMessage.visibility = View.GONE
                leftBinding.ivRoleSendImg.visibility = View.GONE
                // A placeholder returns early, so the time label and checkbox keep their previous
                // state.
                leftBinding.vgLoading.visibility = View.VISIBLE
                return
            }
            // This undoes a placeholder state that the recycled holder may still carry.
            leftBinding.vgLoading.visibility = View.GONE
            leftBinding.tvMessage.visibility = View.VISIBLE

            leftBinding.ivRoleAvatar.loadUrl(item.icon)
            //设置消息内容,带链接
            leftBinding.tvMessage.text = item.schemeMessageContentList?.let { list ->
                if (list.isNotEmpty()) {
                    val spannableStringBuilder = SpannableStringBuilder()
                    // Segments are appended in order, and the start and end of each one are
                    // recorded. For example, "Hi " then "Book" gives "Book" the range 3 to 7.
                    list.forEach { bean ->
                        val start: Int = spannableStringBuilder.length
                        spannableStringBuilder.append(bean.content)
                        val end: Int = spannableStringBuilder.length
                        // Segments whose classType is "A" get a color and a tap handler. All other
                        // segments are only colored white.
                        if ("A" == bean.classType) {
                            //需要附加跳转关联
                            val colorSpan =
                                ForegroundColorSpan(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_blue_gray))
                            val clickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    bean.scheme?.let {
                                        val uri = Uri.parse(it)
                                        val scheme = uri.scheme
                                        val host = uri.host

                                        // Only the nortavan scheme with a host containing "subject"
                                        // opens the detail screen. Any other link does nothing
                                        // when tapped.
                                        if (SCHEME_NORTAVAN == scheme && host?.contains(
                                                HOST_SUBJECT
                                            ) == true
                                        ) {
                                            // Both query values may be null when the link lacks
                                            // them. They are still put into the extras.
                                            val subjectId = uri.getQueryParameter("subjectId")
                                            val position = uri.getQueryParameter("position")
                                            DRouter.build("router_rating_detail_activity")
                                                .putExtra(
                                                    "subjectId",
                                                    "$subjectId"
                                                )
                                                .putExtra("position", position)
                                                .start(context)
                                        }
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    // This removes the default link underline and forces the same
                                    // color as the color span, including while the text is
                                    // pressed.
                                    ds.isUnderlineText = false
                                    ds.color =
                                        ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_blue_gray)
                                }
                            }
                            // With EXCLUSIVE_EXCLUSIVE, text added later at either edge does not
                            // join this span.
                            spannableStringBuilder.setSpan(
                                colorSpan,
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableStringBuilder.setSpan(
                                clickableSpan,
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            spannableStringBuilder.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_white1)),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    spannableStringBuilder
                } else {
                    // An empty segment list falls back to the plain content, as does a null list
                    // in the elvis below.
                    item.content
                }
            } ?: item.content
            // Without a LinkMovementMethod, ClickableSpan.onClick never fires on tap.
            leftBinding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            when (item.type) {
                "AUDIO_TEXT" -> {
                    //隐藏图片
                    leftBinding.ivRoleSendImg.gone()
                    leftBinding.constraintMessage.visible()

                    // In choice mode the duration and voice group are hidden, so the checkbox is
                    // the only control.
                    if (mIsChoiceModel) {
                        leftBinding.tvVoiceLength.gone()
                        leftBinding.groupVoice.gone()
                    } else {
                        if (!item.speech.isNullOrEmpty()) {
                            leftBinding.tvVoiceLength.visible()
                            // The duration is printed with two apostrophes. A speechTime of 5
                            // shows as 5''.
                            leftBinding.tvVoiceLength.text("${item.speechTime}''")
                        } else {
                            leftBinding.tvVoiceLength.gone()
                        }
                        leftBinding.groupVoice.visibility = View.VISIBLE
                        // The play indicator is keyed by adapter position. It shows loading only
                        // for the row whose index equals the manager's playing position.
                        if (chatAudioPlayMgr.getPlayingPosition() == position) {
                            //如果正在播放当前位置语音
                            leftBinding.vgPlay.setLoading()
                        } else {
                            leftBinding.vgPlay.setNormal()
                        }
                    }
                }
                "IMG" -> {
                    leftBinding.ivRoleSendImg.visible()
                    leftBinding.constraintMessage.gone()
                    // The image is resized only when both width and height are set, each converted
                    // through getDp. Otherwise the view keeps its existing layout params.
                    item.imgSetting?.let { imgSett: ImageSettingBean ->
                        leftBinding.ivRoleSendImg.run {
                            val gw = imgSett.width
                            if (gw != null) {
                                val w = getDp(gw).toInt()
                                val gh = imgSett.height
                                if (gh != null) {
                                    val h = getDp(gh).toInt()
                                    layoutParams = layoutParams.apply {
                                        this.width = w
                                        this.height = h
                                    }
                                }
                            }
                        }
                    }
                    //目前聊天图片加载统一采用 Glide 进行加载
                    leftBinding.ivRoleSendImg.loadUrl(item.content)
                }
                else -> {
                    leftBinding.ivRoleSendImg.gone()
                    leftBinding.constraintMessage.visible()

                    // Plain text rows never show voice controls.
                    leftBinding.groupVoice.visibility = View.GONE
                }
            }
            formatMsgTime(leftBinding.tvTime, item)
            if (mIsChoiceModel) {
                // isSelected mirrors membership in the shared selection set. updateChoiceItem
                // toggles that membership and rebinds this row.
                leftBinding.checkbox.isSelected = mChoiceMessageList.contains(item)
                leftBinding.checkbox.visible()
            } else {
                leftBinding.checkbox.gone()
            }
        }
    }

    inner class RightVH(val rightBinding: BbsConversationViewItemRightMessageBinding) :
        RecyclerView.ViewHolder(rightBinding.root) {

        fun setData(item: MessageBean?) {
            item?.let {
                // Right rows show only raw content. Schemes, voice and images are not handled
                // here.
                rightBinding.tvMessage.text(item.content)
                formatMsgTime(rightBinding.tvTime, item)
                if (mIsChoiceModel) {
                    rightBinding.checkbox.isSelected = mChoiceMessageList.contains(item)
                    rightBinding.checkbox.visible()
                } else {
                    rightBinding.checkbox.gone()
                }
            }
        }
    }

    inner class TipTheaterVH(val tipTheaterBinding: BbsChatTipsExitEnterTheaterBinding) :
        RecyclerView.ViewHolder(tipTheaterBinding.root) {

        fun setData(item: MessageBean?) {
            // Tip rows show only the content text, with no time or checkbox.
            item ?: return
            tipTheaterBinding.tvTipContent.text(item.content)
        }
    }

    private fun formatMsgTime(tv: TextView, bean: MessageBean) {
        // showDate is decided per bean. When it is false, the time row is hidden entirely.
        if (bean.showDate) {
            tv.visibility = View.VISIBLE
            tv.text = DateFormatUtil.getNewRelativeDateTime(bean.sourceTime)
        } else {
            tv.visibility = View.GONE
        }
    }

    private fun updateGenerateAgainPosition() {
        // The scan runs backwards from the end. After previous(), nextIndex() is the index of the
        // element just returned. For types [L, R, L, R], it stops at index 2.
        val iterator = items.listIterator(items.size)
        var optPosition = -1
        while (iterator.hasPrevious()) {
            val itemType = iterator.previous().getItemType()
            if (itemType == LEFT_MESSAGE) {
                // 从尾部开始迭代
                optPosition = iterator.nextIndex()
                break
            }
        }
        // The result is -1 when no left message exists. Assigning through the setter refreshes the
        // affected rows.
        generateAgainPosition = optPosition
    }

    /**
     * The newest placeholder, searched from the tail, is replaced in place, so a loading bubble
     * turns into the real message. If there is no placeholder, the bean is appended. With [msg,
     * placeholder, msg], index 1 is replaced.
     */
    fun insertMsgToTail(bean: MessageBean) {
        val iterator = items.listIterator(items.size)
        var position = -1
        while (iterator.hasPrevious()) {
            if (iterator.previous().isPlaceHolder) {
                // 从尾部开始迭代
                position = iterator.nextIndex()
                break
            }
        }
        if (position >= 0 && position < items.size) {
            set(position, bean)
        } else {
            add(bean)
        }
    }

    /**
     * 获取消息记录的第一条信息
     */
    fun getHeadEntity() = if (items.isNotEmpty()) items[0] else null

    /**
     * Like getHeadEntity, this returns null for an empty list instead of throwing.
     */
    fun getTailEntity() = if (items.isNotEmpty()) items[items.size - 1] else null

    /**
     * 消息多选,设置是否为选择模式
     */
    fun setChoiceModel(open: Boolean) {
        mIsChoiceModel = open
        if (!mIsChoiceModel) {
            //取消选择时清空数据
            mChoiceMessageList.clear()
        }
        // Every row must rebind to show or hide its checkbox. This full reset also makes the
        // observer recompute the retry index.
        notifyDataSetChanged()
    }

    /**
     * 更改Item的状态
     */
    fun updateChoiceItem(position: Int) {
        // Out-of-range positions are ignored without any change.
        if (position < 0 || position >= items.size) {
            return
        }
        val item = items[position]
        if (mChoiceMessageList.contains(item)) {
            mChoiceMessageList.remove(item)
        } else {
            mChoiceMessageList.add(item)
        }
        // Only the toggled row rebinds, so its checkbox picks up the new selection state.
        notifyItemChanged(position)
    }

    /**
     * 获取数据服务端标识
     */
    fun getChoiceMessageIds(): List<Long>? {
        // This returns null outside choice mode, and a possibly empty list inside it.
        if (mIsChoiceModel) {
            val list = mutableListOf<Long>()
            mChoiceMessageList.forEach {
                // Beans without a dialogueRecordId are skipped, so the list can be shorter than
                // the selection.
                if (null != it.dialogueRecordId) {
                    list.add(it.dialogueRecordId!!)
                }
            }
            return list
        }
        return null
    }

    /**
     * 获取选择的数据
     */
    fun getChoiceMessageList(): Set<MessageBean> = mChoiceMessageList

    /**
     * 删除指定的数据列表
     */
    fun deleteMessageList(choiceList: Set<MessageBean>) {
        // Each bean is looked up by equality, and the first match is removed. A bean that is not
        // in the list gives -1 and is skipped. Every removal notifies the observer, which
        // recomputes the retry index.
        choiceList.forEach {
            val indexOf = items.indexOf(it)
            if (indexOf in items.indices) {
                removeAt(indexOf)
            }
        }
    }
}
