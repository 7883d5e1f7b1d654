/*
 * Wraps the endpoints of the DiscoveryApi service so that any thrown exception becomes a null
 * result. The endpoints cover discovery lists, ratings and PK items, daily tasks, search words and
 * notifications. Most methods return a cold Flow that, on each collection, makes one request on
 * Dispatchers.IO and emits exactly one value: the ApiResponse, or null if the call threw. The
 * WithCoroutine methods make the same requests as suspend functions in the caller's context and
 * return null instead of emitting it. All methods share the single service instance and keep no
 * other state, so they can be called in any order.
 */
package com.nortavan.android.discovery.repository

import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseRetrofitClient
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.discovery.data.DiscoveryListData
import com.nortavan.android.discovery.data.DiscoverySearchListData
import com.nortavan.android.discovery.data.PkItemBean
import com.nortavan.android.discovery.data.PkListBean
import com.nortavan.android.discovery.data.RatingDetailData
import com.nortavan.android.discovery.data.UnConfronRatingListData
import com.nortavan.android.games.data.DailyAwards
import com.nortavan.android.games.data.DailyTask
import com.nortavan.android.games.data.InterestData
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.home.data.ContentListBean
import com.nortavan.android.home.data.LibraryDetailContentBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.data.SubjectContentBean
import com.nortavan.android.message.bean.NotificationCountBean
import com.nortavan.android.message.bean.NotificationListBean
import com.nortavan.android.message.bean.NotificationSystemListBean
import com.nortavan.android.rating.model.CreateRatingResponse
import com.nortavan.android.rating.repository.AddRatingBeanRequest
import com.nortavan.android.rating.repository.CreatePkRequest
import com.nortavan.android.rating.repository.CreateRatingRequest
import com.nortavan.android.rating.repository.JoinPkRequest
import com.nortavan.android.rating.repository.PostRatingRequest
import com.nortavan.android.search.data.HotSearchWordList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Subclass of BaseRetrofitClient parameterised with DiscoveryApi; it supplies only the base URL
 * and the service, and every method below delegates to that service.
 */
class DataSource : BaseRetrofitClient<DiscoveryApi>() {
    /**
     * Read by the service initialiser below, and property initialisers run in declaration order,
     * so this must stay declared before service or getService would receive an unset value.
     */
    override val _baseUrl = BaseUrl.BASE

    // Built once with the shared OkHttp client and a Gson converter
    override val service: DiscoveryApi = getService(_baseUrl)

    /**
     * Returns a cold flow: nothing is sent until it is collected, and each new collection repeats
     * the request. The map is handed to the service unchanged, so its keys and values are whatever
     * the caller puts in.
     */
    fun getRatingList(map: HashMap<String, Any>): Flow<ApiResponse<UnConfronRatingListData?>?> {
        return flow<ApiResponse<UnConfronRatingListData?>?> {
            try {
                // Emits the whole ApiResponse as received; its inner data is typed nullable as
                // well, so callers must check both the outer and the inner value.
                emit(service.getRatingList(map))
            } catch (e: Exception) {
                // A null emission is the only failure signal: network, parsing and other
                // exceptions all collapse into it, and the flow then completes normally instead of
                // with an error.
                emit(null)
                // The exception is only printed, after the null has been emitted; nothing else
                // records it.
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same one-shot pattern as getRatingList: flowOn(Dispatchers.IO) moves the request onto the IO
     * dispatcher while the collector keeps its own context, so it can be collected from the main
     * thread.
     */
    fun getRatingTabs(map: HashMap<String, Any>): Flow<ApiResponse<RatingDetailData?>?> {
        return flow<ApiResponse<RatingDetailData?>?> {
            try {
                emit(service.getRatingTabs(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Flow counterpart of getDiscoveryListWithCoroutine; both call the same service method with
     * the caller's map.
     */
    fun getDiscoveryList(map: HashMap<String, Any>): Flow<ApiResponse<DiscoveryListData?>?> {
        return flow<ApiResponse<DiscoveryListData?>?> {
            try {
                emit(service.getDiscoveryList(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Flow counterpart of getDiscoveryPkListWithCoroutine, yielding a PkListBean.
     */
    fun getDiscoveryPkList(map: HashMap<String, Any>): Flow<ApiResponse<PkListBean?>?> {
        return flow<ApiResponse<PkListBean?>?> {
            try {
                emit(service.getDiscoveryPkList(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getSearchDiscoveryList(map: HashMap<String, Any>): Flow<ApiResponse<DiscoverySearchListData?>?> {
        return flow<ApiResponse<DiscoverySearchListData?>?> {
            try {
                emit(service.getSearchDiscoveryList(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Takes no parameters and yields DiscoverySearchListData, the same type as
     * getSearchDiscoveryList and getMayBeYouLike, so one result type serves all three.
     */
    fun getBannerList(): Flow<ApiResponse<DiscoverySearchListData?>?> {
        return flow<ApiResponse<DiscoverySearchListData?>?> {
            try {
                emit(service.getBannerList())
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Suspend variant: it runs in the caller's coroutine context with no flowOn switch, so the
     * caller decides the dispatcher.
     */
    suspend fun getDiscoveryListWithCoroutine(map: HashMap<String, Any>): ApiResponse<DiscoveryListData?>? {
        return try {
            service.getDiscoveryList(map)
        } catch (e: Exception) {
            // Failure returns null without printing the stack trace, unlike the Flow methods, so
            // the exception is not reported anywhere.
            null
        }
    }


    /**
     * Suspend counterpart of getDiscoveryPkList, with the same silent null on failure.
     */
    suspend fun getDiscoveryPkListWithCoroutine(map: HashMap<String, Any>): ApiResponse<PkListBean?>? {
        return try {
            service.getDiscoveryPkList(map)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Passes the caller's map through unchanged; a null emission means the request threw, not that
     * there were no awards.
     */
    fun getDailyAwards(map: HashMap<String, Any>): Flow<ApiResponse<DailyAwards?>?> {
        return flow<ApiResponse<DailyAwards?>?> {
            try {
                emit(service.getDailyAwards(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getDailyTask(): Flow<ApiResponse<DailyTask?>?> {
        return flow<ApiResponse<DailyTask?>?> {
            try {
                emit(service.getDailyTask())
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends the request object as given. Each collection sends it again, so collecting this flow
     * twice submits the rating subject twice.
     */
    fun ratingAddSubject(createRatingRequest: CreateRatingRequest): Flow<ApiResponse<CreateRatingResponse?>?> {
        return flow<ApiResponse<CreateRatingResponse?>?> {
            try {
                emit(service.ratingAddSubject(createRatingRequest))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Creates a PK item from createPkRequest; as with the other write calls, collecting again
     * repeats the creation.
     */
    fun createPkList(createPkRequest: CreatePkRequest): Flow<ApiResponse<PkItemBean?>?> {
        return flow<ApiResponse<PkItemBean?>?> {
            try {
                emit(service.createPkList(createPkRequest))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The inner Boolean comes from the response body. A null outer value means the call threw,
     * which callers should treat differently from a false result.
     */
    fun joinUserPk(joinPkRequest: JoinPkRequest): Flow<ApiResponse<Boolean?>?> {
        return flow<ApiResponse<Boolean?>?> {
            try {
                emit(service.joinUserPk(joinPkRequest))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getPkInfo(map: HashMap<String, Any>): Flow<ApiResponse<PkItemBean?>?> {
        return flow<ApiResponse<PkItemBean?>?> {
            try {
                emit(service.getPkInfo(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Yields SubjectContentBean for the rating search map; failure again shows only as a null
     * emission.
     */
    fun getRatingSearchWord(map: HashMap<String, Any>): Flow<ApiResponse<SubjectContentBean?>?> {
        return flow<ApiResponse<SubjectContentBean?>?> {
            try {
                emit(service.getRatingSearchWord(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }


    fun getHotSearchWord(): Flow<ApiResponse<HotSearchWordList?>?> {
        return flow<ApiResponse<HotSearchWordList?>?> {
            try {
                emit(service.getHotSearchWord())
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Suspend counterpart of getHotSearchWord; it returns null silently on failure and does not
     * switch dispatcher.
     */
    suspend fun getHotSearchWordWithCoroutine(): ApiResponse<HotSearchWordList?>? {
        return try {
            service.getHotSearchWord()
        } catch (e: Exception) {
            null
        }
    }

    fun getMayBeYouLike(): Flow<ApiResponse<DiscoverySearchListData?>?> {
        return flow<ApiResponse<DiscoverySearchListData?>?> {
            try {
                emit(service.getMayBeYouLike())
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Suspend counterpart of getMayBeYouLike, with the same silent null on failure.
     */
    suspend fun getMayBeYouLikeWithCoroutine(): ApiResponse<DiscoverySearchListData?>? {
        return try {
            service.getMayBeYouLike()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Calls service.addRatingObject, not a method named ratingAddObject, and yields the nested
     * MacthRateingData.Rating type.
     */
    fun ratingAddObject(addRatingBeanRequest: AddRatingBeanRequest): Flow<ApiResponse<MacthRateingData.Rating?>?> {
        return flow<ApiResponse<MacthRateingData.Rating?>?> {
            try {
                emit(service.addRatingObject(addRatingBeanRequest))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Backed by service.getInterestTabs, so the name here differs from the service method it
     * calls.
     */
    fun getInterestLabels(): Flow<ApiResponse<InterestData?>?> {
        return flow<ApiResponse<InterestData?>?> {
            try {
                emit(service.getInterestTabs())
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    // Notifications
    fun getLikesList(map: HashMap<String, Any>): Flow<ApiResponse<NotificationListBean?>?> {
        // getLikesList and getRatingAndCommentList both yield NotificationListBean, while
        // getSystemList below yields NotificationSystemListBean, so their results are not
        // interchangeable.
        return flow<ApiResponse<NotificationListBean?>?> {
            try {
                emit(service.getLikesList(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getRatingAndCommentList(map: HashMap<String, Any>): Flow<ApiResponse<NotificationListBean?>?> {
        return flow<ApiResponse<NotificationListBean?>?> {
            try {
                emit(service.getRatingAndCommentList(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getSystemList(map: HashMap<String, Any>): Flow<ApiResponse<NotificationSystemListBean?>?> {
        return flow<ApiResponse<NotificationSystemListBean?>?> {
            try {
                emit(service.getSystemList(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * No input is passed. A null emission means the count request failed, not that the count is
     * zero.
     */
    fun getMessageCount(): Flow<ApiResponse<NotificationCountBean?>?> {
        return flow<ApiResponse<NotificationCountBean?>?> {
            try {
                emit(service.getMessageCount())
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Despite its get prefix, this passes the caller's map to service.getSystemRead and yields
     * only a Boolean; an outer null means failure.
     */
    fun getSystemRead(map: HashMap<String, Any>): Flow<ApiResponse<Boolean?>?> {
        return flow<ApiResponse<Boolean?>?> {
            try {
                emit(service.getSystemRead(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Yields a RatingWithPkBean; collecting the flow again resubmits the rating.
     */
    fun postRating(postRatingRequest: PostRatingRequest): Flow<ApiResponse<RatingWithPkBean?>?> {
        return flow<ApiResponse<RatingWithPkBean?>?> {
            try {
                emit(service.postRating(postRatingRequest))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Passes the map unchanged and yields ContentListBean; like the other flows, it makes one
     * request per collection.
     */
    fun getRankDiscovery(map: HashMap<String, Any>): Flow<ApiResponse<ContentListBean?>?> {
        return flow<ApiResponse<ContentListBean?>?> {
            try {
                emit(service.getRankDiscovery(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Last of the flow wrappers; it yields LibraryDetailContentBean, and any exception becomes a
     * single null emission.
     */
    fun getLibrarySearchWord(map: HashMap<String, Any>): Flow<ApiResponse<LibraryDetailContentBean?>?> {
        return flow<ApiResponse<LibraryDetailContentBean?>?> {
            try {
                emit(service.getLibrarySearchWord(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
}
