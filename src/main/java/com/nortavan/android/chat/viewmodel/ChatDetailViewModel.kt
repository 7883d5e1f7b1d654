/*
 * Turns chat actions into server requests and hands each result back as LiveData holding the
 * response payload. Each method fills a fresh parameter map, passes it to one shared DataSource
 * and collects the returned flow inside a liveData builder, so the request starts once the
 * returned LiveData gains an active observer. A failed or null response shows a toast instead of
 * emitting, except in getAiChat, which emits every raw result. Each call makes a new LiveData, so
 * callers must observe the instance returned.
 */
package com.nortavan.android.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.nortavan.android.chat.repository.DataSource
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import kotlinx.coroutines.flow.collectLatest

class ChatDetailViewModel : ViewModel() {

    /**
     * Built on first use, then reused by every request from this view model.
     */
    private val dataSource by lazy {
        DataSource()
    }

    fun createSession(characterId: String, theaterId: String?) = liveData {
        val params = hashMapOf<String, Any>()
        params += "characterId" to characterId
        // A null theaterId leaves the key out of the map entirely.
        theaterId?.let {
            params += "theaterId" to theaterId
        }
        dataSource.createSession(params).collectLatest {
            if (it != null && it.isSuccess) {
                emit(it.data)
            } else {
                // Nothing is emitted on failure, so observers receive no value; the toast shows
                // the message plus a period, or "null." when the response itself is null.
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun chatCheck(characterId: String, content: String, sessionId: Long) = liveData {
        val params = hashMapOf<String, Any>()
        params += "characterId" to characterId
        params += "content" to content
        params += "sessionId" to sessionId
        dataSource.chatCheck(params).collectLatest {
            if (it != null && it.isSuccess) {
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    /**
     * messageType defaults to "TEXT"; passing null explicitly drops the key.
     */
    fun getAiChat(content: String, dialogueId: String, messageType: String? = "TEXT") = liveData {
        val params = hashMapOf<String, Any>()
        params += "content" to content
        params += "dialogueId" to dialogueId
        messageType?.let {
            params += "messageType" to messageType
        }
        dataSource.getAiChat(params).collectLatest {
            // Emits failures and nulls as well, so observers must check success themselves.
            emit(it)
        }
    }

    fun getAiNewChat(msgId: String) = liveData {
        val params = hashMapOf<String, Any>()
        params += "msgId" to msgId
        dataSource.getAiNewChat(params).collectLatest {
            if (it != null && it.isSuccess) {
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun querySessionRecord(dialogueId: String, lastId: Long?) = liveData {
        val params = hashMapOf<String, Any>()
        params += "dialogueId" to dialogueId
        // Page size is fixed at 20 records; lastId is sent only when given.
        params += "size" to 20
        lastId?.let {
            params += "lastId" to lastId
        }
        dataSource.querySessionRecord(params).collectLatest {
            if (it != null && it.isSuccess) {
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun generateVoice(dialogueRecordId: Long) = liveData {
        val params = hashMapOf<String, Any>()
        params += "dialogueRecordId" to dialogueRecordId
        dataSource.generateVoice(params).collectLatest {
            if (it != null && it.isSuccess) {
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun submitRead(dialogueId: String) = liveData {
        val params = hashMapOf<String, Any>()
        params += "dialogueId" to dialogueId
        dataSource.submitRead(params).collectLatest {
            if (it != null && it.isSuccess) {
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun deleteHistory(characterId: String, dialogueIdList: MutableList<Long>? = null) = liveData {
        // Typed Any? so the list may be null; unlike other optional keys, dialogueIdList is always
        // present, even as null.
        val params = hashMapOf<String, Any?>()
        params += "characterId" to characterId
        params += "dialogueIdList" to dialogueIdList
        // The cast is unchecked at runtime, so a null list value reaches DataSource unchanged.
        dataSource.deleteHistory((params as HashMap<String, Any>)).collectLatest {
            if (it != null && it.isSuccess) {
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

}
