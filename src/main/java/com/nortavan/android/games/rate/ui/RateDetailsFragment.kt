/*
 * Shows one rating in detail (media banner, title, score, score-distribution bar chart, attached
 * photos and videos, a paged comment list) and lets the user rate, comment, share and drag on to
 * the previous or next rating. onViewCreated runs initUi, which builds the adapters and click
 * handlers, then initData, which starts the RateViewModel collection, then initObserve, which
 * reacts to the view model's LiveData. When a detail arrives, the header is filled, the host's
 * VpSwitchListener is told about neighbouring ratings, and the comment list is loaded. mIsLast is
 * shared across the switch helpers: while it is true, the bottom spacer and the comment-bar margin
 * stay fixed, and the listener gets no height updates.
 */
package com.nortavan.android.games.rate.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.github.iielse.imageviewer.core.Photo
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.nortavan.android.common.base.NortavanParentFragment
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.ext.no
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.dpInt
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.invisibility
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.Constants
import com.nortavan.android.common.util.DataReportUtils
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.util.ScreenUtils
import com.nortavan.android.common.view.HorizontalItemDecoration
import com.nortavan.android.common.view.imageviewer.ViewerHelper
import com.nortavan.android.games.R
import com.nortavan.android.games.adapter.VideoPhotoAdapter
import com.nortavan.android.games.databinding.GamesRateDetailsFragmentBinding
import com.nortavan.android.games.rate.RateViewModel
import com.nortavan.android.games.rate.adapter.CommentAdapter
import com.nortavan.android.games.rate.adapter.CommentHeaderAdapter
import com.nortavan.android.games.rate.adapter.EmptyCommentAdapter
import com.nortavan.android.games.rate.adapter.RateDetailBannerAdapter
import com.nortavan.android.games.rate.dialog.PostCommentDialog
import com.nortavan.android.games.rate.repository.data.RateDetails
import com.nortavan.android.games.rate.repository.data.RateDetailsRange
import com.nortavan.android.games.rate.repository.data.ResourceBean
import com.nortavan.android.manager.UserManager
import com.nortavan.android.util.RateDetailSwitchUtil
import com.nortavan.android.util.VpSwitchListener
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.delay
import kotlin.math.abs

class RateDetailsFragment : NortavanParentFragment() {

    companion object {
        /**
         * Stores the ids both as arguments and as fields. The listener lives only in a field, so a
         * fragment that the system recreates from its arguments has a null mVpSwitchListener, and
         * every call on it is null-safe.
         */
        fun newInstance(
            ratingId: String,
            targetCommentId: String,
            listener: VpSwitchListener
        ): RateDetailsFragment {
            return RateDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("ratingId", ratingId)
                    putString("targetCommentId", targetCommentId)
                }
                this.ratingId = ratingId
                this.targetCommentId = targetCommentId
                this.mVpSwitchListener = listener
            }
        }
    }

    /**
     * Assigned in onViewCreated. The public methods setTipVisible and setTipGone check
     * isInitialized because the host may call them before the view exists.
     */
    private lateinit var binding: GamesRateDetailsFragmentBinding
    private var mVideoPhotoAdapter: VideoPhotoAdapter? = null
    private var mVpSwitchListener: VpSwitchListener? = null
    /**
     * Scoped to this fragment, so each rating page keeps its own comment and detail state.
     */
    val viewModel: RateViewModel by viewModels()
    var ratingId: String = "" // 当前rate的 ratingId
    var targetCommentId: String = "" // 需要定位到的评论 id
    lateinit var commentAdapter: CommentAdapter
    lateinit var commentHeaderAdapter: CommentHeaderAdapter
    lateinit var emptyCommentAdapter: EmptyCommentAdapter
    /**
     * Only read by the comment-bar click handler, which recomputes it from recyclerView.top before
     * use.
     */
    private var recyclerTop = 0 // recyclerView 顶部距离 nestScrollView 顶部的距离
    private var infoHeight = 0 // linearInfo 的高度
    private lateinit var concatAdapter: ConcatAdapter
    private var mIsLast = true // 默认是最后一个 切换状态隐藏

    /**
     * Lazy, so it is computed on first use, when requireContext() no longer throws.
     */
    private val screenHeight: Int by lazy {
        ScreenUtils.getScreenHeight(requireContext())
    }
    /**
     * Set from the latest detail's share URL. The share buttons do nothing while it is null.
     */
    var mShareUrl: String? = null

    /**
     * The arguments override the field values, so the ids survive recreation even though
     * newInstance also sets the fields directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ratingId = it.getString("ratingId", ratingId)
            targetCommentId = it.getString("targetCommentId", targetCommentId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.games_rate_details_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GamesRateDetailsFragmentBinding.bind(view)
        Log.d("baize_comment_id", "targetCommentId:${targetCommentId} ratingId:${ratingId}")
        // The order matters: initUi creates mVideoPhotoAdapter and the comment adapters, which the
        // click listener below and the observers in initObserve use.
        initUi()
        initData()
        initObserve()
        // Opens the image viewer on the tapped photo or video, passing the whole adapter list so
        // the viewer can page through it. Items are cast to ResourceBean.
        mVideoPhotoAdapter?.setOnItemClickListener { _, _, position ->
            val item = mVideoPhotoAdapter!!.data[position] as ResourceBean
            ViewerHelper.provideImageViewerBuilder(
                context as FragmentActivity,
                item,
                mVideoPhotoAdapter!!.data
            ).show()
        }
        // Applies the default mIsLast state: the next tip is hidden, load-more is off, and the
        // bottom spacer has zero height until a neighbour says otherwise.
        updateSwitchState()
        binding.mSmartRefreshLayout.setFooterHeight(48f)
        binding.mSmartRefreshLayout.setFooterMaxDragRate(2f)
        binding.mSmartRefreshLayout.setFooterTriggerRate(0.5f)
        // With auto-load-more off, the footer fires only on an actual drag past the trigger rate,
        // so reaching the end of the list does not switch pages.
        binding.mSmartRefreshLayout.setEnableAutoLoadMore(false)
        binding.mSmartRefreshLayout.setEnableFooterTranslationContent(false) // 底部不跟着翻页
        // A pull-down asks the host to go to the previous rating (false), and a pull-up past the
        // footer asks for the next one (true). Both finish at once because the switch is handled
        // by the host, not by loading data here.
        binding.mSmartRefreshLayout.setOnRefreshListener {
            restoreState(true)
            mVpSwitchListener?.switchPage(ratingId,false)
            it.finishRefresh(true)
        }
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            restoreState()
            mVpSwitchListener?.switchPage(ratingId,true)
            it.finishLoadMore(true)
        }
        // Reserves the height of the bottom comment bar below the content, so the last lines are
        // not hidden under it.
        binding.bottomCommonSpace.let {
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = RateDetailSwitchUtil.BOTTOM_COMMENT_CONTAINER_HEIGHT
            it.layoutParams = layoutParams
        }
        // responseScrollY is the distance left to the bottom of the content. For example, content
        // 3000 px, viewport 1000 px and scrollY 1900 leave 100 px. Inside BOTTOM_COMMENT_RANGE,
        // the comment bar is lifted by how far past the range's end it is: with a range ending at
        // 200, 120 px left gives an 80 px margin. Inside BOTTOM_NEXT_RANGE, the next-page spacer
        // shrinks to the remaining distance.
        binding.nestScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val responseScrollY = v.getChildAt(0).measuredHeight - v.measuredHeight - scrollY
            if (responseScrollY in RateDetailSwitchUtil.BOTTOM_COMMENT_RANGE) {
                updateNextPageHeight(RateDetailSwitchUtil.NEXT_DISPLAY_HEIGHT)
                updateCommentMarginBottom(RateDetailSwitchUtil.BOTTOM_COMMENT_RANGE.last - responseScrollY)
            } else if (responseScrollY in RateDetailSwitchUtil.BOTTOM_NEXT_RANGE) {
                updateNextPageHeight(responseScrollY)
                updateCommentMarginBottom(RateDetailSwitchUtil.BOTTOM_COMMENT_CONTAINER_HEIGHT)
            } else {
                updateNextPageHeight(RateDetailSwitchUtil.NEXT_DISPLAY_HEIGHT)
                updateCommentMarginBottom(0)
            }
        })
        binding.ivShareWhite.onClick {
            mShareUrl?.let {
                val shareContent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, it)
                }
                val chooser = Intent.createChooser(shareContent, getString(R.string.nortavan_large))
                if (shareContent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(chooser)
                } else {
                    Toast.makeText(requireContext(), "No application can handle this action", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // The height is known only after layout, hence post. The comment-bar click reads it again
        // if it is still 0.
        binding.linearInfo.post {
            infoHeight = binding.linearInfo.height
            Log.d("baize_height", "init infoHeight:${infoHeight}")
        }

        // 初始化 recyclerTop
        binding.recyclerView.post{
            val outYX = intArrayOf(0, 0)
            binding.recyclerView.getLocationOnScreen(outYX)
            recyclerTop = outYX[1] / 2
            Log.d("baize_height", "init recyclerTop:${recyclerTop}")
        }
    }

    /**
     * Keeps the next-page tip, the load-more gesture and the bottom spacer consistent with
     * mIsLast. It must run again whenever mIsLast changes.
     */
    private fun updateSwitchState() {
        binding.tvToNext.visibility = if (mIsLast) View.GONE else View.VISIBLE
        binding.mSmartRefreshLayout.setEnableLoadMore(!mIsLast)
        binding.bottomSpace.let {
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = if (mIsLast) 0 else RateDetailSwitchUtil.NEXT_DISPLAY_HEIGHT
            it.layoutParams = layoutParams
        }
    }

    /**
     * Moves the floating comment bar up as the bottom of the content scrolls into view. It does
     * nothing on the last rating.
     */
    private fun updateCommentMarginBottom(marginBottom: Int) {
        if (mIsLast) return
        Log.e("haha", "updateCommentMarginBottom:${marginBottom}")
        binding.clCommentContainer.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = marginBottom
            it.layoutParams = layoutParams
        }
    }

    /**
     * The host receives the part of NEXT_DISPLAY_HEIGHT that the spacer no longer covers. For
     * example, a display height of 300 with pageHeight 120 reports 180.
     */
    private fun updateNextPageHeight(pageHeight: Int) {
        if (mIsLast) return
        val emptyHeight = RateDetailSwitchUtil.NEXT_DISPLAY_HEIGHT - pageHeight
        Log.e("haha", "setBottomHeight:${pageHeight}")
        binding.bottomSpace.let {
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = pageHeight
            it.layoutParams = layoutParams
        }
        mVpSwitchListener?.nextPageHeight(ratingId, emptyHeight)
    }

    /**
     * Returns the page to its resting state after a switch or tip change. The spacer and the
     * host's empty height are reset at once. The scroll to top is posted 300 ms later, so it runs
     * after the current layout and paging work.
     */
    fun restoreState(isNeedDelay: Boolean? = false) {
        Log.e("baize_comment_id", "restore:${ratingId}")
        MainHandler.postDelay(300) {
            binding.nestScroll.scrollTo(0, 0)
        }
        binding.bottomSpace.let {
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.height =
                if (mIsLast) 0 else RateDetailSwitchUtil.NEXT_DISPLAY_HEIGHT
            it.layoutParams = layoutParams
        }
        mVpSwitchListener?.nextPageHeight(ratingId, 0)
    }

    /**
     * Shows the title bar and resets scroll and spacer state. It is skipped if the view has not
     * been created yet.
     */
    fun setTipVisible() {
        if (::binding.isInitialized) {
            binding.rlTitle.visible()
            Log.e("baize_comment_id", "setTipVisible:")
            restoreState()
        }
    }

    /**
     * Counterpart of setTipVisible: it hides the title bar and resets the same state.
     */
    fun setTipGone() {
        if (::binding.isInitialized) {
            binding.rlTitle.gone()
            Log.e("baize_comment_id", "setTipGone:")
            restoreState()
        }
    }

    /**
     * Nudges the scroll view by one pixel after the next layout pass. This fires the scroll
     * listener, so the spacer and comment-bar margin are recomputed without user input.
     */
    fun scrollBy1Dp() {
        Log.e("heihei", "scrollBy1Dp: 走了吗")
        binding.nestScroll.post {
            binding.nestScroll.scrollBy(0, 1)
        }
    }

    private fun initUi() {
        mVideoPhotoAdapter = VideoPhotoAdapter()
        // Ties banner autoplay to the view lifecycle rather than the fragment's. setHeaderData
        // relies on this single registration.
        binding.bannerTop.addBannerLifecycleObserver(viewLifecycleOwner)
        // An empty no-data text keeps the chart blank until updateBar supplies data.
        binding.barChart.setNoDataText("")
        // The loading overlay stays until the first non-null rating detail arrives in initObserve.
        binding.flLoading.visible()

        binding.recyclerPhotos.adapter = mVideoPhotoAdapter
        binding.recyclerPhotos.addItemDecoration(HorizontalItemDecoration())
        binding.ivBack.onClick {
            requireActivity().finish()
        }
        // 打开手机的分享界面
        binding.ivShare.onClick {
            // Shares the URL as plain text through the system chooser. If no app resolves
            // ACTION_SEND, it shows a toast instead.
            mShareUrl?.let {
                val shareContent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, it)
                }
                val chooser = Intent.createChooser(shareContent, getString(R.string.nortavan_large))
                if (shareContent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(chooser)
                } else {
                    Toast.makeText(requireContext(), "No application can handle this action", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        // With no comments yet, tapping the comment bar opens the compose dialog. Otherwise it
        // scrolls toward the comment list. The total is a string, so an empty or "0" count counts
        // as no comments.
        binding.frameComment.onClick {
            val commentCount = viewModel.commentTotalLiveData.value
            val hasComment = commentCount != null && commentCount.isNotEmpty() && commentCount.toInt() > 0
            if (!hasComment) {
                // 直接打开评论框
                PostCommentDialog.show(this)
            } else {
                // Scrolls to whichever is smaller of offsetY and recyclerTop, and does not scroll
                // if offsetY is 0. For example, infoHeight 1500 on a 2000 px screen gives offsetY
                // 500. With recyclerTop 400, it scrolls to 400; with recyclerTop 600, it scrolls
                // to 500.
                recyclerTop = binding.recyclerView.top - 52.dpInt(CillApplication.instance)
                if (infoHeight == 0) {
                    infoHeight = binding.linearInfo.height
                }
                val offsetY = abs(infoHeight - screenHeight)
                Log.d("baize_height", "infoHeight:$infoHeight screen:$screenHeight offsetY:$offsetY recyclerTop:$recyclerTop")
                if (offsetY > recyclerTop) {
                    binding.nestScroll.smoothScrollTo(0, recyclerTop)
                } else if (offsetY > 0) {
                    binding.nestScroll.smoothScrollTo(0, offsetY)
                }
                Log.e("baize_height", "offsetY: ${offsetY},infoHeight:${infoHeight}")
            }
        }
        binding.tvComment.onClick {
            PostCommentDialog.show(this)
        }

        commentHeaderAdapter = CommentHeaderAdapter(requireContext())
        commentAdapter = CommentAdapter(requireContext(), this)
        emptyCommentAdapter = EmptyCommentAdapter(this)

        // The comment header, the comment rows and the empty-state view are stacked into one
        // RecyclerView. Each adapter is updated on its own by the observers in initObserve.
        concatAdapter = ConcatAdapter(
            commentHeaderAdapter, commentAdapter, emptyCommentAdapter
        )

        binding.recyclerView.adapter = concatAdapter

        // Loads the next page of comments. The result comes back through commentListLiveData.
        binding.tvViewMore.onClick {
            lifecycleScope.launchIo {
                viewModel.loadMoreComments(requireContext())
            }
        }
    }

    /**
     * 要求comment区域滚动到底部
     */
    private fun nestScrollToBottom() {
        Log.e("baize_comment_id", "滚动到底部... targetCommentId ${targetCommentId}")

        // Delayed 300 ms so the newly bound comment rows are laid out before jumping. Otherwise
        // fullScroll would stop at the old content height.
        binding.nestScroll.postDelayed({
            binding.nestScroll.fullScroll(View.FOCUS_DOWN)
        }, 300)
    }

    private fun initData() {
        // The view model must know the id before collection starts, since collectRatingState runs
        // right after.
        viewModel.ratingId = ratingId
        Log.d(this::class.java.name, "initData ${ratingId},${targetCommentId}")
        lifecycleScope.launchIo {
            // The collection runs while the lifecycle is at least CREATED and is cancelled when
            // the fragment is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.collectRatingState(requireContext())
            }
        }
    }

    private fun loadCommentList() {
        lifecycleScope.launchIo {
            delay(200) // 延迟 200ms 再加载评论
            // Passes the target comment so the first page can include it. targetCommentId is
            // cleared once that list arrives.
            viewModel.getCommentAndReplyList(
                activity = requireContext(),
                targetCommentId = targetCommentId
            )
        }
    }

    private fun setHeaderData(rateDetails: RateDetails) {
        binding.tvTotalScore.text = "/10"
        binding.ivIcon.visible()
        // Falls back to a one-item banner built from the rating's cover fields when there is no
        // resource list, so the banner is never empty.
        val rateDetailBannerAdapter =
            if (rateDetails.rating.resourceList.isNotEmpty()) {
                RateDetailBannerAdapter(rateDetails.rating.resourceList)
            } else RateDetailBannerAdapter(
                listOf(
                    ResourceBean(
                        rateDetails.rating.img,
                        rateDetails.rating.resourceType,
                        0,
                        rateDetails.rating.resourceUrl
                    )
                )
            )
        // The banner follows the view lifecycle, registered once in initUi.
        binding.bannerTop
            .setAdapter(rateDetailBannerAdapter)
        // Opens the viewer on the tapped banner item. Banner items are cast to Photo.
        rateDetailBannerAdapter.setOnBannerListener { data, _ ->
            val item = data as Photo
            ViewerHelper.provideImageViewerBuilder(
                context as FragmentActivity, item, rateDetailBannerAdapter.getDataList()
            ).show()
        }
        binding.bannerTop.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Shows a 1-based position: page index 2 of 5 reads "3/5".
            override fun onPageSelected(position: Int) {
                binding.tvBannerCount.text = "${position + 1}/${rateDetailBannerAdapter.realCount}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The counter is shown only when there is more than one banner item.
        if (rateDetailBannerAdapter.realCount > 1) {
            binding.tvBannerCount.visible()
            binding.tvBannerCount.text =
                "${binding.bannerTop.currentItem}/${rateDetailBannerAdapter.realCount}"
        } else {
            binding.tvBannerCount.gone()
        }

        // 2. 设置 title desc createBy
        binding.tvTitle.text = rateDetails.rating.title
        if (rateDetails.rating.desc.isNotEmpty()) {
            binding.tvDesc.visible()
            binding.tvDesc.text = rateDetails.rating.desc
        } else {
            binding.tvDesc.gone()
        }

        binding.tvCreateUser.text = buildString {
            append("Create by @")
            // A missing publisher yields "Create by @" with no name.
            append(rateDetails.rating.publishUser?.nickname ?: "")
        }

        // Only the first collection is shown, and tapping it opens that collection.
        if (rateDetails.rating.collectionList.isNotEmpty()) {
            binding.tvRateCollection.visible()
            binding.tvRateCollection.text = rateDetails.rating.collectionList[0].title
            binding.tvRateCollection.onClick {
                RateCollectionActivity.start(it.context, rateDetails.rating.collectionList[0].id)
            }
        } else {
            binding.tvRateCollection.gone()
        }

        // 3. 设置相关图片和视频
        if (rateDetails.repositoryList.isNotEmpty()) {
            binding.linearImageVideo.visible()
            // The photo and video strip is hidden when the rating has no related media.
            mVideoPhotoAdapter?.setList(rateDetails.repositoryList)
        } else {
            binding.linearImageVideo.gone()
        }

        // 4. 设置rate的分数相关
        binding.mRateStarViewContainer.registerCanClickCheck {
            // Rating is allowed only for a signed-in user, meaning a non-empty uid.
            !UserManager.getUid().isNullOrEmpty()
        }
        binding.mRateStarViewContainer.registerOnClickCallback { view, rate ->

            context?.let {
                val activity = it as? FragmentActivity
                activity?.let {
                    // Posts the rate through the RateViewModel scoped to the hosting activity,
                    // which is a different instance from this fragment's viewModel.
                    ViewModelProvider(
                        activity.viewModelStore,
                        activity.defaultViewModelProviderFactory,
                        activity.defaultViewModelCreationExtras
                    )[RateViewModel::class.java]?.let {
                        it.postRate(
                            rate
                        )
                    }
                }
            }
            //用户第一次选定分数后立刻出POPUP
            val userPoints = rateDetails.rating.userPoints
            // Read before updateUserPoints changes it, so it shows whether this click is the
            // user's first rating of this item. Only then do the total count and the comment
            // dialog update.
            val isUserFirstRate = userPoints == null
            // 5. 更新所有评分的分数占比
            binding.tvUserRate.text = rateDetails.rating.updateUserPoints(rate)
            // Recomputes the average with the new rate, replacing the user's previous points if
            // they had any, then redraws the distribution chart.
            binding.tvScore.text =
                rateDetails.rating.updatePointsStr(rate, userPoints)
            updateBar(rateDetails)
            if (isUserFirstRate) {
                binding.tvTotalRates.text = rateDetails.rating.getTotalCountStr()
                PostCommentDialog.show(this)
            }
            // "N/A" means there is no score, so the "/10" suffix is hidden with it.
            if (binding.tvScore.text == "N/A") {
                binding.tvTotalScore.gone()
            } else {
                binding.tvTotalScore.visible()
            }
        }
        // Binds the stars, totals, score colour and user tip to the current detail. This also runs
        // again on each new detail emission.
        binding.mRateStarViewContainer.refreshView(rateDetails.rating.userPoints)
        binding.tvTotalRates.text = rateDetails.rating.getTotalCountStr()
        binding.tvScore.text = rateDetails.rating.getPointsStr()
        binding.tvScore.setTextColor(ContextCompat.getColor(requireContext(), rateDetails.rating.getPointColor()))
        if (binding.tvScore.text == "N/A") {
            binding.tvTotalScore.gone()
        } else {
            binding.tvTotalScore.visible()
        }

        binding.tvUserRate.text = rateDetails.rating.getUserPointsTip()
        updateBar(rateDetails)
    }

    private fun updateBar(data: RateDetails) {
        val pointsList: List<RateDetailsRange> = data.rating.range
        // Bar heights are the range percentages. Text that does not parse becomes 0. For example,
        // percents "20", "x" and "55" give bars of 20, 0 and 55.
        val values: List<BarEntry> = pointsList
            .mapIndexed { index, range ->
                BarEntry(index.toFloat(), range.percent.toFloatOrNull() ?: 0f)
            }
        // A full-height bar at every index serves as the grey track behind each real bar.
        val highlightValues: List<BarEntry> = pointsList
            .mapIndexed { index, _ ->
                BarEntry(index.toFloat(), 100f)
            }
        val set1 = BarDataSet(values, "")
        set1.isVisible = true
        set1.color = requireContext().getColor(com.nortavan.android.resource.R.color.system_white3)
        val highlightSet = BarDataSet(highlightValues, "")
        highlightSet.color = requireContext().getColor(com.nortavan.android.resource.R.color.system_white5)

        binding.barChart.xAxis.run {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setCenterAxisLabels(false)
            position = XAxis.XAxisPosition.BOTTOM
            typeface = Typeface.createFromAsset(requireContext().assets, "outfit_light.ttf")
            setDrawLabels(true)
            // One label per range, taken from each range's points text. Granularity 1 keeps the
            // labels from repeating at fractional x values.
            labelCount = values.size
            textColor = requireContext().getColor(com.nortavan.android.resource.R.color.system_gray6)
            textSize = 11f
            valueFormatter = IndexAxisValueFormatter(pointsList.map { it.points })
            granularity = 1f // only intervals of 1
            isGranularityEnabled = true
        }

        binding.barChart.axisRight.isEnabled = false
        binding.barChart.axisLeft.isEnabled = false
        binding.barChart.legend.isEnabled = false
        binding.barChart.description =
            Description().apply { this.text = ""; }//no description text
        binding.barChart.setExtraOffsets(0f, 0f, 0f, 5f)
        binding.barChart.minOffset = 0f
        // The track set is added first and both sets share x positions without grouping, so each
        // real bar is drawn over its 100 track.
        val data = BarData(highlightSet, set1)
        data.barWidth = 0.5f
        binding.barChart.data = data
        binding.barChart.invalidate()
    }

    private fun initObserve() {
        // A null emission skips the header but still triggers a comment load.
        viewModel.currentRatingDetail.observe(viewLifecycleOwner) {
            it?.let {
                mShareUrl = it.share?.url
                binding.flLoading.gone()
                if (mShareUrl.isNullOrEmpty()) {
                    binding.ivShare.gone()
                } else {
                    binding.ivShare.visible()
                }
                setHeaderData(it)

                // firebase report
                reportFirebase(it.rating.ratingId, it.rating.title)
                // A previous page is added with isResumed, so the host knows whether this page is
                // the one on screen. A next page flips mIsLast to false; nothing here sets it back
                // to true.
                it.neighbor?.let {
                    if (!it.pre.isNullOrEmpty()) {
                        mVpSwitchListener?.addPrePage(it.pre, ratingId ,isResumed)
                    }
                    if (!it.next.isNullOrEmpty()) {
                        mIsLast = false
                        updateSwitchState()
                        mVpSwitchListener?.addNextPage(it.next, ratingId)
                    }
                }
            }
            loadCommentList()
        }

        // Setting the value back to null consumes the event. The nested null dispatch is ignored
        // by the it?.let guard, and a returning view does not re-add the comment.
        viewModel.newCommentLiveData.observe(viewLifecycleOwner) {
            // 评论新评论成功
            it?.let {
                viewModel.newCommentLiveData.value = null
                // 更新adapter的数据
                commentAdapter.isEmpty().yes {
                    emptyCommentAdapter.show(false)
                    commentAdapter.addComment(it)
                    commentHeaderAdapter.increase(1)
                }.no {
                    commentAdapter.addComment(it)
                    commentHeaderAdapter.increase(1)
                }
            }
        }

        viewModel.replaceCommentLiveData.observe(viewLifecycleOwner) {
            // Expects "first,second", split on commas. For example, "12,34" calls
            // replaceComment("12", "34"). Any other number of parts is ignored.
            val list = it?.split(",")
            (list != null && list.size == 2).yes {
                commentAdapter.replaceComment(list!![0], list[1])
            }
        }

        // Consumed the same way as new comments. The header count is lowered by one, and the empty
        // state returns after the last comment is removed.
        viewModel.deleteCommentLiveData.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.deleteCommentLiveData.value = null
                // 更新adapter的数据
                commentAdapter.remove(it)
                commentHeaderAdapter.increase(-1)
                commentAdapter.isEmpty().yes { emptyCommentAdapter.show(true) }
            }
        }

        // The pair holds a more-pages flag (first) and the comment data (second).
        viewModel.commentListLiveData.observe(viewLifecycleOwner) {
            commentAdapter.updateData(it.second, it.first)
            it.first.yes {
                binding.tvViewMore.visible()
            }.no {
                binding.tvViewMore.invisibility()
            }

            commentAdapter.isEmpty().yes {
                emptyCommentAdapter.show(true)
            }.no {
                emptyCommentAdapter.show(false)
            }
            Log.e("baize_comment", "主动触发滑动... targetCommentId${targetCommentId} more:${it.first}")
            // With more pages, a one-pixel scroll re-runs the scroll listener. Without more pages
            // and with a target comment, the view jumps to the bottom where the target is.
            if (it.first) {
                binding.nestScroll.post {
                    binding.nestScroll.scrollBy(0, 1)
                }
            } else {
                if (targetCommentId.isNotEmpty()) {
                    nestScrollToBottom()
                }
            }
            // Cleared so later loads and paging do not jump to the target again.
            targetCommentId = ""

            // 更新view more状态
            runCatching {
                if (!viewModel.hasMore) {
                    binding.tvViewMore.invisibility()
                } else {
                    binding.tvViewMore.visible()
                }
            }
        }

        viewModel.commentTotalLiveData.observe(viewLifecycleOwner) {
            commentHeaderAdapter.update(it)
            // The total arrives as text. Empty or non-positive counts hide the badge and clear its
            // background.
            if (it.isNullOrEmpty() || it.toInt() <= 0) {
                binding.tvCommentCount.gone()
                binding.tvCommentCount.background = null
            } else {
                binding.tvCommentCount.visible()
                binding.tvCommentCount.text = it
                binding.tvCommentCount.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.nortavan.android.resource.R.drawable.shape_solid_1212121_radius_9dp_bg,
                    )
            }
        }
    }

    /**
     * Sends the page-view event with the rating id, title and current uid under the rating-detail
     * page id.
     */
    private fun reportFirebase(ratingId: String, title: String) {
        val bundle = Bundle()
        bundle.putString("bi", Constants.BI_ACC)
        bundle.putString("et", title) // 标题
        bundle.putString("eid", ratingId)
        bundle.putString("uid", UserManager.getUid())
        DataReportUtils.getInstance(requireContext())
            .report(Constants.REPORT_PAGE_ID_RATING_DETAIL, bundle)
    }
}
