/*
 * Turns DataSource flows into LiveData for the game home screen. Each getter returns a new
 * liveData block that, while it is observed, collects one flow and emits the response's data, or
 * null when the response itself is null.
 */
package com.nortavan.android.games.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.games.data.DailyAwards
import com.nortavan.android.games.data.DailyTask
import com.nortavan.android.games.data.InterestData
import com.nortavan.android.games.data.TabList
import kotlinx.coroutines.flow.collectLatest

class GameHomeViewModel : ViewModel() {

    /**
     * This is created on first use and shared by all four builders, so one DataSource serves every
     * request from this view model.
     */
    private val dataSource: DataSource by lazy {
        DataSource()
    }

    /**
     * 获取页面数据
     */
    fun getTabs() = liveData<TabList?> {
        dataSource.getTabs().collectLatest {
            emit(it?.data)
        }
    }

    /**
     * 获取兴趣列表
     */
    fun getInterestTabs() = liveData<InterestData?> {
        dataSource.getInterestTabs().collectLatest {
            emit(it?.data)
        }
    }


    /**
     * 每日领取硬币
     */
    fun getDailyAwards() = liveData<DailyAwards?> {
        // The body holds a single entry, with name set to dailyCoin, and it is passed unchanged as
        // the POST body.
        val params = HashMap<String, Any>().apply {
            this["name"] = "dailyCoin"
        }
        dataSource.getDailyAwards(params).collectLatest {
            // Only a non-null, successful response is emitted. Otherwise nothing is emitted, so
            // observers keep their last value, and the message is shown as a toast instead.
            if (it?.isSuccess == true) {
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    /**
     * 每日任务状态
     */
    fun getDailyAwardsStatus() = liveData<DailyTask?> {
        dataSource.getDailyTask().collectLatest {
            emit(it?.data)
        }
    }
}
