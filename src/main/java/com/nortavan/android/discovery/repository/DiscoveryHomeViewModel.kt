/*
 * Provides the discovery home screen's data by turning DataSource calls into LiveData or
 * callbacks, mostly by collecting a result flow inside a liveData block and emitting its data, and
 * on some calls showing a toast with the server message when the call fails. The two paged loaders
 * share the lastId cursor and hasMore flag: a call with more = false clears them, and later calls
 * with more = true send lastId to fetch the next page. getDiscoveryListAndPkList runs the list and
 * PK requests at the same time, uses a generation counter to drop stale results, and inserts the
 * PK block into the list.
 */
package com.nortavan.android.discovery.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.discovery.data.DiscoveryObj
import com.nortavan.android.discovery.data.DiscoverySearchListData
import com.nortavan.android.discovery.data.PkItemBean
import com.nortavan.android.discovery.data.PkListBean
import com.nortavan.android.discovery.data.PkOptionBean
import com.nortavan.android.discovery.data.RatingDetailData
import com.nortavan.android.discovery.data.UnConfronRatingListData
import com.nortavan.android.games.data.DailyAwards
import com.nortavan.android.games.data.DailyTask
import com.nortavan.android.rating.repository.JoinPkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive

class DiscoveryHomeViewModel : ViewModel() {

    /**
     * Created lazily, so no DataSource exists until the first request reads it.
     */
    private val dataSource by lazy { DataSource() }

    /**
     * Paging cursor for the next page, where null means the first page; both paged loaders read
     * and overwrite it, so running them together would mix their cursors.
     */
    var lastId: Int? = null
    var hasMore = true
    /**
     * Each fresh load in getDiscoveryListAndPkList increments this and each launch captures the
     * value, so a slower, older response is dropped once a newer refresh has started; loads with
     * more = true do not increment it.
     */
    private var discoveryListGen = 0

    /*
        * 根据tab获取列表
    * */
    val ratingLiveData = MutableLiveData<UnConfronRatingListData>()

    fun getRatingList(
        subjectId: Int?,
        tabId: Int?,
    ): LiveData<UnConfronRatingListData?> {
        return liveData {

            // With a null subjectId or tabId nothing is requested and the LiveData never emits.
            if (subjectId != null && tabId != null) {
                val map = HashMap<String, Any>()
                map["subjectId"] = subjectId.toString()
                map["tabId"] = tabId.toString()

                dataSource.getRatingList(map).collectLatest { result ->
                    if (result != null && result.isSuccess) {
                        // The same data also goes to ratingLiveData, so observers of that field
                        // see every successful tab load.
                        ratingLiveData.value = result.data
                        emit(result?.data)
                    } else {
                        // On failure nothing is emitted; if the result itself is null the toast
                        // text comes out as "null.".
                        showToast(CillApplication.instance, "${result?.message}.")
                    }
                }
            }

        }
    }

    /*
     *获取rating的全部tab
* */
    fun getRatingTabs(subjectId: Int): LiveData<RatingDetailData?> {
        return liveData {
            val map = HashMap<String, Any>()
            map["subjectId"] = subjectId

            dataSource.getRatingTabs(map).collectLatest { result ->
                if (result != null && result.isSuccess) {
                    emit(result.data)
                } else {
                    showToast(CillApplication.instance, "${result?.message}.")
                }
            }
        }
    }


    fun getBannerList(): LiveData<DiscoverySearchListData?> {
        return liveData {

            // Emits the data even when the call failed, so observers get null and no toast is
            // shown.
            dataSource.getBannerList().collectLatest { result ->
                val data = result?.data
                emit(data)
            }
        }
    }

    fun getSearchDiscoveryList(
        isForyou: Boolean,
        interestId: Int? = 0,
        more: Boolean = false,
    ): LiveData<DiscoverySearchListData?> {

        return liveData {
            // Example: the first call clears lastId, the response stores lastId = 57, and the next
            // call with more = true sends "lastId" = "57".
            if (!more) {
                lastId = null
                hasMore = true
            }
            val map = HashMap<String, Any>()
            map["isForYou"] = isForyou
            // The interest filter is sent only when not for-you, as a one-element array that may
            // hold null if interestId is null.
            if (!isForyou) map["interestIdList"] = arrayOf(interestId)

            lastId?.also {
                map["lastId"] = it.toString()
            }
            dataSource.getSearchDiscoveryList(map).collectLatest { result ->
                if (result != null && result.isSuccess) {
                    result.data?.also {
                        hasMore = it.hasNextPage
                        lastId = it.lastId
                    }
                }
                val data = result?.data

                emit(data)
            }
        }
    }

    fun transformDiscoverObj(list: List<DiscoveryObj>?): List<Any> {
        val result = ArrayList<Any>()
        list?.also {
            for (item in list) {
                // Types 1 and 3 become ratings and 2 becomes PK. Any other type is skipped, so the
                // output can be shorter than the input, and a null list gives an empty list.
                when (item.dataType) {
                    1, 3 -> {// rating
                        result.add(DiscoveryObj.transformRating(item))
                    }
                    2 -> {//pk
                        result.add(DiscoveryObj.transformPK(item))
                    }
                }
            }
        }
        return result
    }

    /*
     * 获取Discovery_home-> 列表数据
     * 目前rating 和pk集合了
     * */
    fun getDiscoveryListAndPkList(
        more: Boolean = false,
        callback: (List<Any>?) -> Unit
    ) {
        viewModelScope.launchMain {
            // The reset happens before the IO task starts and reads lastId, so a first
            // page never sends a cursor.
            if (!more) {
                discoveryListGen++
                lastId = null
                hasMore = true
            }
            val gen = discoveryListGen
            // The list request runs on IO while the PK request below uses the scope's default
            // dispatcher; both start before either is awaited, so they run at the same time.
            val discoveryListDefer = viewModelScope.async(Dispatchers.IO) {
                val map = HashMap<String, Any>()
                lastId?.also {
                    map["lastId"] = it.toString()
                }
                val result = dataSource.getDiscoveryListWithCoroutine(map)
                Log.e("haha", "获取发现列表 more：$more map:${map}  result -> ${result}")
                result
            }

            // PK items are fetched only for the first page, so later pages never carry a PK block.
            val discoveryPkListDefer = if (!more) {
                viewModelScope.async {
                    val map = HashMap<String, Any>()
                    val result = dataSource.getDiscoveryPkListWithCoroutine(map)
                    Log.e("haha", "获取PK列表 map:${map}  result -> ${result}")
                    result
                }
            } else {
                null
            }
            val pkListResult = discoveryPkListDefer?.await()
            val discoveryListResult = discoveryListDefer.await()
            // A refresh started while these requests ran has changed the generation, so this
            // result is dropped with no callback.
            if (gen != discoveryListGen) return@launchMain


            // When the discovery result is null or failed, callback receives null, even if the
            // PK list loaded.
            discoveryListResult?.also {
                if (it.isSuccess) {
                    it.data?.also {
                        hasMore = it.hasNextPage
                        // The cursor is the last item's subjectId, not a server lastId; an empty
                        // page keeps the previous cursor.
                        if (it.list.isNullOrEmpty().not())
                            lastId = it.list?.last()?.subjectId
                    }

                    // 去掉用户已选中有效选项的PK
                    pkListResult?.data?.list?.removeIf { item: PkItemBean ->
                        val pkOptionBean: PkOptionBean? = item.options?.find {
                            // The predicate removes an item only when userOptionId is nonzero and
                            // matches one of its options; userOptionId 0, or an id with no
                            // matching option, keeps the item.
                            it.optionId == item.userOptionId
                        }

                        (item.userOptionId == 0 || pkOptionBean == null).not()
                    }

                    // If every PK item was removed, or none loaded, only the ratings are sent.
                    if (pkListResult?.data?.list.isNullOrEmpty().not()) {
                        // rating+pk混合
                        val dataList = ArrayList<Any>()
                        discoveryListResult.data?.list?.also {
                            dataList.addAll(it)
                        }
                        //插入第3项
                        if (dataList.size > 2)
                            // The whole PK bean is one entry: with five ratings it becomes index 2
                            // ahead of the other three, with two or fewer it is appended, and with
                            // none it is the only entry.
                            dataList.add(2, pkListResult?.data!!)
                        else dataList.add(pkListResult?.data!!)

                        // The scope check skips the callback once the ViewModel scope has been
                        // cancelled.
                        if (viewModelScope.isActive) callback(dataList)
                    } else if (viewModelScope.isActive) {//仅仅rating
                        callback(discoveryListResult?.data?.list)
                    }
                }
            }
            // A failed list call sends null here, while a successful one has already been answered
            // above.
            if (discoveryListResult?.isSuccess != true && viewModelScope.isActive) callback(null)
        }
    }


    /*
     * 获取Discovery_home-> Pk 列表数据
     * */
    fun getDiscoveryPkList(): LiveData<PkListBean?> {
        return liveData {
            val map = HashMap<String, Any>()
            // Like the banner call, the data is emitted on failure too, with no toast.
            dataSource.getDiscoveryPkList(map).collectLatest { result ->
                val data = result?.data
                emit(data)
            }
        }
    }

    /*
    * 获取每日金币奖励
    * */
    fun getDailyAwards(): LiveData<DailyAwards?> {
        return liveData {
            val map = HashMap<String, Any>()
            // The "dailyCoin" name selects which award the server returns.
            map["name"] = "dailyCoin"
            dataSource.getDailyAwards(map).collectLatest { result ->
                if (result != null && result.isSuccess) {
                    emit(result.data)
                } else {
                    showToast(CillApplication.instance, "${result?.message}.")
                }
            }
        }
    }

    /*
    * 获取我的每日金币奖励的领取状态
    * */
    fun getDailyAwardsStatus(): LiveData<DailyTask?> {
        return liveData {
            // Emits whatever data arrives, so a failed call shows observers null and no toast.
            dataSource.getDailyTask().collectLatest { result ->
                val data = result?.data
                emit(data)
            }
        }
    }

    //报名参与PK比赛
    fun joinUserPk(joinPkRequest: JoinPkRequest): LiveData<Boolean?> {
        return liveData {
            dataSource.joinUserPk(joinPkRequest)
                .collectLatest { result ->
                    if (result != null && result.isSuccess) {
                        emit(result.data)
                    } else {
                        showToast(CillApplication.instance, "${result?.message}.")
                    }
                }
        }
    }

}
