/*
 * Shows a paged home feed in a staggered grid and opens a different screen for each item type on
 * click. initView sets up the list, registers event observers, loads the first page and then wires
 * listeners, in that order. initData serves the first load, trailing load-more, pull-to-refresh
 * and retry alike, and tells them apart only by whether lastId is null. lastId and loadMore hold
 * the shared paging state: a non-empty page advances the cursor, and an empty one stops paging.
 * Three event-bus subscriptions replace matching rating items in place, so the feed picks up
 * changes made on other screens.
 */
package com.nortavan.android.home.ui

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.games.databinding.HomeFragmentHomeLayoutBinding
import com.nortavan.android.home.adapter.HomeFeedAdapter
import com.nortavan.android.home.data.FeedDataTypeEntity
import com.nortavan.android.home.data.HomeLibraryBean
import com.nortavan.android.home.data.HomeLibraryReviewBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.data.UserPostPkBean
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class HomeFragment : NortavanBaseViewBindingFragment<HomeFragmentHomeLayoutBinding>() {

    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Cursor of the last loaded page. When it is null, the next result is treated as a first page
     * and replaces the list instead of being appended.
     */
    private var lastId: String? = null
    /**
     * Becomes false once a page comes back empty. The load-more action then switches trailing
     * loading off instead of requesting again.
     */
    private var loadMore = true

    /**
     * Created lazily on first use, which is initUi attaching its concatAdapter. Every later
     * contentAdapter lookup goes through this same proxy.
     */
    private val mAdapterProxy: QuickAdapterCommonProxyHelper<HomeFeedAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(HomeFeedAdapter())
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                // Reuses initData with the current lastId, so a trailing load asks for the page
                // after the cursor.
                if (loadMore) {
                    initData()
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                }
            }
            .build()
    }

    companion object{
        fun getInstance():HomeFragment{
            return HomeFragment()
        }
    }

    override fun getViewBinding(): HomeFragmentHomeLayoutBinding {
        return HomeFragmentHomeLayoutBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * The adapter is attached before initData can submit items, and the rating observers exist
     * before any feed data arrives.
     */
    override fun initView() {
        initUi()
        initObserver()
        initData()
        setViewListener()
    }

    private fun initUi() {
        // Paging comes from the adapter proxy's trailing load-more, so the refresh layout only
        // handles pull-to-refresh.
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        try {
            // With no item animator, in-place replacements and appended pages are drawn without
            // change animations.
            binding.recyclerHomeFeed.setItemAnimator(null)
            // Hidden StaggeredGridLayoutManager method, probed on every scroll
            val checkForGapsMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
            checkForGapsMethod.isAccessible = true

            binding.recyclerHomeFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs the reflected method against whatever layout manager is attached, on
                    // every onScrolled callback.
                    checkForGapsMethod.invoke(binding.recyclerHomeFeed.layoutManager) as Boolean
                }
            })
        } catch (e: Exception) {
            // If the method lookup fails, the feed still works without the scroll probe, because
            // the adapter is attached after this block either way.
            e.printStackTrace()
        }



        binding.recyclerHomeFeed.adapter = mAdapterProxy.concatAdapter
    }

    private fun initObserver() {
        // Each event carries an updated RatingWithPkBean. The first type-0 item with the same
        // subjectId is replaced at its index. Type-1 items and items with other subjects are left
        // as they are.
        LiveEventBus.get<RatingWithPkBean>("rating_score_success_event")
            .observe(this) { bean: RatingWithPkBean ->
                val targetBean =
                    (mAdapterProxy.contentAdapter as HomeFeedAdapter).items.find {
                        it.getItemType() == 0 && it is RatingWithPkBean && it.subjectId == bean.subjectId
                    }
                if (targetBean != null) {
                    val index = (mAdapterProxy.contentAdapter as HomeFeedAdapter).items.indexOf(targetBean)
                    if (index != -1) {
                        (mAdapterProxy.contentAdapter as HomeFeedAdapter).set(index, bean)
                    }
                }
            }

        // Same in-place replacement as the score event, triggered by a follow change.
        LiveEventBus.get<RatingWithPkBean>("rating_follow_success_event").observe(this) { bean: RatingWithPkBean ->
            val targetBean =
                (mAdapterProxy.contentAdapter as HomeFeedAdapter).items.find {
                    it.getItemType() == 0 && it is RatingWithPkBean && it.subjectId == bean.subjectId
                }
            if (targetBean != null) {
                val index = (mAdapterProxy.contentAdapter as HomeFeedAdapter).items.indexOf(targetBean)
                if (index != -1) {
                    (mAdapterProxy.contentAdapter as HomeFeedAdapter).set(index, bean)
                }
            }
        }

        // Same in-place replacement again, triggered by a collection change.
        LiveEventBus.get<RatingWithPkBean>("rating_collection_success_event").observe(this) { bean: RatingWithPkBean ->
            val targetBean =
                (mAdapterProxy.contentAdapter as HomeFeedAdapter).items.find {
                    it.getItemType() == 0 && it is RatingWithPkBean && it.subjectId == bean.subjectId
                }
            if (targetBean != null) {
                val index = (mAdapterProxy.contentAdapter as HomeFeedAdapter).items.indexOf(targetBean)
                if (index != -1) {
                    (mAdapterProxy.contentAdapter as HomeFeedAdapter).set(index, bean)
                }
            }
        }
    }

    private fun initData() {
        // lastId is read when the result arrives, not when the request is made, so first-page
        // handling depends on the cursor at delivery time.
        viewModel.getSubjectList(lastId).observe(this) {
            if (lastId == null) {
                // Only a first-page or refresh load stops the pull-to-refresh indicator. It does
                // this on both success and failure.
                binding.mSmartRefreshLayout.finishRefresh()
            }
            it?.data?.let { feedData ->
                binding.includeNoNetWork?.pRoot?.gone()
                binding.mSmartRefreshLayout.visible()
                if (lastId == null) {
                    // An empty first page submits nothing, so a refresh that returns no content
                    // keeps the old items on screen and turns load-more off.
                    if (!feedData.content.isNullOrEmpty()) {
                        (mAdapterProxy.contentAdapter as HomeFeedAdapter).submitList(
                            (FeedDataTypeEntity.transformHomeFeed(
                                feedData.content?.toMutableList()
                            ))
                        )
                    }
                } else {
                    (mAdapterProxy.contentAdapter as HomeFeedAdapter).addAll(FeedDataTypeEntity.transformHomeFeed(
                        feedData.content?.toMutableList()
                    ) ?: emptyList())
                }
                //判断是否禁止加载更多
                if (!feedData.content.isNullOrEmpty()) {
                    mAdapterProxy.setTrailingLoadMoreState(true)
                    // The cursor moves only on a non-empty page. For example, after a page of 20
                    // items, the next trailing load requests what follows this page's lastId and
                    // appends it.
                    lastId = feedData.lastId
                    loadMore = true
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                    loadMore = false
                }
            } ?: kotlin.run {
                // Null data counts as failure. On the first page, the no-network view replaces the
                // list. On a later page, the loaded items stay and only the trailing row shows the
                // error.
                mAdapterProxy.setTrailingLoadMoreError()
                requireContext().showToast("${it?.message}.")
                if (lastId == null) {
                    binding.includeNoNetWork?.pRoot?.visible()
                    binding.mSmartRefreshLayout.gone()
                }
            }
        }
    }

    private fun setViewListener() {
        binding.mSmartRefreshLayout.setOnRefreshListener {
            // Clearing the cursor makes the result replace the list as a fresh first page.
            lastId = null
            initData()
        }

        mAdapterProxy.contentAdapter.setOnDebouncedItemClick { _, view, position ->
            val bean = (mAdapterProxy.contentAdapter as HomeFeedAdapter).items[position]
            if (bean is RatingWithPkBean) {
                // Type-1 rating items open the PK list. All other rating items open the detail
                // screen with a shared-element transition.
                if (bean.getItemType() == 1) {
                    DRouter.build("router_pk_list_activity").start()
                } else {
                    // The name comes from the bean's hashCode. It is set on the clicked view and
                    // also sent as the transition_name extra.
                    val name = "name:${bean.hashCode()}"
                    ViewCompat.setTransitionName(view, name)
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(),
                        Pair(view, name)
                    )
                    val intent = Intent(context, RatingDetailActivity::class.java)
                    intent.putExtra("subjectBean", bean)
                    intent.putExtra("transition_name", name)
                    ActivityCompat.startActivity(requireContext(), intent, options.toBundle())
                }
            } else if (bean is RankDetailBean) {
                // Rank items route by rankId only.
                DRouter.build("router_rank_detail_activity")
                    .putExtra("rankId", bean.rankId).start()
            } else if (bean is UserPostPkBean) {
                // Post items open nothing
            } else if (bean is HomeLibraryBean){
                // Library items and library reviews open the same detail route. Reviews also pass
                // targetReviewId.
                DRouter.build("router_library_detail_activity")
                    .putExtra("libraryId", bean.libraryId)
                    .start()
            }else if (bean is HomeLibraryReviewBean){
                DRouter.build("router_library_detail_activity")
                    .putExtra("targetReviewId", bean.reviewId)
                    .putExtra("libraryId", bean.relationLibrary?.libraryId)
                    .start()
            }

        }

        // Retry behaves like pull-to-refresh and reloads from the first page.
        binding.includeNoNetWork.tvRetry.onClick {
            lastId = null
            initData()
        }
    }


    /**
     * Jumps to the first item with no offset. It does nothing if the layout manager is not a
     * StaggeredGridLayoutManager.
     */
    fun scrollToTop() {
        (binding.recyclerHomeFeed.layoutManager as? StaggeredGridLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    override fun onPause() {
        // Any fling is halted before the fragment pauses, so the list stops moving while paused.
        binding.recyclerHomeFeed.stopScroll()
        super.onPause()
    }
}
