/*
 * Turns DataSource flows into LiveData for the message screens and sends a comment like request
 * through RateApi without reading its result. The three notification list loaders share one cursor
 * (lastId) and one hasMore flag. A call with more false resets both, and a call with more true
 * sends the stored lastId. Each successful page stores the server's next lastId and hasNextPage,
 * while a failure shows a toast with the server message instead of emitting. Every call builds a
 * fresh liveData block, so its request runs once that LiveData has an active observer.
 */
package com.nortavan.android.message.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.discovery.repository.DataSource
import com.nortavan.android.games.rate.repository.RateApi
import com.nortavan.android.message.bean.NotificationCountBean
import com.nortavan.android.message.bean.NotificationListBean
import com.nortavan.android.message.bean.NotificationSystemListBean
import kotlinx.coroutines.flow.collectLatest

class MessageViewModel : ViewModel() {

    /**
     * Cursor after the last loaded page; while it is null, no lastId key is sent, so the server
     * returns the first page.
     */
    var lastId: Int? = null

    /**
     * Copied from the last page's hasNextPage, and set back to true on every fresh load.
     */
    var hasMore = true

    /**
     * Created on first use and then reused by every request of this ViewModel.
     */
    private val dataSource: DataSource by lazy { DataSource() }

    fun postLightComment(commentId: String? = null, light: Boolean = false) {
        viewModelScope.launchIo {
            // A null commentId is sent as an empty string.
            RateApi.postLightComment(commentId.orEmpty(), if (light) "1" else "2")
        }
    }

    fun getLikesList(more: Boolean = false): LiveData<NotificationListBean?> = liveData {
        val map = HashMap<String, Any>()
        // Example: a fresh load clears lastId, and if that page returns lastId 40, the next call
        // with more true sends "40" with limit 10.
        if (!more) {
            lastId = null
            hasMore = true
        }
        lastId?.let {
            map["lastId"] = it.toString()
        }
        map["limit"] = 10
        // collectLatest drops the handling of an older value when a newer one arrives, so only the
        // newest result is sure to be emitted.
        dataSource.getLikesList(map).collectLatest {
            if (it?.isSuccess == true) {
                // A success with null data still emits null and leaves the cursor as it was.
                it.data?.let { data ->
                    hasMore = data.hasNextPage
                    lastId = data.lastId
                }
                emit(it.data)
            } else {
                CillApplication.getInstance().showToast("${it?.message}.")
            }
        }
    }

    fun getRatingAndCommentList(more: Boolean = false): LiveData<NotificationListBean?> = liveData {
        val map = HashMap<String, Any>()
        if (!more) {
            lastId = null
            hasMore = true
        }
        lastId?.let {
            map["lastId"] = it.toString()
        }
        map["limit"] = 10
        dataSource.getRatingAndCommentList(map).collectLatest {
            if (it?.isSuccess == true) {
                it.data?.let { data ->
                    hasMore = data.hasNextPage
                    lastId = data.lastId
                }
                emit(it.data)
            } else {
                CillApplication.getInstance().showToast("${it?.message}.")
            }
        }
    }

    fun getSystemList(more: Boolean = false): LiveData<NotificationSystemListBean?> = liveData {
        val map = HashMap<String, Any>()
        if (!more) {
            lastId = null
            hasMore = true
        }
        lastId?.let {
            map["lastId"] = it.toString()
        }
        map["limit"] = 10
        dataSource.getSystemList(map).collectLatest {
            if (it?.isSuccess == true) {
                it.data?.let { data ->
                    hasMore = data.hasNextPage
                    lastId = data.lastId
                }
                emit(it.data)
            } else {
                CillApplication.getInstance().showToast("${it?.message}.")
            }
        }
    }

    /**
     * Not paged, so it leaves lastId and hasMore untouched.
     */
    fun getMessageCount(): LiveData<NotificationCountBean?> = liveData {
        dataSource.getMessageCount().collectLatest {
            if (it?.isSuccess == true) {
                emit(it.data)
            } else {
                CillApplication.getInstance().showToast("${it?.message}.")
            }
        }
    }

    /**
     * On success, emits the server's Boolean data for this target id.
     */
    fun getSystemRead(targetId: String): LiveData<Boolean?> = liveData {
        val map = HashMap<String, Any>()
        map["notificationType"] = "6"
        map["targetId"] = targetId
        dataSource.getSystemRead(map).collectLatest {
            if (it?.isSuccess == true) {
                emit(it.data)
            } else {
                CillApplication.getInstance().showToast("${it?.message}.")
            }
        }
    }
}
