/*
 * Shows one rank's detail screen and its comment thread. initView asks HomeViewModel for the rank
 * detail. Each detail response fills the header and the rank item list, sets the subscribe state
 * and then requests comments at the page held by viewModel.mPage. Comments go into a
 * CommentAdapter wrapped by QuickAdapterCommonProxyHelper, which triggers further pages through
 * trailing load-more. Replies page separately with a page flag on each top-level comment. New
 * comments and replies come from a popup editor and are inserted into the list locally once the
 * server returns the created comment.
 */
package com.nortavan.android.rank.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.view.imageviewer.ViewerHelper
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.RankActivityDetailBinding
import com.nortavan.android.home.adapter.CommentAdapter
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.ImageInfoBean
import com.nortavan.android.home.data.OnlyPublishBean
import com.nortavan.android.home.data.PublishUserBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.ui.dialog.RatingCommentEditPopup
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.manager.UserManager
import com.nortavan.android.rank.adapter.RankItemAdapter
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.chat.ui.dialog.ChatImagePreviewBottomDialog
import com.lxj.xpopup.XPopup

class RankDetailActivity : BaseViewBindingActivity<RankActivityDetailBinding>() {

    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Read once from the "rankId" extra. When it is null, comment loading and posting are skipped
     * by the rankId?.let guards, but getRankDetail still passes the null on to the view model.
     */
    private val rankId by lazy { intent.getStringExtra("rankId") }
    /**
     * Nullable, so checks compare with true or false explicitly. A null value shows the
     * "subscribe" text but hides both add icons, because those are shown only when the value
     * equals false.
     */
    private var isSubscribe: Boolean? = false
    private val mRankAdapter by lazy { RankItemAdapter() }
    /**
     * Each CommentAdapter callback opens the editor for a reply after login, sends a like, or
     * opens the image viewer. The load-more action refers back to mAdapterProxy, which works
     * because the action runs only after this lazy value has been built.
     */
    private val mAdapterProxy: QuickAdapterCommonProxyHelper<CommentAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(
            CommentAdapter(
                true,
                { replyId, parentCommentId, nickName ->
                    UserManager.checkAndLogin().yes {
                        rankId?.let { showPostComment(it, parentCommentId, replyId, nickName) }
                    }
                },
                { commentId, type -> commentLight(commentId, type) },
                { position, imageList -> picSingleClick(position, imageList) }
            )
        )
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                // While the proxy still reports more data, the next page comes from
                // viewModel.mPage. Otherwise load-more is switched off.
                if (mAdapterProxy.isTrailingHasMoreData()) {
                    getPageComment()
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                }
            }.build()
    }

    override fun getViewBinding() = RankActivityDetailBinding.inflate(layoutInflater)

    /**
     * loadData runs before initUi, but LiveData delivers results only once the activity is at
     * least started. So both adapters are attached before the detail callback touches them.
     */
    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
    }

    private fun loadData() {
        getRankDetail()
    }

    private fun initUi() {
        // The refresh layout is used only for pull-to-refresh. Comment paging is driven by the
        // adapter proxy's trailing load-more.
        binding.mSmartRefreshLayout.setEnableLoadMore(false)

        binding.recyclerRankList.adapter = mRankAdapter

        mAdapterProxy.contentAdapter.isStateViewEnable = true
        binding.recyclerViewComment.adapter = mAdapterProxy.concatAdapter
        // The toolbar fades in over toolbarBg's height plus 53dp of scrolling. For example, with a
        // 150px toolbar and 53dp equal to 159px, the total is 309, so scrollY 154 gives alpha of
        // about 0.5. The title and the top subscribe button show only once the ratio reaches 1.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val radio =
                getScrollOffsetYRadio(scrollY, binding.toolbarBg.height + 41.dp.toInt() + 12.dp.toInt())
            binding.toolbarBg.alpha = radio.toFloat()
            binding.tvTitleBar.visibleOrGone(radio >= 1)
            binding.linearSubscribe.visibleOrGone(radio >= 1)
        }
    }

    /**
     * The observer ignores the result. The like state was already flipped and redrawn in the
     * ivLight listener before this call.
     */
    private fun commentLight(commentId: String?, type: Int?) {
        viewModel.commentLight(commentId, type)
            .observe(this@RankDetailActivity) {
                //点赞成功后无需处理
            }
    }

    private fun getRankDetail() {
        showLoading()
        // Runs on first load and on every refresh. A refresh resets mPage first, so getPageComment
        // then asks for page 1. A null detail still stops the refresh spinner, hides loading and
        // requests comments, but leaves the header untouched.
        viewModel.getRankDetail(rankId).observe(this@RankDetailActivity) { it ->
            binding.mSmartRefreshLayout.finishRefresh()
            getPageComment()
            hideLoading()
            it?.let { updateUI(it) }
        }
    }

    private fun updateUI(bean: RankDetailBean) {
        isSubscribe = bean.isSubscribe
        binding.linearBottomSubscribe.visible()
        binding.tvTitle.text(bean.name)
        binding.tvTitleBar.text(bean.name)
        binding.tvDesc.text(bean.description)
        // Only the non-null, non-blank count strings are kept and joined with " · ". If the
        // comment string is blank, the result is the subscribe string, " · ", then the visit
        // string.
        binding.tvRankInfo.text(getDisplayString(bean))
        binding.tvCommentCount.text("评论${bean.commentCount}")
        // The badge is hidden for a null or zero count, so the text set on the next line is only
        // seen when the count is positive.
        binding.tvBottomCommentCount.visibleOrGone((bean.commentCount ?: 0L) > 0L)
        binding.tvBottomCommentCount.text(bean.commentCount.toString())
        mRankAdapter.submitList(bean.rankItems)
        setSubscribe()
    }

    private fun getDisplayString(bean: RankDetailBean): String {
        return listOfNotNull(
            bean.getSubscribeCountStr(),
            bean.getCommentCountStr(),
            bean.getVisitCountStr()
        ).filter { it.isNotBlank() }.joinToString(" · ")
    }


    /**
     * 获主题论列表
     */
    private fun getPageComment() {
        // Top-level comments are requested with a null parent id. A null result puts load-more
        // into its error state instead of ending it.
        requestCommentList(null, viewModel.mPage.page()) {
            if (it != null) {
                setCommentList(it)
            } else {
                mAdapterProxy.setTrailingLoadMoreError()
                // On failure the page counter stays, so a retry asks for the same page again.
            }
        }
    }

    /**
     * Shared by top-level paging and reply paging. The callback receives data.content, or null
     * when the response, its data or its content is null. When rankId is null, no request is made
     * and the callback never runs.
     */
    private fun requestCommentList(
        parentId: String?,
        page: Int,
        callBack: (content: List<CommentBean>?) -> Unit
    ) {
        rankId?.let {
            viewModel.getRankCommentList(it, page, parentId).observe(this@RankDetailActivity) {
                it?.data?.content?.let { list ->
                    callBack.invoke(list)
                } ?: kotlin.run {
                    callBack.invoke(null)
                }
            }
        }
    }

    private fun setCommentList(it: List<CommentBean>) {
        // Page 1 means the first load or a load after refresh. Its list replaces the adapter items
        // through submitList, while later pages are appended with addAll. The page advances only
        // after a non-empty list, so an empty page ends load-more without moving the counter.
        if (viewModel.mPage.page() == 1) {
            if (it.isNotEmpty()) {
                mAdapterProxy.contentAdapter.submitList(it)
                //成功取数据后设为true
                mAdapterProxy.setTrailingLoadMoreState(true)
                viewModel.mPage.nextPage()
                binding.ivFoot.visible()
            } else {
                // An empty first page shows the "no comments" state view. State views were enabled
                // on the adapter in initUi.
                setEmptyView()
                mAdapterProxy.setTrailingLoadMoreState(false)
            }
        } else {
            if (!it.isNullOrEmpty()) {
                mAdapterProxy.contentAdapter.addAll(it)
                //成功取数据后设为true
                mAdapterProxy.setTrailingLoadMoreState(true)
                viewModel.mPage.nextPage()
            } else {
                mAdapterProxy.setTrailingLoadMoreState(false)
            }
        }
    }

    /**
     * Inflated without a parent. Its tvToComment button opens the editor for a new top-level
     * comment after the login check.
     */
    private fun setEmptyView() {
        val emptyView =
            LayoutInflater.from(this@RankDetailActivity)
                .inflate(R.layout.home_view_empty_comment_list, null, false)
        mAdapterProxy.contentAdapter.stateView = emptyView
        emptyView.findViewById<TextView>(R.id.tvToComment).onClick {
            UserManager.checkAndLogin().yes {
                rankId?.let { showPostComment(it, null, null, null) }
            }
        }
    }

    private fun setViewListener() {
        binding.tvComment.onClick {
            UserManager.checkAndLogin().yes {
                rankId?.let { showPostComment(it, null, null, null) }
            }
        }

        binding.ivBack.onClick { finish() }

        binding.frameComment.onClick { }
        // The page is reset before loadData, so the detail callback restarts comment paging from
        // page 1.
        binding.mSmartRefreshLayout.setOnRefreshListener {
            viewModel.mPage.reset()
            loadData()
        }

        mAdapterProxy.contentAdapter.apply {
            addOnItemChildClickListener(R.id.tvViewReply) { _, _, adapterPosition ->
                val bean = mAdapterProxy.contentAdapter.items[adapterPosition]
                // Each top-level comment pages its replies with its own page flag. An empty or
                // failed page leaves the flag as it is, and a non-empty one advances it.
                requestCommentList(bean.commentId, bean.ensurePageFlag().page()) {
                    if (!it.isNullOrEmpty()) {
                        bean.ensurePageFlag().nextPage()
                        // The comment is looked up again when the response arrives, as its position
                        // may have shifted. set() then rebinds it so the appended replies are drawn.
                        val index = mAdapterProxy.contentAdapter.items.indexOfFirst { item -> item === bean }
                        if (index != -1) {
                            bean.ensureChildList().addAll(it)
                            mAdapterProxy.contentAdapter.set(index, bean)
                        }
                    }
                }
            }
            // A tap on a comment's cover replies to that top-level comment. parentCommentId is
            // null and replyCommentId is its id, so addComment takes its second branch and puts
            // the reply first among that comment's children.
            addOnItemChildClickListener(R.id.viewCover) { _, _, adapterPosition ->
                UserManager.checkAndLogin().yes {
                    val bean = mAdapterProxy.contentAdapter.items[adapterPosition]
                    rankId?.let {
                        showPostComment(it, null, bean.commentId, bean.publisher?.nickName)
                    }
                }
            }
            // The like is toggled optimistically. revertLighted flips the state, set() redraws the
            // row, and the new isLighted value is sent as the request type. Comments without an id
            // are ignored.
            addOnItemChildClickListener(R.id.ivLight) { _, _, adapterPosition ->
                UserManager.checkAndLogin().yes {
                    val bean = mAdapterProxy.contentAdapter.items[adapterPosition]
                    bean.commentId?.let {
                        bean.revertLighted()
                        mAdapterProxy.contentAdapter.set(adapterPosition, bean)
                        commentLight(it, bean.isLighted)
                    }
                }
            }

            // Opens the publisher's profile by route name. Both extras may be null when the
            // comment has no publisher.
            addOnItemChildClickListener(R.id.ivAvatar) { _, _, adapterPosition ->
                val bean = mAdapterProxy.contentAdapter.items[adapterPosition]
                DRouter.build("router_user_info_activity")
                        .putExtra("user_id", bean.publisher?.sourceId)
                        .putExtra("user_role", bean.publisher?.sourceType)
                        .start()
            }
        }

        // Items are routed by dataType. "SUBJECT" opens the rating detail with subjectId,
        // "LIBRARY" opens the library detail with bizId, and any other type does nothing.
        mRankAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mRankAdapter.items[position]
            if (item.dataType == "SUBJECT") {
                DRouter.build("router_rating_detail_activity")
                    .putExtra("subjectId", item.subjectId)
                    .start()
            } else if (item.dataType == "LIBRARY") {
                DRouter.build("router_library_detail_activity")
                    .putExtra("libraryId", item.bizId)
                    .start()
            }
        }

        // The top and bottom subscribe buttons run the same toggle after login.
        binding.linearSubscribe.onClick {
            UserManager.checkAndLogin().yes {
                subscribeRank()
            }
        }

        binding.linearBottomSubscribe.onClick {
            UserManager.checkAndLogin().yes {
                subscribeRank()
            }
        }
    }

    private fun subscribeRank() {
        // Sends 0 to unsubscribe when currently subscribed and 1 otherwise, including when the
        // state is null. On a non-null response the local flag is flipped rather than reread. A
        // null state becomes true, which matches the type 1 that was sent.
        val type = if (isSubscribe == true) 0 else 1
        rankId?.let {
            viewModel.subscribeRank(it, type).observe(this@RankDetailActivity) {
                it?.let {
                    isSubscribe = isSubscribe != true
                    if (isSubscribe == true) {
                        showToast("订阅成功")
                    } else {
                        showToast("取消订阅")
                    }
                    setSubscribe()
                }
            }
        }
    }

    /**
     * Branches on the ids. With both a reply id and a parent id, a reply to a reply is added under
     * the parent, with replyComment naming the replied user. With only a reply id, a reply is
     * added under that top-level comment. With neither, a new top-level comment is added. In every
     * branch the publisher's avatar and nickname are set from UserManager so the row draws without
     * a refetch. A null subjectId is sent as an empty string.
     */
    private fun addComment(
        subjectId: String?,
        content: String,
        resourceList: List<String>?,
        replyCommentId: String?,
        parentCommentId: String?,
        replyNickName: String?
    ) {
        viewModel.addRankComment(subjectId.orEmpty(), content, resourceList, replyCommentId)
            .observe(this@RankDetailActivity) { reply ->
                reply ?: return@observe
                // For example, replying to reply R inside top-level comment P puts the new comment
                // at index 0 of P's children. Its replyComment.publisher.nickName is the name of
                // R's author.
                if (replyCommentId != null && parentCommentId != null) {
                    val publishBean =
                        reply.publisher?.apply {
                            avatar = UserManager.userAvatar
                            nickName = UserManager.nickName
                        } ?: PublishUserBean().apply {
                            avatar = UserManager.userAvatar
                            nickName = UserManager.nickName
                        }
                    val replyBean = PublishUserBean().apply { nickName = replyNickName }
                    val publishOnlyBean =
                        OnlyPublishBean().apply { publisher = replyBean }
                    reply.publisher = publishBean
                    reply.replyComment = publishOnlyBean
                    val parentIndex =
                        mAdapterProxy.contentAdapter.items.indexOfFirst { it.commentId == parentCommentId }
                    // If the parent is no longer among the adapter items, the reply is not drawn
                    // and no toast is shown.
                    if (parentIndex != -1) {
                        val parentCommentBean = mAdapterProxy.contentAdapter.items[parentIndex]
                        parentCommentBean.ensureChildList().add(0, reply)
                        mAdapterProxy.contentAdapter.set(parentIndex, parentCommentBean)
                        showToast("回复成功")
                    }
                } else if (replyCommentId != null) {
                    val publishBean =
                        reply.publisher?.apply {
                            avatar = UserManager.userAvatar
                            nickName = UserManager.nickName
                        } ?: PublishUserBean().apply {
                            avatar = UserManager.userAvatar
                            nickName = UserManager.nickName
                        }
                    reply.publisher = publishBean
                    val targetIndex =
                        mAdapterProxy.contentAdapter.items.indexOfFirst { it.commentId == replyCommentId }
                    if (targetIndex != -1) {
                        val parentCommentBean = mAdapterProxy.contentAdapter.items[targetIndex]
                        parentCommentBean.ensureChildList().add(0, reply)
                        mAdapterProxy.contentAdapter.set(targetIndex, parentCommentBean)
                        showToast("回复成功")
                    }
                } else {
                    val publishBean =
                        reply.publisher?.apply {
                            avatar = UserManager.userAvatar
                            nickName = UserManager.nickName
                        } ?: PublishUserBean().apply {
                            avatar = UserManager.userAvatar
                            nickName = UserManager.nickName
                        }
                    reply.publisher = publishBean
                    // Inserted at the top of the list. The page counter is not changed, so later
                    // pages are requested as before.
                    mAdapterProxy.contentAdapter.add(0, reply)
                    showToast("评论成功")
                }
            }
    }

    private fun showPostComment(
        subjectId: String?,
        parentCommentId: String?,
        replyCommentId: String?,
        replyName: String?
    ) {
        // The popup opens the soft keyboard automatically and is destroyed on dismiss. Its
        // callback passes the typed text and the picked file paths to addComment together with the
        // ids captured here.
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .asCustom(
                RatingCommentEditPopup(
                    this,
                    replyName
                ) { inputStr, filePath ->
                    addComment(
                        subjectId,
                        inputStr,
                        filePath,
                        replyCommentId,
                        parentCommentId,
                        replyName
                    )
                })
            .show()
    }

    /**
     * Opens the viewer at the tapped image within the full list. The viewer's callback takes an
     * image url and shows a bottom dialog whose action downloads that url. The fragment tag is the
     * current time in milliseconds, so each dialog gets its own tag.
     */
    private fun picSingleClick(position: Int, imageList: List<ImageInfoBean>) {
        ViewerHelper.provideImageViewerBuilder(
            this,
            imageList[position],
            imageList
        ) { url ->
            ChatImagePreviewBottomDialog()
                .setListener { ViewerHelper.downloadImage(this, url) }
                .show(
                    supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
        }.show()
    }

    /**
     * Subscribed shows has_subscribe in system_white5. Any other state shows subscribe in
     * system_white1. Both the top and bottom buttons are updated, so they always match.
     */
    private fun setSubscribe() {
        val stringId = if (isSubscribe == true) {
            com.nortavan.android.resource.R.string.has_subscribe
        } else {
            com.nortavan.android.resource.R.string.subscribe
        }
        val colorId = if (isSubscribe == true) {
            com.nortavan.android.resource.R.color.system_white5
        } else {
            com.nortavan.android.resource.R.color.system_white1
        }
        binding.ivAdd.visibleOrGone(isSubscribe == false)
        binding.ivBottomAdd.visibleOrGone(isSubscribe == false)
        binding.tvSubscribe.text(getString(stringId))
        binding.tvSubscribe.setTextColor(ContextCompat.getColor(this, colorId))
        binding.tvBottomSubscribe.text(getString(stringId))
        binding.tvBottomSubscribe.setTextColor(ContextCompat.getColor(this, colorId))
    }

    /**
     * Clamps the ratio to the range 0 to 1. Offsets of zero or less give 0, and offsets at or
     * above totalY give 1. For example, 100 out of 400 gives 0.25. Division happens only when 0 <
     * offsetY < totalY, so a totalY of 0 never divides.
     */
    private fun getScrollOffsetYRadio(offsetY: Int, totalY: Int): Double {
        val radio = when {
            offsetY < totalY -> if (offsetY <= 0) 0.0 else offsetY * 1.0 / totalY
            else -> 1.0
        }
        return radio
    }
}
