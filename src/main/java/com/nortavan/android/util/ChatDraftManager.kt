/*
 * Keeps per-character chat input drafts in memory and mirrors the whole map as JSON in shared
 * preferences. The singleton loads the stored map on creation in an IO coroutine, so reads made
 * right after creation may not yet see stored drafts. Saves and clears update the map at once,
 * then write the full map in the background. After that they tell the one bound listener whether a
 * draft now exists.
 */
package com.nortavan.android.util

import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nortavan.android.base.device.SharedPreferencesMgr
import com.nortavan.android.chat.data.ChatDraftEntity
import com.nortavan.android.common.base.BaseSingleton
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.util.LogUtil
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope

class ChatDraftManager private constructor() {
    companion object : BaseSingleton<ChatDraftManager>() {
        const val CONVERSATION_DRAFT_KEY = "conversation_draft_key"

        override fun creator(): ChatDraftManager {
            return ChatDraftManager()
        }
    }

    // 草稿列表，Key为characterId，value为草稿内容
    private val chatDraftMap: ConcurrentHashMap<String, ChatDraftEntity> = ConcurrentHashMap()

    // 草稿变化回调：(characterId, 是否存在草稿)
    private var mDraftChangeListener: ((invoke: String, isHasDraft: Boolean) -> Unit)? = null

    init {
        restoreDraft()
    }

    // 保存草稿
    fun saveChatDraft(characterId: String, editText: EditText) {
        val currentDraftStr = editText.text.toString()
        // 输入框内容为空时，清除草稿
        if (currentDraftStr.isEmpty()) {
            clearChatDraft(characterId)
            return
        }
        // 草稿内容未变化时不重复保存
        if (chatDraftMap.get(characterId)?.content == currentDraftStr) {
            return
        }
        // Replaces any earlier draft for this character, then persists and notifies with true.
        chatDraftMap[characterId] = ChatDraftEntity.generatorDraft(currentDraftStr)
        saveDraftToDisk()
        mDraftChangeListener?.invoke(characterId, true)
    }

    // 获取草稿
    fun getChatDraft(characterId: String?): ChatDraftEntity? {
        return chatDraftMap[characterId]
    }

    // 清除草稿
    fun clearChatDraft(characterId: String?) {
        // A null or empty id, or no existing draft, means nothing is removed, written or reported.
        if (characterId.isNullOrEmpty() ||
            !chatDraftMap.containsKey(characterId)
        ) {
            return
        }
        chatDraftMap.remove(characterId)
        saveDraftToDisk()
        mDraftChangeListener?.invoke(characterId, false)
    }

    // 保存草稿到磁盘，直接重新生成全量草稿集合
    private fun saveDraftToDisk() {
        GlobalScope.launchIo({ e: Throwable ->
            LogUtil.d("draft", "saveDraftToDisk Error: ${e.message}")
        }) {
            // Serializes the whole live map, so each write stores every draft present when it
            // runs.
            val json = Gson().toJson(chatDraftMap)
            SharedPreferencesMgr.getInstance(CillApplication.getInstance()).setString(
                CONVERSATION_DRAFT_KEY,
                json
            )
        }
    }

    // 从本地恢复草稿
    private fun restoreDraft() {
        GlobalScope.launchIo({ e: Throwable ->
            LogUtil.d("draft", "restoreDraft Error: ${e.message}")
        }) {
            val value = SharedPreferencesMgr.getInstance(CillApplication.getInstance())
                .getString(
                    CONVERSATION_DRAFT_KEY,
                    null
                )
            // With nothing stored, the map is left as it is.
            if (!value.isNullOrEmpty()) {
                val draftList: HashMap<String, ChatDraftEntity> =
                    Gson().fromJson(value, object :
                        TypeToken<HashMap<String, ChatDraftEntity>>() {})
                // Merges the stored drafts into the map. A stored draft overwrites one saved under
                // the same id before this restore finished.
                chatDraftMap.putAll(draftList)
            }
        }
    }

    fun bindDraftChangeListener(
        lifecycleOwner: LifecycleOwner, // 外界作用域
        listener: (invoke: String, isHasDraft: Boolean) -> Unit
    ) {
        // Replaces any previously bound listener.
        this.mDraftChangeListener = listener
        // Drops the listener when the owner is destroyed, so the callback does not outlive that
        // owner.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                mDraftChangeListener = null
            }
        })
    }

}
