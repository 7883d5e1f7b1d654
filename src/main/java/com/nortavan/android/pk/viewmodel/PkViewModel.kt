/*
 * Exposes PK network calls to the UI as LiveData built with the liveData coroutine builder, so
 * each call returns a new LiveData whose block runs once it is observed. Each block fills a
 * HashMap of request parameters or passes a request object, collects the matching DataSource flow
 * with collectLatest, and emits results. Some functions emit the whole ApiResponse and leave
 * success checks to the observer. Others emit only data on success and otherwise show a toast,
 * emitting nothing. All of them share one lazily created DataSource.
 */
package com.nortavan.android.pk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.pk.data.AddPkResponseBean
import com.nortavan.android.pk.data.ContentPkItemListBean
import com.nortavan.android.pk.data.ContentPkListBean
import com.nortavan.android.pk.data.MatchStatusBean
import com.nortavan.android.pk.data.PkBean
import com.nortavan.android.pk.data.PkBettingInfoBean
import com.nortavan.android.pk.data.PkLabelListBean
import com.nortavan.android.pk.data.PkOnlineBean
import com.nortavan.android.pk.repository.DataSource
import com.nortavan.android.pk.repository.JoinPkRequest
import com.nortavan.android.pk.repository.UpdateBettingRequest
import kotlinx.coroutines.flow.collectLatest

class PkViewModel : ViewModel(){
    /**
     * Created on the first request and then reused by every method of this ViewModel.
     */
    internal val dataSource: DataSource by lazy {
        DataSource()
    }

    fun pkMatchStatus(pkItemId:String): LiveData<MatchStatusBean?> = liveData<MatchStatusBean?> {
        val map = HashMap<String, Any>()
        map["pkItemId"] = pkItemId
        // collectLatest cancels an unfinished emit if the flow produces a newer response first.
        dataSource.pkMatchStatus(map).collectLatest { response ->
            if (response != null && response.isSuccess) {
                emit(response.data)
            }else{
                // On failure nothing is emitted, so the observer gets no value for this request,
                // and the user only sees the toast.
                CillApplication.instance.showToast("${response?.message}.")
            }
        }
    }

    fun addPk(title:String, resource: String, tags: List<String>) = liveData<ApiResponse<AddPkResponseBean>?>(){
        val map = HashMap<String, Any>()
        map["title"] = title
        map["resource"] = resource
        map["tagList"] = tags
        // The raw response is emitted even when it is null or unsuccessful, so callers must check
        // isSuccess themselves.
        dataSource.addPk(map).collectLatest { response ->
            emit(response)
        }
    }


    fun getPkList() = liveData<ApiResponse<ContentPkListBean>?>(){
        val map = HashMap<String, Any>()
        // The page size is fixed at 10 and no lastId is sent.
        map["size"] = 10
        dataSource.getPkList(map).collectLatest { response ->
            emit(response)
        }
    }

    fun getMinePkList(pkItemId: String, lastId: String?, size: Int) = liveData<ApiResponse<ContentPkListBean>?>(){
        val map = HashMap<String, Any>()
        map["pkItemId"] = pkItemId
        // When lastId is null the key is left out of the map rather than sent with a null value.
        if (lastId != null) {
            map["lastId"] = lastId
        }
        map["size"] = size
        dataSource.getMinePkList(map).collectLatest { response ->
            emit(response)
        }
    }

    fun getPkHotTag() = liveData<PkLabelListBean?> {
        val map = HashMap<String, Any>()
        dataSource.getPkHotTag(map).collectLatest { response ->
            if (response != null && response.isSuccess) {
                emit(response.data)
            }else{
                CillApplication.instance.showToast("${response?.message}.")
            }
        }
    }

    /**
     * The typed request object goes to the data source as is, without being turned into a
     * parameter map.
     */
    fun joinUserPk(joinPkRequest: JoinPkRequest) = liveData<PkBean?> {
        dataSource.joinUserPk(joinPkRequest).collectLatest { response ->
            if (response != null && response.isSuccess) {
                emit(response.data)
            }else{
                CillApplication.instance.showToast("${response?.message}.")
            }
        }
    }


    fun getBettingInfo() = liveData<ApiResponse<PkBettingInfoBean>?>() {
        val map = HashMap<String,Any>()
        dataSource.getBettingInfo(map).collectLatest { response ->
            emit(response)
        }
    }

    fun getUserCreatePk(lastId: String?) = liveData<ApiResponse<ContentPkItemListBean>?>() {
        val map = HashMap<String, Any>()
        if (lastId != null) {
            map["lastId"] = lastId
        }
        // This list uses a fixed size of 6, unlike the caller-supplied size in getMinePkList.
        map["size"] = 6
        dataSource.getUserCreatePk(map).collectLatest { response ->
            emit(response)
        }
    }

    fun updateBettingInfo(updateBettingRequest: UpdateBettingRequest) = liveData<ApiResponse<PkBean>?> {
        dataSource.updateBettingInfo(updateBettingRequest).collectLatest { response ->
            emit(response)
        }
    }

    fun getPkOnline() = liveData<PkOnlineBean?> {

        val map = HashMap<String, Any>()
        // The request carries an empty parameter map.
        dataSource.getPkOnline(map).collectLatest { response ->
            if (response != null && response.isSuccess) {
                emit(response.data)
            }else{
                CillApplication.instance.showToast("${response?.message}.")
            }
        }
    }
}
