/*
 * Wraps each HomeApi endpoint in a cold Flow that runs the Retrofit call on the IO dispatcher and
 * turns any thrown exception into a null emission. The code has two layers. The map-taking methods
 * pass a caller-built HashMap straight to the service. The typed overloads below build that map
 * from named arguments through params, then call the map-taking method of the same name. Only some
 * overloads add orError, so only those give non-null elements; the rest still deliver null on
 * failure, and every collection sends a new request.
 */
package com.nortavan.android.home.repository

import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseRetrofitClient
import com.nortavan.android.base.net.entity.ApiErrorResponse
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.CommentContentBean
import com.nortavan.android.home.data.DialogueIdBean
import com.nortavan.android.home.data.FollowFansContentBean
import com.nortavan.android.home.data.LibraryDetailBean
import com.nortavan.android.home.data.LoginStatusBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.data.ResourceBean
import com.nortavan.android.home.data.ResourceListContentBean
import com.nortavan.android.home.data.SettingPrivateBean
import com.nortavan.android.home.data.SubjectContentBean

import java.io.IOException
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Subclasses BaseRetrofitClient with HomeApi as its service type, overriding its base URL and
 * service members.
 */
class DataSource : BaseRetrofitClient<HomeApi>() {
    /**
     * Kotlin runs property initializers in declaration order, so this is assigned before service
     * calls getService(); placing it after service would leave it unset at that point if
     * getService reads it.
     */
    override val _baseUrl: String = BaseUrl.BASE

    // Retrofit service built against _baseUrl with the base client's default setup
    override val service: HomeApi = getService()

    /**
     * All map-taking methods share this shape: the flow builder is cold, so nothing is sent until
     * collection; flowOn moves the service call onto Dispatchers.IO, so a main-thread collector is
     * not blocked; the collector gets the response, or null if the call throws.
     */
    fun getSubjectList(map: HashMap<String, Any>): Flow<ApiResponse<SubjectContentBean>?> = flow {
        try {
            // The response is emitted as returned, including one the server marks as an error;
            // only a thrown exception becomes null.
            emit(service.getSubjectList(map))
        } catch (e: Exception) {
            // Null covers every exception caught here, whether from the network or from parsing,
            // and the exception itself is not passed on, so a collector cannot tell causes apart.
            emit(null)
            // Printed only after null has been handed to emit, so if that emit throws, no trace is
            // printed.
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getRatingDetail(map: HashMap<String, Any>): Flow<ApiResponse<RatingWithPkBean>?> = flow {
        try {
            emit(service.getRatingDetail(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getCommentList(map: HashMap<String, Any>): Flow<ApiResponse<CommentContentBean>?> = flow {
        try {
            emit(service.getCommentList(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getRankCommentList(map: HashMap<String, Any>): Flow<ApiResponse<CommentContentBean>?> = flow {
        try {
            emit(service.getRankCommentList(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The body type is Any, so a caller must cast whatever body the server returns.
     */
    fun postRate(map: HashMap<String, Any>): Flow<ApiResponse<Any>?> = flow {
        try {
            emit(service.postRate(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun addComment(map: HashMap<String, Any>): Flow<ApiResponse<CommentBean>?> = flow {
        try {
            emit(service.addComment(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun addRankComment(map: HashMap<String, Any>): Flow<ApiResponse<CommentBean>?> = flow {
        try {
            emit(service.addRankComment(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Like the other ApiResponse<String> calls here, the result carries a plain string body rather
     * than a bean.
     */
    fun commentLight(map: HashMap<String, Any>): Flow<ApiResponse<String>?> = flow {
        try {
            emit(service.commentLight(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getRankDetail(map: HashMap<String, Any>): Flow<ApiResponse<RankDetailBean>?> = flow {
        try {
            emit(service.getRankDetail(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns UserInfoData from the shared data package rather than a home bean.
     */
    fun getAccountInfo(map: HashMap<String, Any>): Flow<ApiResponse<UserInfoData>?> = flow {
        try {
            emit(service.getAccountInfo(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun followAdd(map: HashMap<String, Any>): Flow<ApiResponse<String>?> = flow {
        try {
            emit(service.followAdd(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun dialogueCreate(map: HashMap<String, Any>): Flow<ApiResponse<DialogueIdBean>?> = flow {
        try {
            emit(service.dialogueCreate(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getLoginStatus(map: HashMap<String, Any>): Flow<ApiResponse<LoginStatusBean>?> = flow {
        try {
            emit(service.getLoginStatus(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun collectionAdd(map: HashMap<String, Any>): Flow<ApiResponse<String>?> = flow {
        try {
            emit(service.collectionAdd(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun subscribeRank(map: HashMap<String, Any>): Flow<ApiResponse<String>?> = flow {
        try {
            emit(service.subscribeRank(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getUserFans(map: HashMap<String, Any>): Flow<ApiResponse<FollowFansContentBean>?> = flow {
        try {
            emit(service.getUserFans(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getUserFollows(map: HashMap<String, Any>): Flow<ApiResponse<FollowFansContentBean>?> = flow {
        try {
            emit(service.getUserFollows(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun editUserInfo(map: HashMap<String, Any>): Flow<ApiResponse<String>?> = flow {
        try {
            emit(service.editUserInfo(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getSettingPrivate(map: HashMap<String, Any>): Flow<ApiResponse<SettingPrivateBean>?> = flow {
        try {
            emit(service.getSettingPrivate(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun updateSettingPrivate(map: HashMap<String, Any>): Flow<ApiResponse<String>?> = flow {
        try {
            emit(service.updateSettingPrivate(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getLibraryDetail(map: HashMap<String, Any>): Flow<ApiResponse<LibraryDetailBean>?> = flow {
        try {
            emit(service.getLibraryDetail(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun postReview(map: HashMap<String, Any>): Flow<ApiResponse<CommentBean>?> = flow {
        try {
            emit(service.postReview(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun commentReview(map: HashMap<String, Any>): Flow<ApiResponse<CommentBean>?> = flow {
        try {
            emit(service.commentReview(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getResourceList(map: HashMap<String, Any>): Flow<ApiResponse<ResourceListContentBean>?> = flow {
        try {
            emit(service.getResourceList(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getReviewCommentList(map: HashMap<String, Any>): Flow<ApiResponse<CommentContentBean>?> = flow {
        try {
            emit(service.getReviewCommentList(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun reviewLight(map: HashMap<String, Any>): Flow<ApiResponse<String>?> = flow {
        try {
            emit(service.reviewLight(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun commentReviewLight(map: HashMap<String, Any>): Flow<ApiResponse<String>?> = flow {
        try {
            emit(service.commentReviewLight(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    // ============ The calls as HomeViewModel makes them: each builds the request map, leaving out
    // null values, and reports a failed call as an ApiErrorResponse rather than null.

    private fun params(vararg pairs: Pair<String, Any?>) = HashMap<String, Any>().apply {
        // Drops only null values; falsy ones are kept. For example params("lastId" to null, "page"
        // to 0) gives {page=0}.
        pairs.forEach { (key, value) -> if (value != null) put(key, value) }
    }

    private fun <T> Flow<ApiResponse<T>?>.orError(): Flow<ApiResponse<T>> =
        map { it ?: ApiErrorResponse(IOException("request failed")) }

    /**
     * params returns HashMap<String, Any>, so this resolves to the map-taking getSubjectList
     * rather than calling itself. With lastId null the map is empty and no lastId key is sent.
     */
    fun getSubjectList(lastId: String?) = getSubjectList(params("lastId" to lastId)).orError()

    /**
     * subjectId is non-null, so the map always holds exactly that one key.
     */
    fun getRatingDetail(subjectId: String) = getRatingDetail(params("subjectId" to subjectId)).orError()

    /**
     * For example getCommentList("s1", 2, null) sends {subjectId=s1, page=2}; page stays an Int in
     * the map.
     */
    fun getCommentList(subjectId: String, page: Int, parentId: String?) =
        getCommentList(params("subjectId" to subjectId, "page" to page, "parentId" to parentId)).orError()

    fun getRankCommentList(rankId: String, page: Int, parentId: String?) =
        getRankCommentList(params("rankId" to rankId, "page" to page, "parentId" to parentId)).orError()

    /**
     * No orError here: the element type stays ApiResponse<Any>? and a failed call still arrives as
     * null, so collectors must null-check.
     */
    fun postRate(ratingId: String, points: String) = postRate(params("ratingId" to ratingId, "points" to points))

    /**
     * takeIf turns an empty list into null, so emptyList() and null both send no resourceList key,
     * while listOf("a") is sent as is. Like postRate, the result can still be null on failure.
     */
    fun addRankComment(rankId: String, content: String, resourceList: List<String>?, replyCommentId: String?) =
        addRankComment(params("rankId" to rankId, "content" to content,
            "resourceList" to resourceList?.takeIf { it.isNotEmpty() }, "replyCommentId" to replyCommentId))

    /**
     * Both arguments are nullable, so either key may be absent; with both null the request carries
     * an empty map. The result can be null on failure.
     */
    fun commentLight(commentId: String?, type: Int?) = commentLight(params("commentId" to commentId, "type" to type))

    /**
     * A null rankId sends an empty map, and a failed call reaches the collector as null.
     */
    fun getRankDetail(rankId: String?) = getRankDetail(params("rankId" to rankId))

    /**
     * orError maps a null from a failed call to ApiErrorResponse(IOException("request failed")); a
     * non-null response, even an error one, passes through unchanged.
     */
    fun getAccountInfo(userId: String, userRole: String) =
        getAccountInfo(params("userId" to userId, "userRole" to userRole)).orError()

    /**
     * status is an Int and always sent. As with collectionAdd and subscribeRank below, failure
     * still arrives as null.
     */
    fun followAdd(followUserId: String, followUserRole: String, status: Int) =
        followAdd(params("followUserId" to followUserId, "followUserRole" to followUserRole, "status" to status))

    /**
     * Both keys are always sent, and failure becomes an ApiErrorResponse.
     */
    fun dialogueCreate(userId: String, userRole: String) =
        dialogueCreate(params("userId" to userId, "userRole" to userRole)).orError()

    fun collectionAdd(subjectId: String, status: Int) = collectionAdd(params("subjectId" to subjectId, "status" to status))

    fun subscribeRank(rankId: String, status: Int) = subscribeRank(params("rankId" to rankId, "status" to status))

    /**
     * Only userId and userRole are always sent; lastId and lastType are added only when non-null,
     * so each can be sent without the other.
     */
    fun getUserFans(userId: String, userRole: String, lastId: String?, lastType: String?) =
        getUserFans(params("userId" to userId, "userRole" to userRole, "lastId" to lastId, "lastType" to lastType)).orError()

    fun getUserFollows(userId: String, userRole: String, lastId: String?, lastType: String?) =
        getUserFollows(params("userId" to userId, "userRole" to userRole, "lastId" to lastId, "lastType" to lastType)).orError()

    /**
     * Each field is sent only when non-null, so editUserInfo(null, null, "Ann", null, null, null)
     * sends just {nickname=Ann}.
     */
    fun editUserInfo(birthday: String?, avatar: String?, nickname: String?, intro: String?, gender: String?, bgImg: String?) =
        editUserInfo(params("birthday" to birthday, "avatar" to avatar, "nickname" to nickname, "intro" to intro,
            "gender" to gender, "bgImg" to bgImg)).orError()

    /**
     * params() with no pairs yields an empty HashMap, so the request carries no parameters from
     * this class.
     */
    fun getSettingPrivate() = getSettingPrivate(params()).orError()

    /**
     * Null settings are left out, so only the statuses passed in appear in the request.
     */
    fun updateSettingPrivate(collectionAccessStatus: String?, messageForMeStatus: String?, recommendStatus: String?) =
        updateSettingPrivate(params("collectionAccessStatus" to collectionAccessStatus,
            "messageForMeStatus" to messageForMeStatus, "recommendStatus" to recommendStatus)).orError()

    /**
     * libraryId is non-null, so the map always has one key, and failure becomes an
     * ApiErrorResponse.
     */
    fun getLibraryDetail(libraryId: String) = getLibraryDetail(params("libraryId" to libraryId)).orError()

    /**
     * An empty resourceList is dropped just as in addRankComment. Unlike that call, this one goes
     * through orError, so failure becomes an ApiErrorResponse.
     */
    fun postReview(libraryId: String, points: String, content: String, resourceList: List<ResourceBean>?) =
        postReview(params("libraryId" to libraryId, "points" to points, "content" to content,
            "resourceList" to resourceList?.takeIf { it.isNotEmpty() })).orError()

    /**
     * replyCommentId and an empty or null resourceList are left out. There is no orError, so a
     * failure comes through as null.
     */
    fun commentReview(reviewId: String, replyCommentId: String?, content: String, resourceList: List<ResourceBean>?) =
        commentReview(params("reviewId" to reviewId, "replyCommentId" to replyCommentId, "content" to content,
            "resourceList" to resourceList?.takeIf { it.isNotEmpty() }))

    /**
     * libraryId is always sent, and the flow can still emit null on failure.
     */
    fun getResourceList(libraryId: String) = getResourceList(params("libraryId" to libraryId))

    /**
     * libraryId, page and orderCase are always sent; reviewId and targetReviewId only when
     * non-null. For example ("L1", 1, "hot", null, null) sends {libraryId=L1, page=1,
     * orderCase=hot}.
     */
    fun getReviewCommentList(libraryId: String, page: Int, orderCase: String, reviewId: String?, targetReviewId: String?) =
        getReviewCommentList(params("libraryId" to libraryId, "page" to page, "orderCase" to orderCase,
            "reviewId" to reviewId, "targetReviewId" to targetReviewId)).orError()

    /**
     * Like commentLight, a null reviewId or type just omits that key, and a failure comes through
     * as null.
     */
    fun reviewLight(reviewId: String?, type: Int?) = reviewLight(params("reviewId" to reviewId, "type" to type))

    /**
     * The result keeps the nullable element, so collectors must handle null as the failure signal.
     */
    fun commentReviewLight(commentId: String?, type: Int?) = commentReviewLight(params("commentId" to commentId, "type" to type))
}
