/*
 * Exposes search-page data (rating and library keyword search, hot search words, "may be you like"
 * and rank discovery) by wrapping requests from a lazily created DataSource. Most methods build a
 * parameter map, collect the DataSource flow inside a liveData builder and re-emit each value, so
 * requests run only while the returned LiveData is observed. getHotSearchWordAndMayBeYouLike
 * instead runs two requests in parallel in viewModelScope and returns both lists through a
 * callback.
 */
package com.nortavan.android.search.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.discovery.data.DiscoveryObj
import com.nortavan.android.discovery.data.DiscoverySearchListData
import com.nortavan.android.discovery.repository.DataSource
import com.nortavan.android.home.data.ContentListBean
import com.nortavan.android.home.data.LibraryDetailContentBean
import com.nortavan.android.home.data.SubjectContentBean
import com.nortavan.android.search.data.HotSearchWordBean
import com.nortavan.android.search.data.HotSearchWordList

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive

class SearchViewModel : ViewModel() {

    var lastId: Int? = null
    var hasMore = true

    /**
     * Created on first use and then shared by every request method.
     */
    private val dataSource by lazy { DataSource() }

    /**
     * 搜索关键字评分台内容
     */
    fun ratingSearchWord(
        word: String, lastId: String? = null
    ): LiveData<ApiResponse<SubjectContentBean?>?> = liveData {
        val map = HashMap<String, Any>()
        // lastId is added only when non-null, so a first-page request carries just searchWord and
        // size.
        lastId?.let {
            map["lastId"] = lastId
        }
        map["searchWord"] = word
        // Page size is fixed at 10 here, while the library search sends size only when the caller
        // passes one.
        map["size"] = 10
        dataSource.getRatingSearchWord(map)
            .collectLatest {
                emit(it)
            }
    }

    /**
     * 搜索关键字图书馆内容
     */
    fun getLibrarySearchWord(
        word: String, lastId: String? = null, size: Int?
    ): LiveData<ApiResponse<LibraryDetailContentBean?>?> = liveData {
        val map = HashMap<String, Any>()
        lastId?.let {
            map["lastId"] = lastId
        }
        map["searchWord"] = word
        size?.let {
            map["size"] = it
        }
        dataSource.getLibrarySearchWord(map)
            .collectLatest {
                emit(it)
            }
    }

    /**
     * 热门搜索词
     */
    fun getHotSearchWord(): LiveData<HotSearchWordList?> = liveData {
        // A null response is emitted as null rather than skipped.
        dataSource.getHotSearchWord()
            .collectLatest { response ->
                emit(response?.data)
            }
    }

    /**
     * 并行加载热门搜索词和猜你喜欢，作用域仍活跃时回调
     */
    fun getHotSearchWordAndMayBeYouLike(
        callback: (List<HotSearchWordBean>?, List<DiscoveryObj>?) -> Unit
    ) {
        viewModelScope.launchMain {
            // The hot-word request runs on IO while the other runs on viewModelScope's own
            // dispatcher, so both proceed at once.
            val hotSearchWordDeferred = viewModelScope.async(Dispatchers.IO) {
                dataSource.getHotSearchWordWithCoroutine()
            }
            val mayBeYouLikeDeferred = viewModelScope.async {
                dataSource.getMayBeYouLikeWithCoroutine()
            }
            // Total wait is the slower of the two requests; an exception from either surfaces at
            // its await and the callback is not reached.
            val hotSearchWordResp = hotSearchWordDeferred.await()
            val mayBeYouLikeResp = mayBeYouLikeDeferred.await()
            if (viewModelScope.isActive){
                callback.invoke(hotSearchWordResp?.data?.content,mayBeYouLikeResp?.data?.list)
            }
        }
    }

    /**
     * 猜你喜欢
     */
    fun getMayBeYouLike(): LiveData<DiscoverySearchListData?> = liveData {
        dataSource.getMayBeYouLike()
            .collectLatest {
                emit(it?.data)
            }
    }

    /**
     * 排行发现的数据列表
     */
    fun getRankDiscovery(): LiveData<ContentListBean?> = liveData {
        val map = HashMap<String, Any>()
        // The map is empty, so no query parameters are sent.
        dataSource.getRankDiscovery(map)
            .collectLatest {
                emit(it?.data)
            }
    }
}
