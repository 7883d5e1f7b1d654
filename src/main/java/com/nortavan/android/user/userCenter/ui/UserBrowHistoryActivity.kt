/*
 * Shows the user's browsing history as a paged feed in a staggered grid, loading each page from
 * MineViewModel by a cursor made of lastId and lastType. initView starts the first request, then
 * attaches the adapter and empty view, then wires the click listeners. A first page replaces the
 * list or turns on the empty state. Later pages, started by the proxy's trailing load-more action,
 * are appended and advance the cursor. Taps on items route to detail screens chosen by the item's
 * class.
 */
package com.nortavan.android.user.userCenter.ui

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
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
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.UserActivityBrowHistoryListBinding
import com.nortavan.android.user.databinding.ViewMyPostsRatingEmptyBinding
import com.nortavan.android.user.userCenter.repository.MineViewModel

/**
 * Current page: UserBrowHistoryActivity
 */
class UserBrowHistoryActivity : BaseViewBindingActivity<UserActivityBrowHistoryListBinding>() {
    private val viewModel by viewModels<MineViewModel>()
    /**
     * This is the paging cursor, and a null lastId marks a first-page request. Both fields change
     * only when a non-empty page arrives, so an empty or failed page leaves the cursor where it
     * was.
     */
    private var lastId: String? = null
    private var lastType: String? = null

    /**
     * The empty layout is inflated lazily, the first time setEmptyView reads it.
     */
    private val mEmptyBinding: ViewMyPostsRatingEmptyBinding by lazy {
        ViewMyPostsRatingEmptyBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): UserActivityBrowHistoryListBinding =
        UserActivityBrowHistoryListBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
    }

    private fun setEmptyView() {
        // The state view stays hidden until isStateViewEnable is set true, which loadData does
        // only when the first page is empty.
        mAdapterProxy.contentAdapter.stateView = mEmptyBinding.root
        mEmptyBinding.tvEmptyTitle.text = getString(R.string.no_brow_history_yet)
        mEmptyBinding.tvEmptyContent.text = getString(R.string.you_not_brow_history)
    }

    override fun initImmersionStatusBar() {
        immersionStatusBar(this, R.color.surface_container1)
    }

    private fun loadData() {
        // Each call observes a new request built from the current cursor, and the lastId check
        // below picks between replacing the list and appending to it.
        viewModel.getBrowHistory(lastId, lastType).observe(this) {
            if (it?.data != null) {
                if (lastId == null) {
                    if (!it.data!!.content.isNullOrEmpty()) {
                        mAdapterProxy.contentAdapter.submitList(
                            FeedDataTypeEntity.transformHomeFeed(
                                it.data!!.content?.toMutableList()
                            )
                        )
                        // Marking that more data may exist lets the trailing load-more action call
                        // loadData again when the user reaches the end.
                        mAdapterProxy.setTrailingLoadMoreState(true)
                        lastId = it.data!!.lastId
                        lastType = it.data!!.lastType
                    } else {
                        // The state view is enabled before an empty list is submitted, so the
                        // empty layout shows instead of a blank grid.
                        mAdapterProxy.contentAdapter.isStateViewEnable = true
                        mAdapterProxy.contentAdapter.submitList(emptyList())
                    }
                } else {
                    if (!it.data!!.content.isNullOrEmpty()) {
                        // transformHomeFeed may return null, so addAll falls back to an empty
                        // list.
                        mAdapterProxy.contentAdapter.addAll(
                            FeedDataTypeEntity.transformHomeFeed(it.data!!.content?.toMutableList())
                                ?: emptyList()
                        )
                        mAdapterProxy.setTrailingLoadMoreState(true)
                        lastId = it.data!!.lastId
                        lastType = it.data!!.lastType
                    } else {
                        // An empty later page ends paging and leaves lastId and lastType
                        // unchanged.
                        mAdapterProxy.setTrailingLoadMoreState(false)
                    }
                }
            } else {
                // A response or data that is null marks the footer as a load error and toasts the
                // response message.
                mAdapterProxy.setTrailingLoadMoreError()
                showToast("${it?.message}.")
            }
        }
    }

    private fun initUi() {
        try {
            binding.recyclerHomeFeed.itemAnimator = null
            // This looks up StaggeredGridLayoutManager's private checkForGaps method through
            // reflection and calls it on every scroll, discarding its Boolean result. If the
            // lookup throws, the catch only logs the error, and the empty view and adapter below
            // are still set up.
            val declaredMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod(
                "checkForGaps"
            )
            declaredMethod.isAccessible = true
            binding.recyclerHomeFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    declaredMethod.invoke(binding.recyclerHomeFeed.layoutManager) as Boolean
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setEmptyView()
        // The state view stays off until the first response, so the empty layout does not show
        // while loading.
        mAdapterProxy.contentAdapter.isStateViewEnable = false
        // The proxy's concatAdapter is attached here rather than contentAdapter alone.
        binding.recyclerHomeFeed.adapter = mAdapterProxy.concatAdapter

    }

    /**
     * The load-more action refers to mAdapterProxy inside its own initializer, which works because
     * the action runs only after the lazy value is built. It calls loadData only while
     * isTrailingHasMoreData is true.
     */
    private val mAdapterProxy: QuickAdapterCommonProxyHelper<HomeFeedAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(HomeFeedAdapter())
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                if (mAdapterProxy.isTrailingHasMoreData()) {
                    loadData()
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                }
            }
            .build()
    }

    private fun setViewListener() {
        binding.ivBack onClick {
            finish()
        }
        // position indexes contentAdapter.items directly. A RatingWithPkBean whose item type is 1
        // opens the PK list, and any other type opens rating detail with its subjectId.
        mAdapterProxy.contentAdapter.setOnDebouncedItemClick { _, view, position ->
            val itemData = mAdapterProxy.contentAdapter.items[position]
            if (itemData is RatingWithPkBean) {
                if (itemData.getItemType() != 1) {
                    DRouter.build("router_rating_detail_activity")
                        .putExtra("subjectId", itemData.subjectId).start()
                } else {
                    DRouter.build("router_pk_list_activity").start()
                }
            } else if (itemData is RankDetailBean) {
                DRouter.build("router_rank_detail_activity")
                    .putExtra("rankId", itemData.rankId)
                    .start()
            } else if (itemData is UserPostPkBean) {
            } else if (itemData is HomeLibraryBean) {
                DRouter.build("router_library_detail_activity")
                    .putExtra("libraryId", itemData.libraryId)
                    .start()
            } else if (itemData is HomeLibraryReviewBean) {
            }
        }
    }

}
