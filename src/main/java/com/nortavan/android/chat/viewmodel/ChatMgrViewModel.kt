/*
 * Exposes chat-management requests to the UI as LiveData: character detail, pinning a dialogue,
 * deleting a dialogue, chat settings and the dialogue list. Each method builds a parameter map,
 * calls the matching DataSource flow inside a liveData builder and emits as results arrive. The
 * first four emit only the payload of a successful response and otherwise show a toast. The
 * dialogue list emits every response unchanged. Each call returns a new LiveData whose request
 * starts when it is observed.
 */
package com.nortavan.android.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.chat.data.ChatSettingPayloadBean
import com.nortavan.android.chat.data.PayLoadListRoleBean
import com.nortavan.android.chat.data.RoleDetailPayloadBean
import com.nortavan.android.chat.repository.DataSource
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import kotlinx.coroutines.flow.collectLatest

/**
 * 聊天管理
 */
class ChatMgrViewModel :ViewModel() {

    /**
     * One DataSource, shared by every method here, created on the first request.
     */
    internal val dataSource: DataSource by lazy { DataSource() }

    // 角色详情
    fun queryCharacterDetail(characterId: String): LiveData<RoleDetailPayloadBean?> {
        return liveData {
            val params = HashMap<String, Any>()
            params["characterId"] = characterId
            // collectLatest cancels handling of an earlier response if the flow emits again before
            // that handling finishes.
            dataSource.queryCharacterDetail(params).collectLatest {
                if (it != null && it.isSuccess) {
                    emit(it.data)
                } else {
                    // A null response gives the toast text "null." because the template renders
                    // the missing message as null.
                    CillApplication.instance.showToast("${it?.message}.")
                }
            }
        }
    }

    // 置顶
    fun topDialogue(dialogueId: String): LiveData<String?> {
        return liveData {
            val params = HashMap<String, Any>()
            params["dialogueId"] = dialogueId
            dataSource.topDialogue(params).collectLatest {
                if (it != null && it.isSuccess) {
                    emit(it.data)
                } else {
                    CillApplication.instance.showToast("${it?.message}.")
                }
            }
        }
    }

    // 删除会话
    fun deleteHistory(dialogueId: String): LiveData<String?> {
        return liveData {
            val params = HashMap<String, Any>()
            params["dialogueId"] = dialogueId
            dataSource.deleteHistory(params).collectLatest {
                if (it != null && it.isSuccess) {
                    emit(it.data)
                } else {
                    CillApplication.instance.showToast("${it?.message}.")
                }
            }
        }
    }

    // 获取聊天设置
    fun getChatSetting(characterId: String): LiveData<ChatSettingPayloadBean?> {
        return liveData {
            val params = HashMap<String, Any>()
            // The server expects the id under virtualCharacterId here, not characterId as in
            // queryCharacterDetail.
            params["virtualCharacterId"] = characterId
            dataSource.getChatSetting(params).collectLatest {
                if (it != null && it.isSuccess) {
                    emit(it.data)
                } else {
                    CillApplication.instance.showToast("${it?.message}.")
                }
            }
        }
    }

    // 会话列表
    fun queryDialogueList(): LiveData<ApiResponse<PayLoadListRoleBean>?> {
        return liveData {
            val params = HashMap<String, Any>()
            // fileMode is always sent as the fixed value DOWN.
            params["fileMode"] = "DOWN"
            dataSource.queryDialogueList(params).collectLatest {
                // Null or failed responses pass through, so observers must check success
                // themselves.
                emit(it)
            }
        }
    }
}
