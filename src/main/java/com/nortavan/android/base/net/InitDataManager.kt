/*
 * Loads device init data: the live data starts with the copy last stored in MMKV, and init()
 * fetches fresh data on the IO dispatcher, persisting and posting it only when the response
 * succeeds with non-null data.
 */
package com.nortavan.android.base.net

import androidx.lifecycle.MutableLiveData
import com.nortavan.android.base.net.core.InitApi
import com.nortavan.android.data.init.InitData
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object InitDataManager {
    val initDataLiveData = MutableLiveData<InitData>(MMKV.defaultMMKV().decodeParcelable("InitData", InitData::class.java))

    fun init() {
        // The handler only prints errors, so a failed request keeps whatever value the live data
        // already held.
        GlobalScope.launch(CoroutineExceptionHandler { _, t ->
            t.printStackTrace()
        } + Dispatchers.IO) {
            val response = InitApi.init(hashMapOf())
            if (response.isSuccess) {
                response.data?.let {
                    MMKV.defaultMMKV().encode("InitData", it)
                    initDataLiveData.postValue(it)
                }
            }
        }
    }
}
