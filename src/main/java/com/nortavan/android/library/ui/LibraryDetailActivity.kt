/*
 * Shows the detail screen for one library entry, loaded by the id in the launching intent through
 * HomeViewModel. When the data arrives it is kept in detailBean, and updateUi fills the header,
 * score, labels, a bar chart of the score spread, similar picks and a tab pager of review, dynamic
 * and related fragments. Scrolling the page fades the toolbar in and slides a bottom comment bar
 * in or out, with currentAnimator shared by both slides. Event-bus events and the click handlers
 * read or change detailBean, so they see real content only after getInfo has stored a result.
 * initView sets up observers, starts the request, then builds the views and listeners, in that
 * order.
 */
package com.nortavan.android.library.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.github.iielse.imageviewer.core.Photo
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBarTransparent
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.loadUrlPlaceholder
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.dp2px
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.util.StatusBarUtils
import com.nortavan.android.common.view.imageviewer.ViewerHelper
import com.nortavan.android.common.viewpager2.HoorFragmentStateAdapter
import com.nortavan.android.common.viewpager2.HoorTabLayout
import com.nortavan.android.common.viewpager2.Item
import com.nortavan.android.common.viewpager2.PostIndicatorDrawerFactory
import com.nortavan.android.games.data.UserTab
import com.nortavan.android.games.databinding.LibraryActivityDetailBinding
import com.nortavan.android.games.tab.UserTabLayoutItemCreator
import com.nortavan.android.home.data.LibraryDetailBean
import com.nortavan.android.home.data.LibraryImageInfoBean
import com.nortavan.android.home.data.SimilarItemBean
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.library.adapter.LabelAdapter
import com.nortavan.android.library.adapter.SimilarRecommendAdapter
import com.nortavan.android.manager.UserManager
import com.nortavan.android.resource.R
import com.jeremyliao.liveeventbus.LiveEventBus

class LibraryDetailActivity : BaseViewBindingActivity<LibraryActivityDetailBinding>() {
    private val viewModel: HomeViewModel by viewModels()
    private val labelAdapter: LabelAdapter by lazy { LabelAdapter() }
    /**
     * Read lazily from the "libraryId" extra; when it is null getInfo makes no request and the
     * screen keeps its empty layout.
     */
    private val libraryId: String? by lazy { intent.getStringExtra("libraryId") }
    /**
     * When non-empty, initUi scrolls to the bottom once, and the value is passed on to the review
     * tab.
     */
    private val targetReviewId: String? by lazy { intent.getStringExtra("targetReviewId") }
    /**
     * Filled from libraryResourceList in updateUi; the avatar click opens the image viewer on the
     * first element of this list.
     */
    private var imageList: List<LibraryImageInfoBean>? = null
    /**
     * Null until the detail request succeeds; the review flags, the comment clicks and the review
     * tab's count all read this field, and the click handlers overwrite its userPoints before
     * routing.
     */
    private var detailBean: LibraryDetailBean? = null
    private val similarAdapter: SimilarRecommendAdapter by lazy { SimilarRecommendAdapter() }

    private var adapter: HoorFragmentStateAdapter? = null
    /**
     * The slide animation now running on the comment bar, or null; slideUp and slideDown cancel it
     * before starting another, and the end listener resets it.
     */
    private var currentAnimator: ViewPropertyAnimator? = null
    /**
     * Used as the translationY of the comment bar while it is hidden, so the bar sits this far
     * below its laid-out place.
     */
    private var bottomCommentViewDistance: Int = 64.dp.toInt()  // 点评框距离底部的距离

    override fun getViewBinding(): LibraryActivityDetailBinding {
        return LibraryActivityDetailBinding.inflate(layoutInflater)
    }

    /**
     * The observer goes in before the request, and initUi creates the pager adapter that
     * initTabData later fills through updateUi.
     */
    override fun initView() {
        super.initView()
        initObserver()
        loadData()
        initUi()
        setViewListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the pager area is sized again against the current scroll view
        // height.
        updateContainerHeight()
    }

    private fun initObserver() {
        // Resets the star rating view to an empty state.
        LiveEventBus.get<String>("finish_review_success_event").observe(this) {
            binding.mRateStarViewContainer.refreshView(null)
        }
        // After a review is posted the bean is marked reviewed, the page scrolls to the bottom and
        // the score row switches from stars to the "already rated" label.
        LiveEventBus.get<Any>("review_library_success_event").observe(this) {
            detailBean?.let { it.isReviewed = true }
            nestScrollToBottom()
            setScoreStatus()
        }
    }

    /**
     * Height of the top bar, which is 0 until it has been laid out; scroll thresholds and the
     * container height subtract it.
     */
    private val topMargin get() = binding.constraintBar.height

    /**
     * Sets clContainer to the visible height below the top bar, e.g. a scroll view of 1800 px and
     * a bar of 200 px give 1600 px. If the scroll view has not been laid out yet or has a layout
     * pending, the sizing waits for its next layout.
     */
    private fun updateContainerHeight() {
        binding.scrollView.also { scrollView ->
            if (!scrollView.isLaidOut || scrollView.isLayoutRequested) {
                scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so it resizes only once instead of on
                        // every later layout pass.
                        view.removeOnLayoutChangeListener(this)
                        binding.clContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            Log.e("haha", "updateContainerHeight: ${view.height}, getTopMargin: ${topMargin}")
                            height = view.height - topMargin
                        }
                    }
                })
            } else {
                binding.clContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    Log.e("haha", "updateContainerHeight: ${scrollView.height}, getTopMargin: ${topMargin}")
                    height = scrollView.height - topMargin
                }
            }
        }
    }

    private fun loadData() {
        getInfo()
    }

    /**
     * On a result carrying data the bean is stored before updateUi runs, so code that reads
     * detailBean during rendering sees it; otherwise the result's message is shown as a toast.
     */
    private fun getInfo() {
        libraryId?.let {
            viewModel.getLibraryDetail(it).observe(this) { result ->
                result?.data?.let {
                    detailBean = it
                    updateUi(it)
                } ?: run {
                    showToast("${result?.message}.")
                }
            }
        }
    }

    /**
     * Waits 500 ms so content can settle, then scrolls to the child's full height; a target past
     * the scroll range stops at the bottom.
     */
    private fun nestScrollToBottom() {
        binding.scrollView.postDelayed({
            val chileHeight = binding.scrollView.getChildAt(0).height
            binding.scrollView.smoothScrollTo(0, chileHeight)
        }, 500)
    }

    private fun initUi() {
        // With a target review the scroll starts after 500 ms plus the 500 ms inside
        // nestScrollToBottom, about one second after setup.
        if (targetReviewId.isNullOrEmpty().not()) {
            MainHandler.postDelay(500) {
                nestScrollToBottom()
            }
        }
        StatusBarUtils.setViewHeightStatus(binding.viewStatusBar1)
        // The comment bar starts hidden below the bottom with no animation.
        slideDown(binding.constraintComment, false)

        // Posted so the first sizing runs after the root has had its first layout pass.
        binding.root.post {
            updateContainerHeight()
        }

        binding.recyclerLabels.adapter = labelAdapter
        binding.recyclerRecommends.adapter = similarAdapter
        adapter = HoorFragmentStateAdapter(this)
        binding.vp2.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            isUserInputEnabled = true
            adapter = this@LibraryDetailActivity.adapter
        }
        binding.tabLayoutBottom.config {
            mode = HoorTabLayout.Config.Mode.FILL
            indicatorDrawerFactory = PostIndicatorDrawerFactory(binding.tabLayoutBottom)
            registerItemViewCreator(
                UserTab::class.java,
                UserTabLayoutItemCreator(
                    this@LibraryDetailActivity,
                    CillApplication.instance.dp2px(18F)
                )
            )
        }
        // Binding after the config links tab selection and pager paging, so each tab maps to the
        // page at its index.
        binding.tabLayoutBottom.bind(binding.vp2)

        // The star view checks this lambda's result before it accepts a click, so its clicks
        // depend on the login check.
        binding.mRateStarViewContainer.registerCanClickCheck {
            UserManager.checkAndLogin()
        }

        // The toolbar alpha is 0 at the top, 1 when the page cannot scroll further down, and
        // otherwise scrollY over the top-info bottom minus the bar, e.g. 300 / (800 - 200) = 0.5.
        binding.scrollView.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollViewOffsetRatio = when {
                !binding.scrollView.canScrollVertically(1) -> 1.0f
                !binding.scrollView.canScrollVertically(-1) -> 0.0f
                else -> getScrollOffsetYRadio(scrollY, binding.constraintTopInfo.bottom - topMargin)
            }
            binding.toolbarBg.alpha = scrollViewOffsetRatio
            binding.tvTitleName.alpha = scrollViewOffsetRatio

            // Once the rating block has scrolled under the top bar the comment bar slides up;
            // above that it slides away. This runs on every scroll event, so each call cancels the
            // running slide.
            if (scrollY > (binding.constraintRatingScore.bottom - topMargin)) {
                slideUp(binding.constraintComment)
                binding.viewBottomBg.alpha = 1.0f
            } else {
                slideDown(binding.constraintComment, true)
                binding.viewBottomBg.alpha = 0.0f
            }
        }
    }

    private fun updateUi(bean: LibraryDetailBean) {
        with(binding) {
            imageList = bean.libraryResourceList
            frameAvatar.visibleOrGone { bean.img.isNullOrEmpty().not() }
            tvLabel.visibleOrGone { bean.typeSecond.isNullOrEmpty().not() }
            tvLabel.text(bean.typeSecond)
            ivCover.loadUrl(bean.bgImg)
            ivImgAvatar.loadUrl(bean.img)
            ivUserAvatar.loadUrlPlaceholder(
                UserManager.userAvatar,
                R.drawable.ic_avatar_default_new
            )
            tvTitle.text(bean.name)
            tvTitleName.text(bean.name)
            tvSubTitle.visibleOrGone(bean.aliasName.isNullOrEmpty().not())
            tvSubTitle.text(bean.aliasName)
            tvDesc.text(bean.relatedInformation)
            tvDescInfo.text(bean.description)
            tvScore.text(bean.getPointsStr())
            tvScore.setTextColor(ContextCompat.getColor(this@LibraryDetailActivity, bean.getPointColor()))
            ivStar.setImageResource(bean.getPointStarRes())
            tvTotalRates.text("${bean.totalCount}人点评")
            // A null resourceCount counts as 0, which hides the count.
            tvImgCount.visibleOrGone((bean.resourceCount ?: 0) > 0)
            tvImgCount.text(bean.resourceCount.toString())
            setScoreStatus()
            setBg100To0Color(bean.bgColor)
            setBg90To100Color(bean.bgColor)
            linearRecommends.visibleOrGone(!bean.similarList.isNullOrEmpty())
            labelAdapter.submitList(bean.tagList)
            similarAdapter.submitList(bean.similarList)
            updateBar(bean)
            // With related entries a third tab is added, and offscreenPageLimit matches the tab
            // count (3 or 2).
            if (bean.isHasRelatedLibrary == true) {
                vp2.offscreenPageLimit = 3
                initTabData(true)
            } else {
                vp2.offscreenPageLimit = 2
                initTabData(false)
            }
        }
    }

    /**
     * isReviewed true shows only the "already rated" label, false shows the prompt and the stars,
     * and null, as before any data, hides all three.
     */
    private fun setScoreStatus() {
        binding.tvUserHasRate.visibleOrGone(detailBean?.isReviewed == true)
        binding.tvUserRate.visibleOrGone(detailBean?.isReviewed == false)
        binding.mRateStarViewContainer.visibleOrGone(detailBean?.isReviewed == false)
    }

    /**
     * 更新bar的UI
     */
    private fun updateBar(bean: LibraryDetailBean) {
        // Draws two bar sets on the same x positions: set100 is a full-height track at 100 and
        // set1 the real rate, e.g. a rate "35" gives a bar a bit over a third of the track. set100
        // is added first, so set1 is drawn over it; rates that are null or not numeric become 0.
        binding.barChart.also { chart ->
            val yVals = bean.pointsRateList?.mapIndexed { index, it ->
                BarEntry(index.toFloat(), it.rate?.toFloatOrNull() ?: 0f)
            }
            val yVals100 = bean.pointsRateList?.mapIndexed { index, it ->
                BarEntry(index.toFloat(), 100F)
            }
            val set1 = BarDataSet(yVals, "").apply {
                isVisible = true
                color = this@LibraryDetailActivity.getColor(R.color.system_white1)
            }

            val set100 = BarDataSet(yVals100, "").apply {
                color = this@LibraryDetailActivity.getColor(R.color.system_white10)
                setDrawValues(false)
            }
            chart.xAxis.also { xAxis ->
                xAxis.setDrawGridLines(false)
                xAxis.setDrawAxisLine(false)
                xAxis.setCenterAxisLabels(false)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.typeface =
                    Typeface.createFromAsset(assets, "outfit_light.ttf")
                xAxis.setDrawLabels(true)
                // One label per bar; with no rate list both the entries and the label count are
                // null or 0.
                xAxis.labelCount = yVals?.size ?: 0
                xAxis.textColor = getColor(R.color.system_white7)
                xAxis.textSize = 11f
                // Labels come from each item's points in list order, so index i of the chart shows
                // the points of item i.
                xAxis.valueFormatter = IndexAxisValueFormatter(bean.pointsRateList?.map { it.points }
                )
                // Granularity 1 keeps the axis from placing labels between bar indices.
                xAxis.granularity = 1F
                xAxis.isGranularityEnabled = true
            }
            chart.axisRight.isEnabled = false
            chart.axisLeft.isEnabled = false
            chart.legend.isEnabled = false
            chart.description = Description().apply { text = "" }
            chart.setExtraOffsets(0F, 0F, 0F, 5F)
            chart.minOffset = 0F
            set1.setDrawValues(false)
            chart.setDrawBorders(false)
            chart.setTouchEnabled(false)
            chart.setDrawValueAboveBar(true)
            // Touch is off, so the chart is display only.
            chart.setLogEnabled(true)

            val dataSets = mutableListOf<IBarDataSet>()
            dataSets.add(set100)
            dataSets.add(set1)
            val data = BarData(*dataSets.toTypedArray()).also {
                it.barWidth = 0.5F
            }
            chart.data = data
            chart.invalidate()
        }
    }


    /**
     * Slides the bar back to its laid-out place (translation 0) over 200 ms.
     */
    private fun slideUp(child: View) {
        if (currentAnimator != null) {
            currentAnimator?.cancel()
            child.clearAnimation()
        }
        animateChildTo(
            child, 0, 200,
            LinearOutSlowInInterpolator()
        )
    }

    /**
     * Hides the bar 64 dp below its place, animated over 200 ms or set at once when animate is
     * false.
     */
    private fun slideDown(child: View, animate: Boolean) {
        if (currentAnimator != null) {
            currentAnimator?.cancel()
            child.clearAnimation()
        }
        val translationY: Int = bottomCommentViewDistance
        if (animate) {
            animateChildTo(
                child,
                translationY,
                200,
                FastOutLinearInInterpolator()
            )
        } else {
            child.translationY = translationY.toFloat()
        }
    }

    private fun animateChildTo(
        child: View,
        targetY: Int,
        duration: Long,
        interpolator: TimeInterpolator
    ) {
        // Starting a new animation on the same view replaces the previous property animation, and
        // the stored animator is what the slides cancel.
        currentAnimator = child.animate()
            .translationY(targetY.toFloat())
            .setInterpolator(interpolator)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                }
            })
    }

    /**
     * Each Item pairs a tab with a factory lambda, so a fragment is built only when the pager asks
     * for it. The review tab gets totalCount as an Int, or 0 when absent; the dynamic and related
     * tabs use source values 0 and 2.
     */
    private fun initTabData(isHasRelate: Boolean) {
        val list: MutableList<Item> = ArrayList()
        list.add(Item(UserTab().also {
            it.code = "1"
            it.name = "点评"
            it.link = "link"
        }) {
            ReviewFragment.newInstance(libraryId, targetReviewId, detailBean?.totalCount?.toInt() ?: 0)
        })
        list.add(Item(UserTab().also {
            it.code = "2"
            it.name = "动态"
            it.link = "link"
        }) {
            SimilarDynamicFragment.newInstance(0)
        })
        if (isHasRelate) {
            list.add(Item(UserTab().also {
                it.code = "3"
                it.name = "相关"
                it.link = "link"
            }) {
                SimilarDynamicFragment.newInstance(2)  //相关的来源值不一样
            })
        }
        // Nothing happens if the pager adapter has not been created yet.
        adapter?.setFragmentList(list)
    }

    override fun initImmersionStatusBar() {
        immersionStatusBarTransparent()
    }

    /**
     * Gives offsetY / total clamped to 0..1, e.g. 150 of 600 gives 0.25, and offsets at or past
     * total give 1.
     */
    private fun getScrollOffsetYRadio(offsetY: Int, total: Int): Float {
        return when {
            offsetY < total -> {
                if (offsetY <= 0) 0F else (offsetY * 1.0 / total).toFloat()
            }

            else -> {
                1F
            }
        }
    }


    /**
     * The top cover fades from the entry colour at alpha 0xE5 (about 90%) to the fully opaque
     * colour. A null colour uses a fixed default, and a string that cannot be parsed is logged and
     * leaves the gradient as it was.
     */
    private fun setBg90To100Color(colorStr: String?) {
        try {
            val endColorInt = Color.parseColor(colorStr ?: "#1B2F2E")
            binding.viewCoverTopFore.setGradient(
                0,
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    (0xFFFFFF and endColorInt) or 0xE5000000.toInt(),
                    endColorInt or 0xFF000000.toInt()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setBg100To0Color(colorStr: String?) {
        try {
            val endColorInt = Color.parseColor(colorStr ?: "#1B2F2E")
            // Masking with 0xFFFFFF clears the alpha byte, giving the same RGB fully transparent.
            val transparentColor = 0xFFFFFF and endColorInt
            val opaqueColor = endColorInt or 0xFF000000.toInt()
            // Two opaque stops then two transparent ones keep the cover solid at the top and fade
            // it out lower down.
            binding.viewCoverMidFore.setGradient(
                0,
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(opaqueColor, opaqueColor, transparentColor, transparentColor)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setViewListener() {
        binding.run {
            ivBack.onClick { finish() }
            constraintTitle.onClick { }
            // The comment bar and the rating block route the same way: after the login check they
            // clear userPoints and open the comment screen with the whole bean.
            constraintComment.onClick {
                UserManager.checkAndLogin().yes {
                    detailBean?.userPoints = null
                    DRouter.build("router_post_comment_activity")
                        .putExtra("library_detail_bean", detailBean)
                        .start(this@LibraryDetailActivity)
                }
            }
            frameAvatar.onClick {
                imageList?.let {
                    if (it.isEmpty().not()) {
                        // The first resource is cast to Photo and used as the viewer's start item,
                        // with the full list as its pages.
                        ViewerHelper.provideImageViewerBuilder(this@LibraryDetailActivity, it[0] as Photo, it).show()
                    }
                }
            }
            constraintRatingScore.onClick {
                UserManager.checkAndLogin().yes {
                    detailBean?.userPoints = null
                    DRouter.build("router_post_comment_activity")
                        .putExtra("library_detail_bean", detailBean)
                        .start(this@LibraryDetailActivity)
                }
            }
            // Unlike the other two routes this one keeps the stars the user picked, passing them
            // on through the bean.
            mRateStarViewContainer.registerOnClickCallback { _, userPoints ->
                UserManager.checkAndLogin().yes {
                    detailBean?.userPoints = userPoints
                    DRouter.build("router_post_comment_activity")
                        .putExtra("library_detail_bean", detailBean)
                        .start(this@LibraryDetailActivity)
                }
            }
            // Similar items route by bizType: "RANK" opens a rank detail with bizId as rankId,
            // "LIBRARY" opens another instance of this screen with bizId as libraryId, and any
            // other type does nothing.
            similarAdapter.setOnDebouncedItemClick { _, _, pos ->
                val item = (similarAdapter.items[pos] as SimilarItemBean)
                if ("RANK" == item.bizType) {
                    DRouter.build("router_rank_detail_activity")
                        .putExtra("rankId", item.bizId)
                        .start(this@LibraryDetailActivity)
                }
                if ("LIBRARY" == item.bizType) {
                    DRouter.build("router_library_detail_activity")
                        .putExtra("libraryId", item.bizId)
                        .start(this@LibraryDetailActivity)
                }
            }
        }
    }
}
