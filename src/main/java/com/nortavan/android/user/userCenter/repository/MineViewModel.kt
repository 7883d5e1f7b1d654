/*
 * Builds request parameter maps for rating, PK, collection and history lists, sends them through
 * one lazily created DataSource, and turns each resulting flow into LiveData. The rating and PK
 * lists keep their own cursor and has-more flag here between calls, so a call with more=true
 * continues from the last page returned. The other lists take the cursor from the caller and
 * always ask for pages of 10.
 */
package com.nortavan.android.user.userCenter.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.rating.repository.JoinPkRequest
import com.nortavan.android.user.account.repository.DataSource
import kotlinx.coroutines.flow.collectLatest

class MineViewModel : ViewModel() {
    /**
     * Created on first use, then shared by every request from this ViewModel.
     */
    private val dataSource by lazy { DataSource() }

    /**
     * Holds the subjectId of the last item on the latest successful, non-empty rating page. Null
     * means the next request asks for the first page.
     */
    var lastId: Int? = null
    /**
     * Set only from hasNextPage on a successful response that has data.
     */
    var hasMore = true

    fun getRatingList(more: Boolean = false) = liveData {
        // A fresh load restarts paging from the first page
        if (!more) {
            lastId = null
            hasMore = true
        }
        val params = HashMap<String, Any>()
        if (lastId != null) {
            params["lastId"] = lastId.toString()
        }
        // collectLatest cancels the block for an older value if the flow emits again before that
        // block finishes.
        dataSource.getRatingList(params).collectLatest {
            if (it?.isSuccess == true) {
                it.data?.let { data ->
                    hasMore = data.hasNextPage
                    if (!data.list.isNullOrEmpty()) {
                        // For example, a page ending with subjectId 42 makes the next more=true
                        // call send lastId "42". An empty page leaves the cursor as it was.
                        lastId = data.list?.last()?.subjectId
                    }
                }
            }
            // Runs whether or not the request succeeded, so observers receive null on failure or
            // when the response is null.
            emit(it?.data)
        }
    }

    /**
     * Same paging cursor as lastId, but for the PK list and advanced with pkId.
     */
    var lastPkId: Int? = null
    var hasPkMore = true

    fun getPkList(more: Boolean = false) = liveData {
        // A fresh load restarts paging from the first page
        if (!more) {
            lastPkId = null
            hasPkMore = true
        }
        val params = HashMap<String, Any>()
        if (lastPkId != null) {
            params["lastId"] = lastPkId.toString()
        }

        dataSource.getPkList(params).collectLatest {
            if (it?.isSuccess == true) {
                it.data?.let { data ->
                    hasPkMore = data.hasNextPage
                    if (!data.list.isNullOrEmpty()) {
                        lastPkId = data.list?.last()?.pkId
                    }
                }
            }
            emit(it?.data)
        }
    }

    fun joinUserPk(
        joinPkRequest: JoinPkRequest
    ) = liveData {
        dataSource.joinUserPk(joinPkRequest).collectLatest {
            if (it?.isSuccess == true) {
                // Only success reaches observers; on failure nothing is emitted.
                emit(it?.data)
            } else {
                // Appends a period to the server message; a null message shows as "null.".
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun getMinePostRatings(lastId: String? = null) = liveData {
        val params = HashMap<String, Any>()
        if (lastId != null) {
            params["lastId"] = lastId
        }
        // The cursor comes from the caller rather than from stored state, and the page size is
        // fixed at 10.
        params["size"] = 10
        dataSource.getMinePostRatings(params).collectLatest {
            // Emits the whole response rather than its data, so observers must check success
            // themselves.
            emit(it)
        }
    }

    fun getUserPostRatings(
        userId: String,
        userRole: String,
        lastId: String? = null
    ) = liveData {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["userRole"] = userRole
        if (lastId != null) {
            params["lastId"] = lastId
        }
        params["size"] = 10
        dataSource.getUserPostRatings(params).collectLatest {
            emit(it)
        }
    }

    fun getUserCollection(
        userId: String,
        userRole: String,
        lastId: String? = null,
        lastType: String? = null
    ) = liveData {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["userRole"] = userRole
        if (lastId != null) {
            params["lastId"] = lastId
        }
        if (lastType != null) {
            // lastType and lastId are each sent only when they are non-null.
            params["lastType"] = lastType
        }
        params["size"] = 10
        dataSource.getUserCollection(params).collectLatest {
            emit(it)
        }
    }

    fun getUserRatings(
        userId: String,
        userRole: String,
        lastId: String? = null,
        lastType: String? = null
    ) = liveData {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["userRole"] = userRole
        if (lastId != null) {
            params["lastId"] = lastId
        }
        if (lastType != null) {
            params["lastType"] = lastType
        }
        params["size"] = 10
        dataSource.getUserRating(params).collectLatest {
            emit(it)
        }
    }

    /**
     * Takes the same lastId and lastType cursor as the user lists but sends no userId or userRole.
     */
    fun getBrowHistory(
        lastId: String? = null,
        lastType: String? = null
    ) = liveData {
        val params = HashMap<String, Any>()
        if (lastId != null) {
            params["lastId"] = lastId
        }
        if (lastType != null) {
            params["lastType"] = lastType
        }
        params["size"] = 10
        dataSource.getBrowHistory(params).collectLatest {
            emit(it)
        }
    }
}
