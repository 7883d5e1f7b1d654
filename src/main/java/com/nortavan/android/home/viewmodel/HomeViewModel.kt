/*
 * The view model wraps each DataSource request in a LiveData made by the liveData coroutine
 * builder. The block runs when the LiveData gets an active observer, collects the request's flow
 * with collectLatest, and emits into the LiveData. Some methods pass the whole ApiResponse
 * through, while others emit only the data of successful responses and drop failures without a
 * value. Some wrap collection in runCatching and print exceptions, and all share one lazily
 * created DataSource, so each call returns a fresh LiveData that triggers its own request.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.CommentContentBean
import com.nortavan.android.home.data.DialogueIdBean
import com.nortavan.android.home.data.FollowFansContentBean
import com.nortavan.android.home.data.LibraryDetailBean
import com.nortavan.android.home.data.LoginStatusBean
import com.nortavan.android.home.data.PageBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.data.ResourceBean
import com.nortavan.android.home.data.ResourceListContentBean
import com.nortavan.android.home.data.SettingPrivateBean
import com.nortavan.android.home.data.SubjectContentBean
import com.nortavan.android.home.repository.DataSource

import kotlinx.coroutines.flow.collectLatest

class HomeViewModel : ViewModel(){

    /**
     * The lazy delegate builds the DataSource on first access and reuses it for every later call
     * on this view model; the default lazy mode synchronizes that first creation.
     */
    val dataSource: DataSource by lazy {
        DataSource()
    }

    var mPage = PageBean()


    /**
     * The whole ApiResponse is emitted, failed ones included, so observers must check success
     * themselves. With collectLatest, a new flow value arriving while an emit is suspended cancels
     * that emit in favour of the newer one.
     */
    fun getSubjectList(lastId: String? = null) = liveData<ApiResponse<SubjectContentBean>> {
        val data01 = dataSource.getSubjectList(lastId)
        data01.collectLatest {
            emit(it)
        }
    }

    fun getRatingDetail(subjectId: String) = liveData<ApiResponse<RatingWithPkBean>> {
        val data = dataSource.getRatingDetail(subjectId)
        data.collectLatest {
            emit(it)
        }
    }

    /**
     * parentId is forwarded as given; when it is omitted, null goes to DataSource.
     */
    fun getCommentList(subjectId: String, page: Int, parentId: String? = null) = liveData<ApiResponse<CommentContentBean>> {
        val data = dataSource.getCommentList(subjectId, page, parentId)
        data.collectLatest {
            emit(it)
        }
    }

    /**
     * Uses the same pass-through pattern as getCommentList, keyed by a rank id instead of a
     * subject id.
     */
    fun getRankCommentList(rankId: String, page: Int, parentId: String? = null) = liveData<ApiResponse<CommentContentBean>> {
        val data = dataSource.getRankCommentList(rankId, page, parentId)
        data.collectLatest {
            emit(it)
        }
    }

    /**
     * Nothing is emitted when either argument is null or empty. Any exception from the request or
     * its flow is caught by runCatching and printed, and observers get no value at all.
     */
    fun postRate(ratingId: String?, points: String?) = liveData<Any?> {
        kotlin.runCatching {
            if (ratingId.isNullOrEmpty() || points.isNullOrEmpty()) {
                // Returning from the runCatching lambda completes it as a success, so onFailure is
                // not reached and the LiveData simply stays without a value.
                return@runCatching
            }
            val data = dataSource.postRate(ratingId, points)
            data.collectLatest {
                emit(it)
            }
        }.onFailure {
            it.printStackTrace()
        }

    }

    /**
     * Optional fields go into the request map only when present. For example, an empty
     * resourceList leaves out the "resourceList" key. An empty replyCommentId is still sent,
     * because only null is checked.
     */
    fun addComment(subjectId: String, content: String, resourceList: List<String>?, replyCommentId: String?) = liveData<CommentBean?> {
        val map = HashMap<String, Any>()
        map["subjectId"] = subjectId
        map["content"] = content
        if (!resourceList.isNullOrEmpty()) {
            map["resourceList"] = resourceList
        }
        if (replyCommentId != null) {
            map["replyCommentId"] = replyCommentId
        }
        dataSource.addComment(map)
            .collectLatest {
                // A null response takes the else branch and shows the toast text "null.". The
                // string template renders a null message that way, so a failed response with no
                // message shows the same text. No runCatching wraps this block, so exceptions from
                // the request are not caught here.
                if (it?.isSuccess() == true) {
                    emit(it.data)
                } else {
                    CillApplication.getInstance().showToast("${it?.message}.")
                }
            }

    }

    /**
     * Unlike addComment, arguments go to DataSource separately rather than as a map. A failed
     * response yields neither a value nor a toast, and exceptions are only printed.
     */
    fun addRankComment(rankId: String, content: String, resourceList: List<String>?, replyCommentId: String?) = liveData<CommentBean?> {
        kotlin.runCatching {
            val data = dataSource.addRankComment(rankId, content, resourceList, replyCommentId)
            data.collectLatest {
                if (it?.isSuccess() == true) {
                    emit(it.data)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }

    }

    /**
     * Only the data of a successful response is emitted. Failures and exceptions leave observers
     * without a value, so the UI cannot tell a failure from a pending request.
     */
    fun commentLight(commentId: String?, type: Int?) = liveData<String?> {
        kotlin.runCatching {
            val data = dataSource.commentLight(commentId, type)
            data.collectLatest {
                if (it?.isSuccess() == true) {
                    emit(it.data)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }

    }

    /**
     * rankId may be null and is forwarded unchanged; no check is made here.
     */
    fun getRankDetail(rankId: String?) = liveData<RankDetailBean?> {
        val data = dataSource.getRankDetail(rankId)
        data.collectLatest {
            if (it?.isSuccess() == true) {
                emit(it.data)
            }
        }
    }

    /**
     * Passes the ApiResponse through unchanged for the given user id and role.
     */
    fun getAccountInfo(userId: String, userRole: String) = liveData<ApiResponse<UserInfoData>> {
        val data = dataSource.getAccountInfo(userId, userRole)
        data.collectLatest {
            emit(it)
        }
    }

    /**
     * status is forwarded as given; only the data of a successful response reaches observers.
     */
    fun followAdd(followUserId: String, followUserRole: String, status: Int) = liveData<String?> {
        val data = dataSource.followAdd(followUserId, followUserRole, status)
        data.collectLatest {
            if (it?.isSuccess() == true) {
                emit(it.data)
            }
        }
    }

    /**
     * The full ApiResponse is emitted, so the caller reads the dialogue id and the error state
     * from it.
     */
    fun dialogueCreate(userId: String, userRole: String) = liveData<ApiResponse<DialogueIdBean>> {
        val data = dataSource.dialogueCreate(userId, userRole)
        data.collectLatest {
            emit(it)
        }
    }

    /**
     * The request is sent with an empty parameter map. Every response yields exactly one value:
     * an empty status when the response or its data is null, otherwise the returned status.
     */
    fun getLoginStatus() = liveData<LoginStatusBean> {
        val map = HashMap<String, Any>()
        dataSource.getLoginStatus(map)
                .collectLatest {
                    emit(it?.data ?: LoginStatusBean())
                }

    }

    /**
     * Same success-only pattern as followAdd, applied to a subject id.
     */
    fun collectionAdd(subjectId: String, status: Int) = liveData<String?> {
        val data = dataSource.collectionAdd(subjectId, status)
        data.collectLatest {
            if (it?.isSuccess() == true) {
                emit(it.data)
            }
        }
    }

    /**
     * Same success-only pattern, keyed by rank id.
     */
    fun subscribeRank(rankId: String, status: Int) = liveData<String?> {
        val data = dataSource.subscribeRank(rankId, status)
        data.collectLatest {
            if (it?.isSuccess() == true) {
                emit(it.data)
            }
        }
    }

    /**
     * lastId and lastType are forwarded together for paging; both default to null when omitted.
     */
    fun getUserFans(userId: String, userRole: String, lastId: String? = null, lastType: String? = null) = liveData<ApiResponse<FollowFansContentBean>> {
        val data = dataSource.getUserFans(userId, userRole, lastId, lastType)
        data.collectLatest {
            emit(it)
        }
    }

    fun getUserFollows(userId: String, userRole: String, lastId: String? = null, lastType: String? = null) = liveData<ApiResponse<FollowFansContentBean>> {
        val data = dataSource.getUserFollows(userId, userRole, lastId, lastType)
        data.collectLatest {
            emit(it)
        }
    }

    /**
     * nickname and intro default to null, but gender and bgImg have no default, so callers must
     * pass them, even if only as null.
     */
    fun editUserInfo(birthday: String?, avatar: String?, nickname: String? = null,
                     intro: String? = null, gender: String?,bgImg:String?) = liveData<ApiResponse<String>> {
        val data = dataSource.editUserInfo(birthday, avatar, nickname, intro, gender,bgImg)
        data.collectLatest {
            emit(it)
        }
    }


    fun getSettingPrivate() = liveData<ApiResponse<SettingPrivateBean>> {
        dataSource.getSettingPrivate()
                .collectLatest {
                    emit(it)
                }
    }
     /**
      * Every setting defaults to null, so a caller can name just the one setting it changes and
      * pass null for the rest.
      */
     fun updateSettingPrivate(collectionAccessStatus: String? = null,
                             messageForMeStatus: String? = null,
                             recommendStatus: String? = null) = liveData<ApiResponse<String>> {
        val data=dataSource.updateSettingPrivate(collectionAccessStatus, messageForMeStatus, recommendStatus)
        data.collectLatest {
            emit(it)
        }
    }

    fun getLibraryDetail(libraryId: String) = liveData<ApiResponse<LibraryDetailBean>> {
        val data=dataSource.getLibraryDetail(libraryId)
        data.collectLatest {
            emit(it)
        }
    }

    /**
     * Unlike commentReview, the full ApiResponse is emitted here, failures included.
     */
    fun postReview(libraryId: String, points: String, content: String, resourceList: List<ResourceBean>?) = liveData<ApiResponse<CommentBean>> {
        val data=dataSource.postReview(libraryId, points, content, resourceList)
        data.collectLatest {
            emit(it)
        }
    }

    /**
     * Only the CommentBean of a successful response is emitted; failures produce no value.
     */
    fun commentReview(reviewId: String, replyCommentId: String?, content: String, resourceList: List<ResourceBean>?) = liveData<CommentBean?> {
        val data=dataSource.commentReview(reviewId, replyCommentId, content, resourceList)
        data.collectLatest {
            if (it?.isSuccess() == true) {
                emit(it.data)
            }
        }
    }

    /**
     * Emits the resource list content only on success; a null or failed response emits nothing.
     */
    fun getResourceList(libraryId: String) = liveData<ResourceListContentBean?> {
        val data=dataSource.getResourceList(libraryId)
        data.collectLatest {
            if (it?.isSuccess() == true) {
                emit(it.data)
            }
        }
    }

    /**
     * All five arguments are forwarded in order; reviewId and targetReviewId may be null.
     */
    fun getReviewCommentList(libraryId: String, page: Int, orderCase: String, reviewId: String?, targetReviewId: String?) = liveData<ApiResponse<CommentContentBean>> {
        dataSource.getReviewCommentList(libraryId, page, orderCase, reviewId, targetReviewId)
            .collectLatest {
                emit(it)
            }
    }
    /**
     * Follows the commentLight pattern for reviews. Exceptions are printed, and only successful
     * data is emitted.
     */
    fun reviewLight(reviewId: String?, type: Int?) = liveData<String?> {
        kotlin.runCatching {
            val data = dataSource.reviewLight(reviewId, type)
            data.collectLatest {
                if (it?.isSuccess() == true) {
                    emit(it.data)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }

    }

    /**
     * Follows the same pattern as reviewLight, applied to comments on reviews.
     */
    fun commentReviewLight(commentId: String?, type: Int?) = liveData<String?> {
        kotlin.runCatching {
            val data = dataSource.commentReviewLight(commentId, type)
            data.collectLatest {
                if (it?.isSuccess() == true) {
                    emit(it.data)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }

    }

}
