/*
 * Shows a paged list of comments for one library entry inside a RecyclerView and lets the user
 * sort, reply, like, view images and post new comments. Arguments from newInstance supply the
 * library id, an optional review to target on the first load, and the comment count for the
 * header. Pages come from HomeViewModel through requestCommentList and go into setCommentList,
 * which uses viewModel.mPage to tell a first page from a later one and to drive trailing
 * load-more. initUi must run before any request, because requestCommentList does nothing while
 * libraryId is null.
 */
package com.nortavan.android.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.didi.drouter.api.DRouter
import com.nortavan.android.chat.ui.dialog.ChatImagePreviewBottomDialog
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.view.imageviewer.ViewerHelper
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.LibraryFragmentReviewBinding
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.ImageInfoBean
import com.nortavan.android.home.data.OnlyPublishBean
import com.nortavan.android.home.data.PublishUserBean
import com.nortavan.android.home.data.ResourceBean
import com.nortavan.android.home.ui.dialog.RatingCommentEditPopup
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.library.adapter.CommentAdapter
import com.nortavan.android.library.adapter.FootLineAdapter
import com.nortavan.android.library.ui.dialog.SelectWorkBottomDialog
import com.nortavan.android.manager.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class ReviewFragment : NortavanBaseViewBindingFragment<LibraryFragmentReviewBinding>() {
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Read once from the arguments, and passed to the server only on the first load in initData;
     * sort switches and load-more pass null instead.
     */
    private val targetReviewId by lazy {
        arguments?.getString("targetReviewId")
    }

    /**
     * Set in initUi from the arguments; while it is null, requestCommentList sends no request and
     * its callback never runs.
     */
    private var libraryId: String? = null

    private var commentCount: Int? = 0
    /**
     * Sort order sent with every page request, switched between "HOT" and "NEW" by the two sort
     * tabs.
     */
    private var mOrderCase = "HOT"

    /**
     * Created on first use in showSelectWorkDialog and reused afterwards, so the dialog keeps its
     * own state between openings.
     */
    private var workBottomDialog: SelectWorkBottomDialog? = null


    /**
     * One-row footer that is appended to the concat adapter once the first non-empty page arrives.
     */
    private val footAdapter: FootLineAdapter by lazy { FootLineAdapter() }

    /**
     * Wraps CommentAdapter with trailing load-more support; the listeners passed here route reply,
     * like, image and comment taps back into this fragment.
     */
    private val mAdapterProxy: QuickAdapterCommonProxyHelper<CommentAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(
            CommentAdapter(
                targetReviewId = targetReviewId,
                false,
                onReplayListener = { replyId, reviewId, nickName ->
                    UserManager.checkAndLogin().yes {
                        // A reply needs a login and a non-null review id; replyId and the nickname
                        // mark which comment is being answered.
                        reviewId?.let { showPostComment(it, replyId, nickName) }
                    }
                },
                onLightListener = { reviewId, type ->
                    commentReViewLight(reviewId, type)
                },
                onImageListener = { index, list -> picSingleClick(index, list) },
                onCommentListener = { replayComment(it) }
            )
        ).setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                // The load-more callback runs after construction, so reading mAdapterProxy inside
                // its own initializer is safe here; with no more data it only turns load-more off.
                if (mAdapterProxy.isTrailingHasMoreData()) {
                    getPageComment(null)
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                }
            }
            .build()
    }


    override fun getViewBinding() =
        LibraryFragmentReviewBinding.inflate(LayoutInflater.from(requireContext()))

    /**
     * initUi sets libraryId before initData requests the first page, so this order must be kept.
     */
    override fun initView() {
        initUi()
        initObserver()
        initData()
        setViewListener()
    }

    private fun initUi() {
        libraryId = arguments?.getString("libraryId")
        commentCount = arguments?.getInt("comment_count", 0)
        // The header shows the count passed in through the arguments and is not refreshed when
        // comments are added.
        binding.tvCommentCount.text("点评" + commentCount)

        // Enables the state view so the empty layout set in setEmptyView shows when the first page
        // has no items.
        mAdapterProxy.contentAdapter.isStateViewEnable = true
        binding.recyclerReviews.adapter = mAdapterProxy.concatAdapter
        // With no item animator, rows rebuilt through set() after likes and replies change in
        // place without animation.
        binding.recyclerReviews.itemAnimator = null
        // A single placeholder item gives the footer exactly one row.
        footAdapter.submitList(mutableListOf("1"))
    }

    private fun initObserver() {
        // Receives a newly posted review from elsewhere, stamps the current user's avatar and
        // nickname on it (creating a publisher if it has none), and shows it at the top of the
        // list.
        LiveEventBus.get<CommentBean>("review_library_success_event").observe(this) {
            val publishUserBean = it.publisher
            if (publishUserBean != null) {
                publishUserBean.avatar = UserManager.userAvatar
                publishUserBean.nickName = UserManager.nickName
            } else {
                it.publisher = PublishUserBean().apply {
                    this.avatar = UserManager.userAvatar
                    this.nickName = UserManager.nickName
                }
            }
            it.userPoints = it.userPoints
            mAdapterProxy.contentAdapter.add(0, it)
            binding.recyclerReviews.scrollToPosition(0)
            requireContext().showToast("点评成功")
        }
    }

    private fun initData() {
        getPageComment(targetReviewId)
    }

    /**
     * The page number comes from viewModel.mPage at call time; a null result is reported to the
     * proxy as a load-more error so the user can retry.
     */
    private fun getPageComment(targetReviewId: String?) {
        requestCommentList(
            null,
            targetReviewId,
            viewModel.mPage.page()
        ) {
            if (it != null) {
                setCommentList(it)
            } else {
                mAdapterProxy.setTrailingLoadMoreError()
            }
        }
    }

    /**
     * Each call starts a new ViewModel request observed with this fragment as lifecycle owner; the
     * callback gets the page content, or null when the response or its data is missing.
     */
    private fun requestCommentList(
        parentId: String?,
        targetReviewId: String?,
        page: Int,
        callback: (List<CommentBean>?) -> Unit
    ) {
        libraryId?.let {
            viewModel.getReviewCommentList(
                it, page = page, mOrderCase, parentId,
                targetReviewId = targetReviewId
            ).observe(this) {
                callback.invoke(it?.data?.content)
            }
        }
    }

    private fun setCommentList(it: List<CommentBean>) {
        // page() == 1 marks a fresh list, either the first load or a load after a sort tab called
        // reset(). A non-empty first page replaces the rows and adds the footer, while an empty
        // one shows the empty view and stops load-more. On a later page, non-empty results are
        // appended and the page advances; an empty result only stops load-more and keeps the rows
        // already shown.
        if (viewModel.mPage.page() == 1) {
            if (it.isNotEmpty()) {
                mAdapterProxy.contentAdapter.submitList(it)
                mAdapterProxy.setTrailingLoadMoreState(true)
                viewModel.mPage.nextPage()
                mAdapterProxy.concatAdapter.addAdapter(footAdapter)
            } else {
                setEmptyView()
                mAdapterProxy.setTrailingLoadMoreState(false)

            }
        } else {
            if (it.isNotEmpty()) {
                mAdapterProxy.contentAdapter.addAll(it)
                mAdapterProxy.setTrailingLoadMoreState(true)
                viewModel.mPage.nextPage()
            } else {
                mAdapterProxy.setTrailingLoadMoreState(false)
            }
        }
    }

    private fun setEmptyView() {
        mAdapterProxy.contentAdapter.stateView = LayoutInflater.from(requireContext())
            .inflate(R.layout.library_view_empty_comment_list, null, false)
    }

    /**
     * Both sort tabs reset the shared page counter before loading, so the next response is handled
     * as a first page and replaces the list.
     */
    private fun setViewListener() {
        binding.tvHottest.onClick {
            mOrderCase = "HOT"
            setHotNewStatus(true)
            viewModel.mPage.reset()
            getPageComment(null)
        }
        binding.tvNewest.onClick {
            mOrderCase = "NEW"
            setHotNewStatus(false)
            viewModel.mPage.reset()
            getPageComment(null)
        }
        binding.tvCartoonNo.onClick {
            showSelectWorkDialog()
        }
        // Loads the next page of replies for the tapped comment, using that comment's own page
        // counter and its libraryReviewId as the parent id.
        mAdapterProxy.contentAdapter.addOnItemChildClickListener(R.id.tvViewReply) { _, _, position ->
            val commentBean = mAdapterProxy.contentAdapter.items[position] as CommentBean
            requestCommentList(
                parentId = commentBean.libraryReviewId,
                targetReviewId = null,
                page = commentBean.ensurePageFlag().page()
            ) { list ->
                // An empty or null reply page leaves this comment's own page counter as it is. It
                // is separate from viewModel.mPage.
                if (!list.isNullOrEmpty()) {
                    commentBean.ensurePageFlag().nextPage()
                    mAdapterProxy.contentAdapter.run {
                        // The clicked comment is looked up again when the reply page arrives, as
                        // its position may have shifted. The child list is then extended and the
                        // row is rebound with set().
                        val index = items.indexOfFirst { it === commentBean }
                        if (index != -1) {
                            commentBean.ensureChildList().addAll(list)
                            set(index, commentBean)
                        }
                    }
                }
            }
        }
        // Tapping the cover area starts a reply to that comment.
        mAdapterProxy.contentAdapter.addOnItemChildClickListener(R.id.viewCover1) { _, _, position ->
            replayComment((mAdapterProxy.contentAdapter.items[position] as CommentBean))
        }
        // The like state is flipped and the row rebound before the request is sent, and the
        // request's observer is empty, so the shown state does not depend on the server response.
        mAdapterProxy.contentAdapter.addOnItemChildClickListener(R.id.ivLight) { _, _, position ->
            UserManager.checkAndLogin().yes {
                val commentBean =
                    mAdapterProxy.contentAdapter.items[position] as CommentBean
                val reviewId = commentBean.libraryReviewId
                reviewId?.let { id ->
                    commentBean.revertLighted()
                    mAdapterProxy.contentAdapter.set(position, commentBean)
                    reViewLight(id, commentBean.isLighted)
                }
            }
        }
        // Opens the publisher's profile; if the comment has no publisher, both extras are null.
        mAdapterProxy.contentAdapter.addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
            val commentBean =
                mAdapterProxy.contentAdapter.items[position] as CommentBean
            DRouter.build("router_user_info_activity")
                .putExtra("user_id", commentBean.publisher?.sourceId)
                .putExtra("user_role", commentBean.publisher?.sourceType)
                .start()
        }
    }


    /**
     * A reply needs a login and a non-null libraryReviewId; the comment's commentId becomes the
     * reply target.
     */
    private fun replayComment(bean: CommentBean) {
        UserManager.checkAndLogin().yes {
            bean.libraryReviewId?.let { id ->
                showPostComment(
                    id,
                    bean.commentId,
                    bean.publisher?.nickName
                )
            }
        }
    }

    /**
     * Opens the viewer on photoList[position] with the whole list; the extra lambda opens a
     * preview dialog whose listener downloads the image, tagged with the current time so each tag
     * differs.
     */
    private fun picSingleClick(position: Int, photoList: List<ImageInfoBean>) {
        ViewerHelper.provideImageViewerBuilder(
            requireActivity(),
            photoList[position],
            photoList
        ) {
            ChatImagePreviewBottomDialog().setListener {
                ViewerHelper.downloadImage(requireContext(), it)
            }.show(
                childFragmentManager,
                System.currentTimeMillis().toString()
            )
        }.show()
    }

    /**
     * The active sort tab gets surface_container5 and the other gets surface_container3.
     */
    private fun setHotNewStatus(showHot: Boolean) {
        if (showHot) {
            binding.tvHottest.setBackgroundColor(ContextCompat.getColor(requireContext(), com.nortavan.android.resource.R.color.surface_container5))
            binding.tvNewest.setBackgroundColor(ContextCompat.getColor(requireContext(), com.nortavan.android.resource.R.color.surface_container3))
        } else {
            binding.tvHottest.setBackgroundColor(ContextCompat.getColor(requireContext(), com.nortavan.android.resource.R.color.surface_container3))
            binding.tvNewest.setBackgroundColor(ContextCompat.getColor(requireContext(), com.nortavan.android.resource.R.color.surface_container5))
        }
    }

    /**
     * The popup opens the keyboard and is destroyed on dismiss; each submitted image string
     * becomes a ResourceBean of type "IMG".
     */
    private fun showPostComment(reviewId: String?, replyId: String?, replyNickName: String?) {
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .asCustom(RatingCommentEditPopup(requireContext(),replyNickName ){ commentStr,imgList->
                addComment(reviewId,commentStr,imgList?.map { s -> ResourceBean(s,"IMG") },replyId,replyNickName)
            })
            .show()
    }

    /**
     * A null reviewId is sent as an empty string. A null result changes nothing on screen.
     */
    private fun addComment(reviewId: String?,commentStr:String?,imgList:List<ResourceBean>?,replyId: String?,replyNickName: String?){
        viewModel.commentReview(reviewId.orEmpty(),replyId,commentStr.orEmpty(),imgList).observe(this){
            it?.let { bean->
               if (replyId!=null){
                   var publishCommentBean = bean.publisher
                   if (publishCommentBean != null){
                       publishCommentBean.avatar = UserManager.userAvatar
                       publishCommentBean.nickName = UserManager.nickName
                   }else{
                       publishCommentBean = PublishUserBean().apply {
                           this.avatar = UserManager.userAvatar
                           this.nickName = UserManager.nickName
                       }
                   }

                   val replyCommentBean = PublishUserBean()
                   replyCommentBean.nickName = replyNickName
                   bean.replyComment = OnlyPublishBean().apply {
                        this.publisher = replyCommentBean
                    }
                   bean.publisher = publishCommentBean
                   // The new item goes first in the child list of the loaded review with a
                   // matching libraryReviewId; if that review is not loaded, nothing is shown and
                   // no toast appears.
                   val index = mAdapterProxy.contentAdapter.items.indexOfFirst { it.libraryReviewId == reviewId }
                   if (index!=-1){
                       (mAdapterProxy.contentAdapter.items[index] as CommentBean)
                           .run {
                               this.ensureChildList().add(0,bean)
                               mAdapterProxy.contentAdapter.set(index, this)
                               requireContext().showToast("回复成功")
                           }
                   }
               } else{
                   // A direct comment is handled like a reply but has no replyComment.
                   var publishCommentBean = bean.publisher
                   if (publishCommentBean != null){
                       publishCommentBean.avatar = UserManager.userAvatar
                       publishCommentBean.nickName = UserManager.nickName
                   }else{
                       publishCommentBean = PublishUserBean().apply {
                           this.avatar = UserManager.userAvatar
                           this.nickName = UserManager.nickName
                       }
                   }
                   bean.publisher = publishCommentBean
                   val index = mAdapterProxy.contentAdapter.items.indexOfFirst { it.libraryReviewId == reviewId }
                   if (index!=-1){
                       (mAdapterProxy.contentAdapter.items[index] as CommentBean)
                           .run {
                               this.ensureChildList().add(0,bean)
                               mAdapterProxy.contentAdapter.set(index, this)
                               requireContext().showToast("评论成功")
                           }
                   }
               }

            }
        }
    }

    /**
     * Sends the new like state for a review; the response is observed but not used.
     */
    private fun reViewLight(reviewId: String, target: Int?) {
        viewModel.reviewLight(reviewId, target).observe(this) {
        }
    }

    /**
     * Sends a like for a comment, called from the adapter's onLightListener; unlike the ivLight
     * path, no login check is made here.
     */
    private fun commentReViewLight(reviewId: String?, target: Int?) {
        viewModel.commentReviewLight(reviewId, target).observe(this) {
        }
    }

    private fun showSelectWorkDialog() {
        if (workBottomDialog == null) {
            // The chosen name is written into tvCartoonNo each time a selection is made.
            workBottomDialog = SelectWorkBottomDialog { selectName ->
                binding.tvCartoonNo.text(selectName)
            }
        }
        workBottomDialog?.show(childFragmentManager, "ReviewFragment")
    }

    companion object {
        @JvmStatic
        fun newInstance(libraryId: String? = null, targetReviewId: String?, commentCount: Int) =
            ReviewFragment().apply {
                // These keys must match the ones read in initUi and by targetReviewId; a missing
                // "comment_count" reads as 0.
                arguments = Bundle().apply {
                    putString("libraryId", libraryId)
                    putString("targetReviewId", targetReviewId)
                    putInt("comment_count", commentCount)
                }
            }
    }


}
