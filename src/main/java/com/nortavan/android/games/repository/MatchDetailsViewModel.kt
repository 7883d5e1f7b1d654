/*
 * Turns DataSource flows into LiveData for match details, rating lists, paged quiz lists and coin
 * balance, and sends bets and ratings in the background. Each LiveData block collects its flow and
 * emits only the response's data, so a null response reaches observers as null. Quiz paging keeps
 * lastQuizId and hasMore across calls, so a first-page call must come before any call with more =
 * true.
 */
package com.nortavan.android.games.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.games.data.CoinBalanceData
import com.nortavan.android.games.data.MacthQuizData
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.data.MatchDetail
import com.nortavan.android.games.quiz.repository.QuizApi
import com.nortavan.android.games.rate.repository.RateApi

import kotlinx.coroutines.flow.collectLatest

class MatchDetailsViewModel : ViewModel() {
    /**
     * Created on first use and shared by every request in this ViewModel.
     */
    private val dataSource: DataSource by lazy {
        DataSource()
    }

    var balance: Int = 0
    /**
     * Paging cursor: the id of the last quiz received; if it becomes null, the lastQuizId
     * parameter is left out.
     */
    var lastQuizId: Int? = 0
    var hasMore: Boolean = true

    fun getGameDetail(matchId: String?): LiveData<MatchDetail?> {
        return liveData {
            dataSource.getGameDetails(matchId.orEmpty())
                .collectLatest {
                    emit(it?.data)
                }
        }
    }

    fun getRateingList(
        matchId: String?,
        teamId: String?, boxNum: String? = null
    ): LiveData<MacthRateingData?> {
        return liveData {
            val paramsHashMap: HashMap<String, Any?> = HashMap()
            paramsHashMap["matchId"] = matchId.orEmpty()
            paramsHashMap["teamId"] = teamId.orEmpty()
            // The boxNum key is sent only when a value is given.
            if (boxNum != null) {
                paramsHashMap["boxNum"] = boxNum
            }
            dataSource.getRateingList((paramsHashMap as HashMap<String, Any>))
                .collectLatest {
                    emit(it?.data)
                }
        }
    }

    fun getQuizList(matchId: String?, more: Boolean = false): LiveData<MacthQuizData?> {
        return liveData {
            // A first-page load resets the cursor to 0 and sets hasMore to false until a response
            // says otherwise.
            if (!more) {
                lastQuizId = 0
                hasMore = false
            }
            val paramsHashMap: HashMap<String, Any?> = HashMap()
            paramsHashMap["subjectId"] = matchId.orEmpty()
            if (lastQuizId != null) {
                paramsHashMap["lastQuizId"] = lastQuizId
            }

            dataSource.getQuizList((paramsHashMap as HashMap<String, Any>)).collectLatest { it ->
                if (it?.isSuccess == true) {
                    it.data?.let {
                        // Example: a page whose list ends with id 57 and whose hasNextPage is null
                        // sets hasMore to false and lastQuizId to 57. An empty list keeps the
                        // previous cursor.
                        hasMore = it.hasNextPage ?: false
                        if (!it.list.isNullOrEmpty()) {
                            lastQuizId = it.list?.last()?.id
                        }
                    }
                }
                // Emits even when the request did not succeed, without touching the paging state.
                emit(it?.data)
            }
        }
    }

    fun postBet(quizId: Int, option: String?, coin: Int, block: (ApiResponse<*>) -> Unit) {
        // The network call runs in the IO launch, and block receives the response in a separate
        // main launch.
        viewModelScope.launchIo {
            val response = QuizApi.postBet(quizId, option.orEmpty(), coin)
            viewModelScope.launchMain {
                block(response)
            }
        }
    }

    val coinBanlance:LiveData<CoinBalanceData?>
        get() = liveData{
        val paramsHashMap: HashMap<String, Any?> = HashMap()
        dataSource.getCoinBanance((paramsHashMap as HashMap<String, Any>)).collectLatest { it ->
            it?.data?.let {
                balance =it.balance
            }
            emit(it?.data)
        }
    }

    fun postRate(ratingId: String, points: String?) {
        viewModelScope.launchIo {
            // The result is not returned or observed.
            RateApi.postRate(ratingId, points.orEmpty())
        }
    }
}
