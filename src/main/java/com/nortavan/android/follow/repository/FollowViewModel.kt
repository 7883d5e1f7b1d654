/*
 * Exposes DataSource requests for following teams and choosing interests as LiveData. Each method
 * builds a request map, collects the matching DataSource flow with collectLatest and emits the
 * payload's data to observers. getLeaguesList also caches the latest league data in followData,
 * while the interest calls emit only on success and show a toast otherwise.
 */
package com.nortavan.android.follow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.follow.data.FollowData
import com.nortavan.android.follow.data.FollowInterestData

import kotlinx.coroutines.flow.collectLatest

class FollowViewModel : ViewModel() {
    /**
     * Created on first use and shared by every request from this ViewModel.
     */
    private val dataSource by lazy { DataSource() }
    /**
     * Null until getLeaguesList emits, then replaced on each emission.
     */
    var followData: FollowData? = null

    fun getLeaguesList() = liveData {
        dataSource.getLeaguesList().collectLatest {
            followData = it?.data
            emit(it?.data)
        }
    }

    fun toFollow(leagues: FollowData?) = liveData {
        // Comma-separated ids of all followed teams across the leagues
        val ref = StringBuffer()
        leagues?.list?.forEach {
            it.teams?.filter { team -> team.isFollow == 1 }?.forEach { team ->
                ref.append("${team.teamId},")
            }
        }
        // Drops the trailing comma, so ids 3 and 7 become "3,7"; with no followed teams an empty
        // string is sent.
        if (ref.isNotEmpty())
            ref.deleteCharAt(ref.length - 1)

        dataSource.toFollow(hashMapOf("teamIds" to ref.toString())).collectLatest {
            emit(it?.data)
        }
    }

    fun getInterestListWithSelect(cid: String?) = liveData {
        val hashMap: HashMap<String, String> = hashMapOf()
        // The cid key is omitted when cid is null or empty.
        if (!cid.isNullOrEmpty())
            hashMap["cid"] = cid
        dataSource.getInterestListWithSelect(map = hashMap).collectLatest {
            if (it != null && it.isSuccess)
                emit(it.data)
            else showToast(CillApplication.instance, "${it?.message}.")
        }
    }

    fun saveInterest(interestIds: List<Int>) = liveData {
        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap["interestIds"] = interestIds
        dataSource.saveInterest(map = hashMap).collectLatest {
            // On failure nothing is emitted, so observers receive no value for this call.
            if (it != null && it.isSuccess)
                emit(it.data)
            else showToast(CillApplication.instance, "${it?.message}.")
        }
    }
}
