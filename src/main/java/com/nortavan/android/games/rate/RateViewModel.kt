/*
 * Backs a rating screen by loading a rating's detail, paging through its comments, fetching
 * replies, and sending comments, likes, scores, deletions and reports through RateApi. Comment
 * paging shares the mutable fields ratingId, lastCommentId and hasMore. A first load resets the
 * cursor, each non-empty page moves lastCommentId forward, and loadMoreComments asks again only
 * while hasMore is true. Results go out as LiveData posts (detail, comment pages, total,
 * "tempId,commentId" strings) or through callbacks started with launchMain. Set ratingId before
 * loading the detail, comments or replies, and before scoring.
 */
package com.nortavan.android.games.rate

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.common.ext.showDebugToast
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.games.rate.repository.RateApi
import com.nortavan.android.games.rate.repository.data.CommentItem
import com.nortavan.android.games.rate.repository.data.ReplyItem
import com.nortavan.android.games.rate.repository.data.ReplyListData
import com.nortavan.android.games.rate.repository.data.RateDetails
import com.nortavan.android.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RateViewModel : ViewModel() {

    /**
     * userInfo reads this shared LiveData's value on each access, so it returns whatever is held
     * at that moment, which may be null.
     */
    private val _userInfo = UserManager.userInfoDataLiveData
    val userInfo: UserInfoData? get() = _userInfo.value

    /**
     * A single pool held by the ViewModel lets list views share recycled holders, and it survives
     * configuration changes along with the ViewModel.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Used by the detail and comment loads, the reply query and postRate, and as the default
     * subjectId for new comments.
     */
    var ratingId = ""
    /**
     * Paging cursor: empty asks for the first page, and after each non-empty page it holds that
     * page's last comment id.
     */
    var lastCommentId = ""
    /**
     * Copied from the server's hasNextPage on every successful response; set back to true when a
     * first load starts.
     */
    var hasMore: Boolean = true

    //评论详情
    val currentRatingDetail = MutableLiveData<RateDetails>()
    //删除、举报时默认使用的评论id
    var commentId: String? = null

    /**
     * 获取评分详情，结果发布到 currentRatingDetail
     */
    suspend fun getRatingDetail(activity: Context, ratingId: String) =
        withContext(Dispatchers.IO) {
            // A thrown exception and a failed response both post an empty RateDetails, so
            // observers get a value in every outcome.
            runCatching {
                RateApi.getRatingDetail(ratingId).let {
                    if (it.isSuccess()) {
                        currentRatingDetail.postValue(
                            it.data
                        )
                    } else {
                        // Runs on the IO dispatcher, so the toast is started through launchMain.
                        launchMain {
                            activity.showDebugToast(it.message)
                        }
                        //请求失败时发布空详情
                        currentRatingDetail.postValue(
                            RateDetails()
                        )
                    }
                }
            }.onFailure {
                Log.d("RateViewModel", "getRatingDetail onFailure:${it}")
                //请求失败时发布空详情
                currentRatingDetail.postValue(RateDetails())
            }
        }

    /**
     * 评论列表：观察该数据
     * @see com.nortavan.android.games.rate.repository.data.CommentItem
     */
    val commentListLiveData = MutableLiveData<Pair<Boolean, List<CommentItem>>>()
    //评论总数据
    val commentTotalLiveData = MutableLiveData<String>()

    /**
     * 获取评论列表
     * @param more Boolean true-加载更多
     *  false-获取第一次数据
     * @param targetCommentId 获取指定评论列表
     */
    suspend fun getCommentAndReplyList(activity: Context, more: Boolean = false, targetCommentId: String? = "") {
        // A first load clears the cursor so the request starts from the top instead of continuing
        // an earlier paging.
        if (!more) {
            lastCommentId = ""
            hasMore = true
        }
        // The Boolean tells observers whether to append (true) or replace (false);
        // loadMoreComments posts (true, nextPage), a fresh load posts (false, firstPage).
        commentListLiveData.postValue(more to getCommentList(activity, more, targetCommentId))
    }

    /**
     * The next page of comments, appended; nothing when the last page has been read.
     */
    suspend fun loadMoreComments(activity: Context) {
        // Once a page reports no next page, further calls do nothing until a first load resets
        // hasMore.
        if (hasMore) {
            getCommentAndReplyList(activity, more = true)
        }
    }

    /**
     * Loads the current rating's detail into currentRatingDetail.
     */
    suspend fun collectRatingState(activity: Context) {
        getRatingDetail(activity, ratingId)
    }

    // 获取评论列表 多页数据
    private suspend fun getCommentList(activity: Context, more: Boolean, targetCommentId: String?) = withContext(Dispatchers.IO) {
        // Stays empty on an exception, a failed response or an empty page, so the caller then
        // posts an empty list.
        val list = ArrayList<CommentItem>()
        runCatching {
            // A null targetCommentId is sent as an empty string.
            RateApi.getCommentList(ratingId, lastCommentId, targetCommentId.orEmpty()).let {
                if (it.isSuccess()) {
                    val data = it.data
                    data?.let { commentListData ->
                        hasMore = commentListData.hasNextPage
                        commentListData.list?.let { commentList ->
                            if (commentList.isNotEmpty()) {
                                // The total is posted only for a first page that has items; later
                                // pages leave it as it is.
                                if (!more) {
                                    commentTotalLiveData.postValue(commentListData.total)
                                }
                                list.addAll(commentList)
                                //记录最后一条评论id
                                val last = commentList.last()
                                // If a page ends with commentId 57, the next request sends "57" as
                                // its cursor.
                                lastCommentId = last.commentId.toString()
                            }
                        }
                    }
                    // Logged after the update, so it shows the cursor for the next page.
                    Log.d("RateViewModel", "getCommentList($lastCommentId),hasMore:$hasMore onSuccess:$it")
                } else {
                    launchMain {
                        activity.showDebugToast(it.message)
                    }
                }
            }
        }.onFailure {
            Log.d("RateViewModel", "getCommentList($lastCommentId) onFailure:${it}")
        }
        list
    }

    /**
     * 获取回复列表，结果通过 block 回调；失败或列表为空时回调空数据
     * @see [com.nortavan.android.games.rate.repository.data.ReplyListData]
     */
    fun getReplyList(
        commentId: String,
        lastCommentId: String? = null,
        isAll: Boolean = false,
        block: (ReplyListData) -> Unit = {}
    ) {
        viewModelScope.launchIo {
            runCatching {
                // The lastCommentId parameter hides the field of the same name, so reply paging
                // never touches the comment cursor; isAll is sent as "1" or "0".
                RateApi.getReplyList(commentId, lastCommentId, ratingId, if (isAll) "1" else "0").let {
                    val data = it.data
                    viewModelScope.launchMain {
                        // An empty list is treated like a failure: block gets a default
                        // ReplyListData.
                        if (it.isSuccess() && data?.list?.isNotEmpty() == true) {
                            block(data)
                        } else {
                            block(ReplyListData())
                        }
                    }
                }
            }.onFailure {
                // An exception is logged here, and the callback receives empty data.
                Log.d("RateViewModel", "getReplyList onFailure:${it}")
                viewModelScope.launchMain {
                    block(ReplyListData())
                }
            }
        }
    }

    /**
     * 新评论
     * @see com.nortavan.android.games.rate.repository.data.CommentItem
     */
    val newCommentLiveData = MutableLiveData<CommentItem>(null)

    /**
     * 发表评论成功后发布 "tempId,commentId"
     */
    val replaceCommentLiveData = MutableLiveData<String>(null)

    /**
     * 发表评论或回复
     * level 为 1 时结果发布到 replaceCommentLiveData，为 2 时发布到 replaceCommentReplyLiveData
     */
    fun postRateComment(content: String, commentId: String? = null, subjectId: String? = null, tempId: String, level: Int) {
        viewModelScope.launchIo {
            // subjectId falls back to ratingId when not given.
            val params = hashMapOf<String, String?>(
                "subjectId" to (subjectId ?: ratingId),
                "content" to content,
                "commentId" to commentId
            )
            val response = RateApi.postRateComment((params as HashMap<String, String>))
            // The string pairs the temporary id with the server id, e.g. tempId "t1" and id 88
            // give "t1,88"; a null response or data gives "t1,null". Levels other than 1 and 2
            // post nothing.
            when (level) {
                1 -> {
                    "$tempId,${response?.data?.commentId}".let { data ->
                        replaceCommentLiveData.postValue(data)
                    }
                }

                2 -> {
                    "$tempId,${response?.data?.commentId}".let { data ->
                        replaceCommentReplyLiveData.postValue(data)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 新回复
     * @see com.nortavan.android.games.rate.repository.data.ReplyItem
     */
    val newCommentReplyLiveData = MutableLiveData<ReplyItem>(null)

    /**
     * 发表回复成功后发布 "tempId,commentId"
     */
    val replaceCommentReplyLiveData = MutableLiveData<String>(null)

    /**
     * 点赞评论
     */
    fun postLightComment(commentId: String? = null, light: Boolean = false) {
        viewModelScope.launchIo {
            // light true sends "1", false sends "2".
            RateApi.postLightComment(commentId.orEmpty(), if (light) "1" else "2")
        }
    }


    fun postRate(points: String?) {
        viewModelScope.launchIo {
            // A null score is sent as an empty string.
            RateApi.postRate(ratingId, points.orEmpty())
        }
    }


    val deleteCommentLiveData = MutableLiveData<CommentItem>(null)

    /**
     * 评论和回复删除
     * @param commentId 默认使用 commentId
     */
    fun postDelComment(commentId: String? = this.commentId, block: (ApiResponse<*>) -> Unit) {
        // The default id is read from the commentId field when the call is made, so set the field
        // first; a null id is sent as an empty string.
        viewModelScope.launchIo {
            // The whole response goes to block whether it succeeded or not, so the caller checks
            // the result.
            RateApi.postDelComment(commentId.orEmpty()).run {
                viewModelScope.launchMain {
                    block(this@run)
                }
            }
        }
    }


    /**
     * 删除的回复
     * @see com.nortavan.android.games.rate.repository.data.ReplyItem
     */
    val deleteCommentReplyLiveData = MutableLiveData<ReplyItem>(null)

    /**
     * 举报评论或回复
     * @param commentId 默认使用 commentId
     */
    fun postReportComment(commentId: String? = this.commentId, block: (ApiResponse<*>) -> Unit) {
        // Same flow as postDelComment: the default id comes from the commentId field at call time,
        // and block gets the raw response.
        viewModelScope.launchIo {
            RateApi.postReportComment(commentId.orEmpty()).run {
                viewModelScope.launchMain {
                    block(this@run)
                }
            }
        }
    }

}
