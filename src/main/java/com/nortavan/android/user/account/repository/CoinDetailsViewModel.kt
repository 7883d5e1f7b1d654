/*
 * Pages through coin records and reads the coin balance, each as a LiveData whose block collects a
 * DataSource flow once observed. Paging state lives in the ViewModel: a call with more = false
 * resets the cursor, and each successful page updates lastId and hasMore for the next call with
 * more = true. Every response, failed or not, is emitted as its data, which may be null.
 */
package com.nortavan.android.user.account.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.account.data.CoinBalanceData
import com.nortavan.android.user.account.data.CoinListData
import kotlinx.coroutines.flow.collectLatest

class CoinDetailsViewModel : ViewModel() {
    private val dataSource by lazy { DataSource() }
    var lastId: Int? = null
    var balance: Int = 0
    var hasMore = true

    fun getCoinDetail(more: Boolean = false): LiveData<CoinListData?> = liveData {
        if (!more) {
            lastId = null
            hasMore = true
        }
        val map = hashMapOf<String, Any>().apply {
            put("uid", UserManager.uid.orEmpty())
            // The first page sends no lastId; a later page sends it as text, so 42 is sent as
            // "42".
            if (null != lastId) {
                put("lastId", lastId.toString())
            }
        }

        dataSource.getCoinDetail(map).collectLatest { response ->
            if (response?.isSuccess() == true) {
                response.data?.let { data ->
                    hasMore = data.hasNextPage
                    // The id of the last item is the cursor for the next page
                    if (data.list.isNullOrEmpty().not()) {
                        lastId = data.list?.last()?.id
                    }
                }
            }
            emit(response?.data)
        }
    }

    /**
     * balance keeps the last value received, so it stays 0 until a response carrying data arrives.
     */
    fun getCoinBanlance(): LiveData<CoinBalanceData?> = liveData {
        val map = hashMapOf<String, Any>()

        dataSource.getCoinBanance(map).collectLatest { response ->
            response?.data?.let { data ->
                balance = data.balance
            }
            emit(response?.data)
        }
    }
}
