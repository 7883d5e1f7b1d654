/*
 * Shows one rating subject: publisher header, a paged image strip with dot indicator and counter,
 * tags, score widgets and a paged comment list with replies, likes, follow and collection toggles.
 * Data comes either from the Parcelable "subjectBean" extra or, when that is absent, from a fetch
 * by "subjectId"; both paths render through updateUI and then start getPageComment. Every network
 * call goes through HomeViewModel and returns LiveData observed with this activity as owner, so
 * results are only delivered while it is at least started. Follow and collection state is flipped
 * only after a non-null response, copied onto ratingBean and broadcast over LiveEventBus.
 * Transition setup must precede super.onCreate, and initView fills ratingBean before loadData and
 * initUi read it.
 */
package com.nortavan.android.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.nortavan.android.chat.ui.dialog.ChatImagePreviewBottomDialog
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.ext.loadUrlPlaceholder
import com.nortavan.android.common.ext.setLeftDrawable
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.view.imageviewer.ViewerHelper
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.HomeActivityRatingDetailBinding
import com.nortavan.android.home.adapter.CommentAdapter
import com.nortavan.android.home.adapter.RatingImgAdapter
import com.nortavan.android.home.adapter.RatingImgDotAdapter
import com.nortavan.android.home.adapter.RatingLabelAdapter
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.ImageInfoBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.ui.dialog.RatingCommentEditPopup
import com.nortavan.android.home.ui.dialog.RatingScoreBottomDialog
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.manager.UserManager
import com.nortavan.android.resource.R as ResourceR
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 评分详情页
 */
class RatingDetailActivity : BaseViewBindingActivity<HomeActivityRatingDetailBinding>() {

    // viewModel
    private val viewModel: HomeViewModel by viewModels()

    // 评分Bean
    var ratingBean: RatingWithPkBean? = null

    // 收藏状态
    private var isCollection: Boolean? = false
    /**
     * Publisher follow state as last known here. followOther picks follow or unfollow from it and
     * rewrites it after a successful call, and setFollowStatus renders it. Any value other than
     * FOLLOWED, FOLLOW_EACH_OTHER or FOLLOWED_ME, null included, is treated as not followed.
     */
    private var followStatus: String? = null

    // 评分弹窗
    private var scoreBottomDialog: RatingScoreBottomDialog? = null

    /**
     * Read only by loadData and getInfo when no bean was passed. Comment requests and posting use
     * ratingBean?.subjectId instead.
     */
    private val subjectId: String? by lazy { intent.getStringExtra("subjectId") }
    /**
     * A missing extra becomes an empty string. Only the exact value "COMMENT" triggers the delayed
     * scroll in initUi.
     */
    private val scrollPosition: String by lazy { intent.getStringExtra("position").orEmpty() }

    // 评论列表adapter
    val mAdapterProxy: QuickAdapterCommonProxyHelper<CommentAdapter> by lazy {
        // Comment list wrapped with a trailing load-more footer. Reply, like and image taps are
        // routed back into this activity, and the reply path asks for login before opening the
        // editor.
        QuickAdapterCommonProxyHelper.Builder(
            CommentAdapter(
                isRank = false,
                onReplayListener = { replyId, parentCommentId, nickName ->
                    UserManager.checkAndLogin().yes {
                        // The adapter's replyId goes in as replyCommentId and parentCommentId
                        // stays the parent. addComment later uses parentCommentId to decide
                        // whether the new comment is inserted into the top-level list.
                        showPostComment(ratingBean?.subjectId, parentCommentId, replyId, nickName)
                    }
                },
                onLightListener = ::commentLight,
                onImageListener = ::picSingleClick
            )
        )
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                // Load-more reuses the page counter in viewModel.mPage, the same one the first
                // load advanced.
                getPageComment()
            }
            .build()
    }

    private val imgAdapter: RatingImgAdapter by lazy {
        RatingImgAdapter()
    }

    private val dotAdapter: RatingImgDotAdapter by lazy {
        RatingImgDotAdapter()
    }

    private val labelAdapter: RatingLabelAdapter by lazy {
        RatingLabelAdapter()
    }

    /**
     * The same helper that snaps recyclerPic one image per page is asked by updateUI's scroll
     * listener which image is showing.
     */
    private val snapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    override fun getViewBinding(): HomeActivityRatingDetailBinding {
        return HomeActivityRatingDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this and the shared
        // element callbacks come before super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // The root view takes the caller's transition name, so the shared element grows into the
        // whole page on enter (true) and shrinks back on exit (false), each over 300 ms.
        ViewCompat.setTransitionName(binding.root, intent.getStringExtra("transition_name"))
        window.sharedElementEnterTransition = MaterialContainerTransform(this, true).apply {
            addTarget(binding.root)
            duration = 300L
        }
        window.sharedElementExitTransition = MaterialContainerTransform(this, false).apply {
            addTarget(binding.root)
            duration = 300L
        }
        super.initView()

        // The first image's firstCover is set to the subject cover. onResume reads it to decide
        // whether the first page needs a delayed redraw for a gif.
        ratingBean = intent?.getParcelableExtra("subjectBean")
        if (!ratingBean?.ratings.isNullOrEmpty()) {
            ratingBean?.ratings!![0].firstCover = ratingBean?.imgInfo?.img
        }
        // Order matters: data loading may start, initUi attaches adapters and renders an already
        // present bean, then listeners are wired. For a fetched bean, rendering happens later in
        // getInfo's callback.
        loadData()
        initUi()
        setViewListener()
    }

    private fun loadData() {
        // With neither a bean nor a non-empty id nothing is requested and the page stays empty.
        // With a passed bean the comments load right away.
        if (ratingBean == null && !subjectId.isNullOrEmpty()) {
            getInfo()
        }
        if (ratingBean != null) {
            getPageComment()
        }
    }

    // 首图为gif时延迟刷新一次首项
    override fun onResume() {
        super.onResume()
        // An empty adapter gives null, which becomes an empty string, so nothing is posted. The
        // delayed rebind checks isFinishing and isDestroyed because it can fire after the activity
        // has ended.
        if (imgAdapter.getItem(0)?.firstCover.orEmpty().contains(".gif")) {
            handler.postDelayed({
                if (isFinishing || isDestroyed) {
                    return@postDelayed
                }
                imgAdapter.notifyItemChanged(0)
            }, 500)
        }
    }

    // 获取详情
    private fun getInfo() {
        subjectId?.let {
            // A null response or null data shows the message as a toast, "null." when the whole
            // response is null. On success the bean is stored first, because getPageComment reads
            // its subjectId.
            viewModel.getRatingDetail(it).observe(this) {
                val data = it?.data
                if (data == null) {
                    showToast("${it?.message}.")
                } else {
                    ratingBean = data
                    updateUI(data)
                    getPageComment()
                }
            }
        }
    }

    // 点亮评论
    fun commentLight(id: String?, type: Int?) {
        // The result is observed but ignored, so the adapter is not updated from here.
        viewModel.commentLight(id, type).observe(this) {}
    }

    // 获取评论
    fun getPageComment() {
        // The request uses the current page number. On failure, load-more is marked errored and
        // the page counter stays, so a retry asks for the same page again.
        requestCommentList(null, viewModel.mPage.page()) {
            if (it != null) {
                setCommentList(it)
            } else {
                mAdapterProxy.setTrailingLoadMoreError()
            }
        }
    }

    /**
     * A null parentId requests top-level comments, and a commentId requests that comment's
     * replies. With no bean or no subjectId no request is made and the callback never runs.
     */
    private fun requestCommentList(
        parentId: String?,
        page: Int,
        callback: (List<CommentBean>?) -> Unit
    ) {
        ratingBean?.subjectId?.let {
            viewModel.getCommentList(
                it, page, parentId
            ).observe(this@RatingDetailActivity) { response ->
                callback(response?.data?.content)
            }
        }
    }

    // 评论列表回调
    private fun setCommentList(it: List<CommentBean>) {
        // Page 1 replaces the list, later pages append. The page counter advances only on a
        // non-empty result. Example: page 1 returns 10 items, so the list is replaced, load-more
        // is enabled, the counter moves to 2 and the footer is shown. A later empty page just ends
        // load-more.
        if (viewModel.mPage.page() == 1) {
            if (it.isNotEmpty()) {
                mAdapterProxy.contentAdapter.submitList(it)
                mAdapterProxy.setTrailingLoadMoreState(true)
                viewModel.mPage.nextPage()
                binding.ivFoot.visible()
            } else {
                // 需要设置空状态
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

    /**
     * Becomes the adapter's state view, which shows only because initUi enabled isStateViewEnable.
     * Its button opens the editor exactly like tvComment, with the subject id as replyCommentId
     * and the title as reply name.
     */
    private fun setEmptyView() {
        val emptyView: View = LayoutInflater.from(this).inflate(
            R.layout.home_view_empty_comment_list, null, false
        )
        mAdapterProxy.contentAdapter.stateView = emptyView
        emptyView.findViewById<TextView>(R.id.tvToComment).onClick {
            UserManager.checkAndLogin().yes {
                showPostComment(
                    ratingBean?.subjectId, null, ratingBean?.subjectId, ratingBean?.title
                )
            }
        }
    }

    override fun initImmersionStatusBar() {
        immersionStatusBar(ResourceR.color.surface_container1)
    }

    private fun initUi() {
        binding.recyclerPic.adapter = imgAdapter
        // Item animations are off, probably to avoid flicker when pages are rebound.
        binding.recyclerPic.itemAnimator = null
        // Attaching the snap helper makes recyclerPic settle on one image per swipe.
        snapHelper.attachToRecyclerView(binding.recyclerPic)
        binding.recyclerDot.adapter = dotAdapter
        binding.recyclerLabels.adapter = labelAdapter
        mAdapterProxy.contentAdapter.isStateViewEnable = true
        // The concat adapter joins the comment adapter with the load-more footer, so it, not
        // contentAdapter, goes on the RecyclerView.
        binding.recyclerViewComment.adapter = mAdapterProxy.concatAdapter
        binding.recyclerViewComment.itemAnimator = null
        if (ratingBean != null) {
            updateUI(ratingBean!!)
        }
        // The scroll is delayed 500 ms so the heights scrollToComment reads come from a finished
        // layout.
        if (scrollPosition == "COMMENT") {
            MainHandler.postDelay(500) {
                scrollToComment()
            }
        }
    }

    /**
     * Fills the rating score panel and wires the star widget. A tap first passes the login check,
     * then posts the score and updates the displayed numbers from the bean right away, without
     * waiting for the response.
     */
    private fun setRatingScore(bean: RatingWithPkBean) {
        binding.tvTitle.text(bean.title)
        binding.tvScore.text(bean.getPointsStr())
        binding.tvScore.setTextColor(ContextCompat.getColor(this, bean.getPointColor()))

        binding.tvTotalRates.text(bean.getTotalCountStr())
        binding.tvUserRate.text(bean.getUserPointsTip())

        binding.mRateStarViewContainer.registerCanClickCheck { UserManager.checkAndLogin() }

        binding.mRateStarViewContainer.registerOnClickCallback { _, score ->
            updateScore(bean.subjectId, score, bean)
            // The previous score is captured before updateUserPoints runs, so updatePointsStr gets
            // the old value. A null old value means a first-time score, and only then is the total
            // count text refreshed.
            val orgValue = bean.userPoints
            binding.tvUserRate.text(bean.updateUserPoints(score))
            binding.tvScore.text(bean.updatePointsStr(score, orgValue))
            // 如果用户之前没打分
            if (orgValue == null) {
                binding.tvTotalRates.text(bean.getTotalCountStr())
            }
        }
        // Puts the stars into the user's current score, or into no score when userPoints is null.
        binding.mRateStarViewContainer.refreshView(bean.userPoints)
    }

    private fun updateUI(bean: RatingWithPkBean) {
        binding.ivUserAvatar.loadUrlPlaceholder(bean.publishUser?.avatar,
            ResourceR.drawable.ic_avatar_default)
        binding.tvUserName.text(bean.publishUser?.nickName)
        // The follow button is hidden when the bean has no follow status at all.
        binding.tvFollow.visibleOrGone(!bean.publishFollowStatus.isNullOrEmpty())
        updateScoreUi()
        binding.tvTitle.text(bean.title)
        binding.tvContent.visibleOrGone(!bean.description.isNullOrBlank())
        binding.tvContent.text(bean.description)
        labelAdapter.submitList(bean.tagList)
        // Zero or null counts become empty text. 12 gives "评论12", while 0 gives "评论" and hides the
        // bottom badge.
        val commentCount = bean.commentCount?.takeIf { it > 0 }?.toString().orEmpty()
        binding.tvCommentCount.text("评论$commentCount")
        binding.tvBottomCommentCount.visibleOrGone((bean.commentCount ?: 0L) > 0L)
        binding.tvBottomCommentCount.text(commentCount)
        binding.tvTimeAddress.text("${bean.time} · ${bean.ipLocation}")
        // The score panel starts visible only when the user has already scored. Otherwise
        // linearStand reveals it on demand.
        binding.constraintRatingScore.visibleOrGone(!bean.userPoints.isNullOrEmpty())

        setRatingScore(bean)

        // Local copies are taken so followOther and collectionRating can toggle them without
        // rereading the bean.
        followStatus = bean.publishFollowStatus
        isCollection = bean.isCollection
        setFollowStatus(bean.publishFollowStatus)
        binding.ivLabel.setImageResource(
            if (isCollection == true) R.drawable.icon_collection_label_white else R.drawable.icon_label_white
        )

        // The first image is marked selected before the same list goes to both the image and dot
        // adapters, so the first dot starts highlighted.
        bean.ratings?.firstOrNull()?.isSelected = true
        imgAdapter.submitList(bean.ratings)
        // Elvis binds tighter than comparison, so this reads (size ?: 0) > 1. The counter and dots
        // are hidden for zero or one image.
        binding.tvImgCount.visibleOrGone(bean.ratings?.size ?: 0 > 1)
        binding.recyclerDot.visibleOrGone(bean.ratings?.size ?: 0 > 1)
        binding.tvImgCount.text("1/${bean.ratings?.size ?: 0}")
        dotAdapter.submitList(bean.ratings)
        // Counter and dots are updated only when scrolling settles. currentPosition starts at -1,
        // so the first settle always updates them.
        binding.recyclerPic.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var currentPosition = -1

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                    recyclerView.layoutManager?.let {
                        val position = it.getPosition(view)
                        if (currentPosition != position) {
                            currentPosition = position
                            // Zero-based position shown one-based. Settling on position 2 of 5
                            // shows "3/5".
                            binding.tvImgCount.text("${position + 1}/${bean.ratings?.size ?: 0}")
                            dotAdapter.clearSelectedStatus()
                            // Dot items are indexed like image items because both adapters got the
                            // same list.
                            val imgBean = dotAdapter.items[position]
                            imgBean.isSelected = true
                            dotAdapter.set(position, imgBean)
                        }
                    }
                }
            }
        })
    }

    /**
     * Target is the comment header offset plus vgTop's height, clamped to the largest possible
     * scroll. Example: content 3000 and viewport 1800 give a maximum of 1200. 900 + 200 = 1100, so
     * it scrolls to 1100. If it is already there it scrolls back to the top, so a repeated tap
     * toggles.
     */
    private fun scrollToComment() {
        val maxScroll = binding.nestScrollRating.getChildAt(0).height - binding.nestScrollRating.height;
        val toScroll = Math.min(binding.tvCommentCount.top + binding.vgTop.height, maxScroll)
        if (binding.nestScrollRating.scrollY != toScroll) {
            binding.nestScrollRating.smoothScrollTo(0, toScroll)
        } else {
            binding.nestScrollRating.smoothScrollTo(0, 0)
        }
    }

    private fun setViewListener() {
        // 返回
        binding.ivBack.onClick {
            finishAfterTransition()
        }

        //评论
        binding.frameComment.onClick {
            // Same toggle between the comment header and the top as scrollToComment.
            val maxScroll = binding.nestScrollRating.getChildAt(0).height - binding.nestScrollRating.height;
            val toScroll = Math.min(binding.tvCommentCount.top + binding.vgTop.height, maxScroll)
            if (binding.nestScrollRating.scrollY != toScroll) {
                binding.nestScrollRating.smoothScrollTo(0, toScroll)
            } else {
                binding.nestScrollRating.smoothScrollTo(0, 0)
            }
        }

        // 回复帖子
        binding.tvComment.onClick {
            UserManager.checkAndLogin().yes {
                showPostComment(
                    ratingBean?.subjectId, null, ratingBean?.subjectId, ratingBean?.title
                )
            }
        }

        // 打分
        binding.linearStand.onClick {
            // Only reveals the score panel when the user has no score yet. Otherwise the tap does
            // nothing.
            ratingBean?.let {
                if (it.userPoints.isNullOrEmpty()) {
                    visibleScore()
                }
            }
        }

        // 关注
        binding.tvFollow.onClick {
            UserManager.checkAndLogin().yes {
                followOther()
            }
        }

        // 收藏
        binding.ivLabel.onClick {
            UserManager.checkAndLogin().yes {
                collectionRating()
            }
        }

        // Opens the image viewer on the tapped image, with the whole image list to page through.
        imgAdapter.setOnItemClickListener { _, _, position ->
            ViewerHelper.provideImageViewerBuilder(
                this@RatingDetailActivity, imgAdapter.items[position], imgAdapter.items
            ).show()
        }

        // Each comment keeps its own reply page flag and child list. A non-empty result is
        // appended, the flag advances and the comment is rebound. An empty or null result leaves
        // the page unchanged.
        mAdapterProxy.contentAdapter.addOnItemChildClickListener(R.id.tvViewReply) { _, _, position ->
            // 查看二级回复
            with(mAdapterProxy.contentAdapter.items[position] as CommentBean) {
                requestCommentList(
                    commentId, ensurePageFlag().page()
                ) {
                    if (!it.isNullOrEmpty()) {
                        ensureChildList().addAll(it)
                        ensurePageFlag().nextPage()
                        // The comment is looked up again, as its position may have shifted.
                        val index = mAdapterProxy.contentAdapter.items.indexOfFirst { item -> item === this }
                        if (index != -1) mAdapterProxy.contentAdapter.set(index, this)
                    }
                }
            }
        }

        // 封面
        mAdapterProxy.contentAdapter.addOnItemChildClickListener(R.id.viewCover) { _, _, position ->
            UserManager.checkAndLogin().yes {
                // -1 means the item no longer has an adapter position, so the tap is dropped.
                if (position == -1) {
                    return@yes
                }
                showToast("查看封面")
            }
        }

        mAdapterProxy.contentAdapter.addOnItemChildClickListener(R.id.ivLight) { _, _, position ->
            UserManager.checkAndLogin().yes {
                if (position == -1) {
                    return@yes
                }
                commentLight(
                    mAdapterProxy.contentAdapter.items[position].commentId,
                    null
                )
            }
        }

        // Opens the commenter's profile with the publisher's sourceId and sourceType as route
        // extras.
        mAdapterProxy.contentAdapter.addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
            with(mAdapterProxy.contentAdapter.items[position] as CommentBean) {
                DRouter.build("router_user_info_activity")
                    .putExtra("user_id", publisher?.sourceId)
                    .putExtra("user_role", publisher?.sourceType)
                    .start()
            }
        }

        // Same profile route, but for the subject's publisher.
        binding.ivUserAvatar.onClick {
            ratingBean?.let {
                DRouter.build("router_user_info_activity")
                    .putExtra("user_id", it.publishUser?.sourceId)
                    .putExtra("user_role", it.publishUser?.sourceType)
                    .start()
            }
        }
    }

    private fun visibleScore() {
        binding.constraintRatingScore.visible()
        // Height is read in a posted runnable so it is measured after the panel becomes visible.
        // The page then scrolls down by that height to keep the panel in view.
        binding.constraintRatingScore.post {
            val height = binding.constraintRatingScore.height
            binding.nestScrollRating.smoothScrollBy(0, height)
        }
    }

    // 关注/取关
    fun followOther() {
        // Already following (FOLLOWED or FOLLOW_EACH_OTHER) sends 0 to unfollow, anything else
        // sends 1 to follow.
        val type = followStatus == "FOLLOWED" || followStatus == "FOLLOW_EACH_OTHER"
        val followType = if (type) 0 else 1
        ratingBean?.let { publisher ->
            viewModel.followAdd(
                publisher.publishUser?.sourceId ?: return@let,
                publisher.publishUser?.sourceType ?: "USER",
                followType
            ).observe(this@RatingDetailActivity) {
                // After a non-null response the state moves locally: FOLLOWED to NOT_FOLLOWING,
                // FOLLOW_EACH_OTHER to FOLLOWED_ME, FOLLOWED_ME to FOLLOW_EACH_OTHER, any other
                // value to FOLLOWED. With no publisher sourceId no request is sent, and a missing
                // sourceType is sent as "USER".
                if (it != null) {
                    followStatus = when (followStatus) {
                        "FOLLOWED" -> {
                            showToast("取消关注成功")
                            "NOT_FOLLOWING"
                        }
                        "FOLLOW_EACH_OTHER" -> {
                            showToast("取消关注成功")
                            "FOLLOWED_ME"
                        }
                        "FOLLOWED_ME" -> {
                            showToast("关注成功")
                            "FOLLOW_EACH_OTHER"
                        }
                        else -> {
                            showToast("关注成功")
                            "FOLLOWED"
                        }
                    }
                    // Written onto the bean before the event is posted, so receivers see the new
                    // status.
                    publisher.publishFollowStatus = followStatus
                    // 发送关注成功事件
                    LiveEventBus.get<RatingWithPkBean>("rating_follow_success_event")
                        .post(publisher)
                    setFollowStatus(followStatus)
                }
            }
        }
    }

    /**
     * 收藏/取消收藏
     */
    fun collectionRating() {
        // Null counts as not collected, so the first tap sends 1 to collect and a collected
        // subject sends 0. With no subjectId no request is sent.
        val type = if (isCollection != true) 1 else 0
        ratingBean?.let { publish ->
            viewModel.collectionAdd(
                publish.subjectId ?: return@let, type
            ).observe(this) {
                if (it != null) {
                    // The flag is flipped only on a non-null response, then mirrored to the bean,
                    // broadcast, and reflected in the icon.
                    isCollection = isCollection != true
                    publish.isCollection = isCollection
                    // 发送收藏成功事件
                    LiveEventBus.get<RatingWithPkBean>("rating_collection_success_event")
                        .post(publish)
                    binding.ivLabel.setImageResource(
                        if (isCollection == true) R.drawable.icon_collection_label_white
                        else R.drawable.icon_label_white
                    )
                }
            }
        }
    }

    /**
     * Used by the comment adapter's image taps. The viewer's callback gets the tapped URL and
     * opens a bottom dialog whose action downloads it. The dialog tag is the current time, so each
     * opening gets its own tag.
     */
    fun picSingleClick(position: Int, imageList: List<ImageInfoBean>) {
        //查看大图的样式
        ViewerHelper.provideImageViewerBuilder(
            this@RatingDetailActivity, imageList[position], imageList
        ) { url ->
            //监听预览页面点击事件
            ChatImagePreviewBottomDialog().setListener {
                ViewerHelper.downloadImage(this@RatingDetailActivity, url)
            }
                .show(supportFragmentManager, System.currentTimeMillis().toString())
        }.show()
    }

    private fun setFollowStatus(status: String?) {
        // FOLLOWED_ME shows the follow-back label. Any unknown status shows the plain follow
        // label.
        val actionStr = when (status) {
            "FOLLOWED" -> getString(ResourceR.string.has_follow)
            "FOLLOW_EACH_OTHER" -> getString(ResourceR.string.follow_each_other)
            "FOLLOWED_ME" -> getString(ResourceR.string.back_follow)
            else -> getString(ResourceR.string.follow)
        }
        // Already-following states use the dimmer white7, and the rest use white1.
        val color = if (status == "FOLLOWED" ||
            status == "FOLLOW_EACH_OTHER"
        ) {
            ResourceR.color.system_white7
        } else {
            ResourceR.color.system_white1
        }
        binding.tvFollow.apply {
            text(actionStr)
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    // 显示评分弹窗
    private fun showRatingScoreDialog(bean: RatingWithPkBean) {
        // Created once with the first bean passed and reused on later calls. Its callback posts
        // the score through updateScore.
        if (scoreBottomDialog == null) {
            scoreBottomDialog = RatingScoreBottomDialog(bean) { s, ratingWithPkBean ->
                // 评分回调
                updateScore(
                    ratingWithPkBean.subjectId, s, ratingWithPkBean
                )
            }
        }
        scoreBottomDialog?.show(supportFragmentManager, "RatingDetailActivity")
    }


    // 更新评分UI
    private fun updateScoreUi() {
        // Reads the activity's ratingBean, not a parameter. After updateScore it therefore shows
        // whatever the star callback already wrote into that bean.
        ratingBean?.let {
            binding.tvRatingPoint.setTextColor(ContextCompat.getColor(this, it.getPointColor()))
            binding.tvRatingPoint.text(it.getPointsStr())
            binding.tvTakeStand.text(it.getTotalCountStr() + " | ")
            // A solid star means the user has a score, a hollow star means none.
            binding.tvJoinStand.setLeftDrawable(
                if (it.userPoints != null) R.drawable.icon_solid_star_white
                else R.drawable.icon_hollow_star_white
            )
            binding.tvJoinStand.text(it.getUserPointsStr())
            binding.tvJoinStand.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (it.userPoints != null) ResourceR.color.system_white1 else ResourceR.color.system_white1
                )
            )
        }
    }

    // 评分接口
    private fun updateScore(subjectId: String?, score: String?, bean: RatingWithPkBean) {
        // The score text was already updated optimistically. A non-null response refreshes the
        // header summary and broadcasts the bean. A null response changes nothing shown here.
        viewModel.postRate(subjectId, score).observe(this, {
            if (it != null) {
                updateScoreUi()
                LiveEventBus.get<RatingWithPkBean>("rating_score_success_event")
                    .post(bean)
            }
        })
    }

    // 添加评论
    private fun addComment(
        subjectId: String?,
        content: String?,
        resourceList: List<String>?,
        replyCommentId: String?,
        parentCommentId: String?,
        replyName: String?
    ) {
        // Null subject and content become empty strings. Only a top-level comment, with no
        // parentCommentId, is inserted at the top of the list, and replies are not inserted.
        viewModel.addComment(subjectId.orEmpty(), content.orEmpty(), resourceList, replyCommentId)
            .observe(this@RatingDetailActivity) { comment ->
                if (comment != null && parentCommentId == null) {
                    mAdapterProxy.contentAdapter.add(0, comment)
                }
            }
    }

    fun showPostComment(
        subjectId: String?,
        parentCommentId: String?,
        replyCommentId: String?,
        replyName: String?
    ) {
        // The popup opens the keyboard, is destroyed on dismiss and dims the background. Its
        // submit callback passes the text and resource list to addComment along with the ids
        // captured here.
        XPopup.Builder(this).autoOpenSoftInput(true).isDestroyOnDismiss(true).hasShadowBg(true)
            .asCustom(RatingCommentEditPopup(this@RatingDetailActivity, replyName) { content, resourceList ->
                addComment(
                    subjectId, content, resourceList, replyCommentId, parentCommentId, replyName
                )
            })
            .show()
    }
}
