/*
 * Shows the current user's own ratings feed as a paged list inside a pull-to-refresh container,
 * using a cursor kept in lastId. initView sets up the list, fires the first load and then wires
 * the listeners, in that order. Each load asks the activity-scoped MineViewModel for a page. The
 * first page replaces the adapter contents or shows an empty view, and later pages are appended.
 * The adapter proxy's trailing load-more action and the refresh listener both go back through
 * loadData, and item taps open detail screens chosen by item type.
 */
package com.nortavan.android.user.userCenter.ui

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.home.adapter.HomeFeedAdapter
import com.nortavan.android.home.data.FeedDataTypeEntity
import com.nortavan.android.home.data.HomeLibraryBean
import com.nortavan.android.home.data.HomeLibraryReviewBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.data.UserPostPkBean
import com.nortavan.android.user.databinding.ViewMyPostsRatingEmptyBinding
import com.nortavan.android.user.databinding.ViewOnlyRecyclerViewBinding
import com.nortavan.android.user.userCenter.repository.MineViewModel

class UserRatingListFragment : NortavanBaseViewBindingFragment<ViewOnlyRecyclerViewBinding>() {
    /**
     * Paging cursor: null requests the first page; otherwise it holds the lastId returned with the
     * previous non-empty page.
     */
    private var lastId: String? = null
    /**
     * Scoped to the host activity, so the same MineViewModel instance is shared with anything else
     * in that activity that uses activityViewModels.
     */
    private val mineViewModel: MineViewModel by activityViewModels()

    override fun getViewBinding(): ViewOnlyRecyclerViewBinding = ViewOnlyRecyclerViewBinding.inflate(LayoutInflater.from(requireContext()))

    override fun initView() {
        super.initView()
        initUi()
        loadData()
        initListener()
    }

    private fun initUi() {
        // Paging comes from the adapter proxy's trailing load-more, so the refresh layout only
        // handles pull-to-refresh.
        binding.smartRefresh.setEnableLoadMore(false)
        try {
            binding.recyclerView.itemAnimator = null
            // Call StaggeredGridLayoutManager.checkForGaps reflectively on every scroll
            val checkForGapsMethod =
                StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
            // getDeclaredMethod throws if checkForGaps is absent. The catch below then logs it, no
            // scroll listener is added, and the adapter setup after the catch still runs.
            checkForGapsMethod.isAccessible = true
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val result = checkForGapsMethod.invoke(binding.recyclerView.layoutManager)
                    val gap = result as Boolean
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Enables the state view, so the empty layout set by setEmptyView is shown while the list
        // has no items.
        adapterProxy.contentAdapter.isStateViewEnable = true
        binding.recyclerView.adapter = adapterProxy.concatAdapter
    }

    private fun loadData() {
        // Example: the first call passes null. A page with content and lastId "a" is submitted,
        // more data is flagged and lastId becomes "a". The next load-more call then requests with
        // "a" and appends its items.
        mineViewModel.getMinePostRatings(lastId).observe(this) { response ->
            if (lastId == null) {
                // Only a first-page load can follow a pull-to-refresh, because the refresh
                // listener resets lastId before loading.
                binding.smartRefresh.finishRefresh()
            }
            response?.data?.let {
                if (lastId == null) {
                    if (it.content.isNullOrEmpty()) {
                        // Clearing the list makes the state view visible.
                        adapterProxy.contentAdapter.submitList(null)
                        setEmptyView()
                    } else {
                        adapterProxy.contentAdapter.submitList(FeedDataTypeEntity.transformHomeFeed(it.content?.toMutableList()))
                    }
                } else {
                    adapterProxy.contentAdapter.addAll(FeedDataTypeEntity.transformHomeFeed(it.content?.toMutableList()) ?: listOf())
                }

                // An empty page marks the end of the data, and lastId is left unchanged.
                if (it.content.isNullOrEmpty()) {
                    adapterProxy.setTrailingLoadMoreState(false)
                } else {
                    adapterProxy.setTrailingLoadMoreState(true)
                    lastId = it.lastId
                }
            } ?: run {
                // A null response or null data counts as a failed load: the trailing footer shows
                // an error and the response message is toasted.
                adapterProxy.setTrailingLoadMoreError()
                requireContext().showToast("${response?.message}.")
            }
        }
    }

    /**
     * Inflated once, on first access. initListener touches it before any empty result arrives, so
     * its click handler is already attached when the same view becomes the state view.
     */
    private val emptyBinding by lazy {
        ViewMyPostsRatingEmptyBinding.inflate(layoutInflater)
    }

    private fun setEmptyView() {
        adapterProxy.contentAdapter.stateView = emptyBinding.root
    }

    /**
     * The load-more action checks the has-more flag set in loadData, so no further request is made
     * once an empty page has arrived.
     */
    private val adapterProxy: QuickAdapterCommonProxyHelper<HomeFeedAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(HomeFeedAdapter())
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                if (adapterProxy.isTrailingHasMoreData()) {
                    loadData()
                } else {
                    adapterProxy.setTrailingLoadMoreState(false)
                }
            }
            .build()
    }

    private fun initListener() {
        emptyBinding.tvCreateRating.onClick {
            DRouter.build("router_select_photo_activity").start()
        }
        binding.smartRefresh.setOnRefreshListener {
            // Resetting the cursor makes the next response replace the list instead of appending
            // to it.
            lastId = null
            loadData()
        }
        adapterProxy.contentAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = adapterProxy.contentAdapter.items[position] as FeedDataTypeEntity
            // Tapping an item whose branch has no body, or an item of any other type, does
            // nothing.
            when (item) {
                is RatingWithPkBean -> {
                    // Item type 1 opens the PK list; any other type opens the rating detail for
                    // the item's subjectId.
                    if (item.getItemType() == 1) {
                        //pk
                        DRouter.build("router_pk_list_activity").start()
                    } else {
                        //rating
                        DRouter.build("router_rating_detail_activity")
                            .putExtra("subjectId", item.subjectId).start()
                    }
                }
                is RankDetailBean -> {
                    //list
                    DRouter.build("router_rank_detail_activity")
                        .putExtra("rankId", item.rankId).start()
                }
                is UserPostPkBean -> {

                }
                is HomeLibraryBean -> {
                    DRouter.build("router_library_detail_activity")
                        .putExtra("libraryId", item.libraryId).start()
                }
                is HomeLibraryReviewBean -> {

                }
                else -> {

                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserRatingListFragment {
            // Takes no arguments; all content is loaded through the view model.
            return UserRatingListFragment()
        }
    }
}
