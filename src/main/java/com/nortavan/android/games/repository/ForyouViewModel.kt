/*
 * Turns the data source's for-you flow into LiveData holding each response's data payload.
 */
package com.nortavan.android.games.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.games.data.ForyouListData

import java.util.HashMap

import kotlinx.coroutines.flow.collectLatest

class ForyouViewModel : ViewModel() {
    private val dataSource by lazy { DataSource() }

    fun getForyouList(): LiveData<ForyouListData?> = liveData {
        val params = HashMap<String, Any>()

        // Each new response is emitted as it arrives; a null response emits null, and the
        // parameter map is sent empty.
        dataSource
            .getForyouList(params)
            .collectLatest { value: ApiResponse<ForyouListData>? -> emit(value?.data) }
    }
}
