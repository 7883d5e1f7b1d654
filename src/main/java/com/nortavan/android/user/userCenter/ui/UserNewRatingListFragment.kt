/*
 * Shows one user's posts, ratings or collections as a paged staggered-grid feed, chosen by the
 * post_type argument that newInstance writes. initView reads the arguments, attaches the adapter
 * proxy with either a lock or an empty state view, fetches the first page and then wires up
 * clicks. Later pages come from the proxy's trailing load-more action, which calls loadData again.
 * The three loaders share the lastId/lastType cursor: a null lastId means a first page that
 * replaces the list, and any other value means results are appended. Item clicks open detail
 * screens through DRouter routes chosen by the item's bean class.
 */
package com.nortavan.android.user.userCenter.ui

import android.os.Bundle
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
import com.nortavan.android.home.data.FeedDataTypeEntity
import com.nortavan.android.home.data.HomeLibraryBean
import com.nortavan.android.home.data.HomeLibraryReviewBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.data.UserPostPkBean
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.ViewMyPostsRatingEmptyBinding
import com.nortavan.android.user.databinding.ViewMyPostsRatingLockBinding
import com.nortavan.android.user.databinding.ViewOnlyFixRecyclerViewBinding
import com.nortavan.android.user.userCenter.adapter.UserFeedAdapter
import com.nortavan.android.user.userCenter.repository.MineViewModel

class UserNewRatingListFragment : NortavanBaseViewBindingFragment<ViewOnlyFixRecyclerViewBinding>() {

    override fun getViewBinding(): ViewOnlyFixRecyclerViewBinding {
        return ViewOnlyFixRecyclerViewBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Order matters here: initUi must set postType, userId and the lock flags before loadData
     * reads them, and its first touch of mAdapterProxy creates the proxy that the loaders and
     * listeners use.
     */
    override fun initView() {
        super.initView()
        initObserver()
        initUi()
        loadData()
        initListener()
    }

    private val mMineViewModel by activityViewModels<MineViewModel>()

    /**
     * Inflated lazily without a parent so it can be handed to the adapter as its state view;
     * setEmptyView fills in its texts.
     */
    private val mEmptyBinding : ViewMyPostsRatingEmptyBinding by lazy{
        ViewMyPostsRatingEmptyBinding.inflate(layoutInflater)
    }

    private val mLockBinding : ViewMyPostsRatingLockBinding by lazy {
        ViewMyPostsRatingLockBinding.inflate(layoutInflater)
    }

    private var postType: Int? = 0 // 0 我的动态 1 评分 2 收藏

    /**
     * Together with isOwner this decides locking: a non-owner with the lock set gets the lock view
     * and sends no data requests.
     */
    private var isShowLock: Boolean? = false

    /**
     * Defaults to true only when the argument is absent; newInstance always writes it, and a null
     * isOwner arrives here as false.
     */
    private var isOwner: Boolean? = true

    private var userId : String? = null

    private var userRole : String? = null
    private fun initUi() {
        // A null user_id makes every loader a no-op, since each one runs inside userId?.let.
        userId = arguments?.getString("user_id")
        userRole = arguments?.getString("user_role")
        postType = arguments?.getInt("post_type", 0)
        isShowLock = arguments?.getBoolean("is_show_lock", false)
        isOwner = arguments?.getBoolean("is_owner", true)
        // Disable item animations and re-check staggered grid gaps while scrolling
        try {
            binding.recyclerView.itemAnimator = null
            // checkForGaps is a private StaggeredGridLayoutManager method reached by reflection.
            // If the lookup throws, the catch prints the trace and the list runs without this
            // scroll listener, with item animations already turned off.
            val checkForGapsMethod =
                StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
            checkForGapsMethod.isAccessible = true
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This runs on every scroll callback, outside the surrounding try, against the
                    // recycler's current layout manager, so that manager must be a
                    // StaggeredGridLayoutManager; the returned Boolean is not used.
                    checkForGapsMethod.invoke(binding.recyclerView.layoutManager) as Boolean
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The locked case enables the state view at once so the lock shows with no data. Otherwise
        // the empty view stays disabled until a first page comes back empty, so it does not appear
        // before loading. Example: showLock true with isOwner false gives the lock; showLock true
        // with isOwner true gives the normal list.
        if (isShowLock == true && isOwner == false) {
            setLockView()
            mAdapterProxy.contentAdapter.isStateViewEnable = true
        } else {
            setEmptyView()
            mAdapterProxy.contentAdapter.isStateViewEnable = false
        }
        // The recycler gets the proxy's concatAdapter rather than contentAdapter directly.
        binding.recyclerView.adapter = mAdapterProxy.concatAdapter
    }

    // 上滑加载的参数
    private var lastId : String? = null

    /**
     * Sent as the second part of the cursor by the rating and collection loaders; the post loader
     * never reads or updates it.
     */
    private var lastType : String? = null
    /**
     * Called once from initView and again by the trailing load-more action. It returns early for a
     * locked non-owner, which matches initUi's lock check but also treats a null isOwner as not
     * the owner. A postType outside 0..2, or null, loads nothing.
     */
    internal fun loadData() {
        if (isShowLock == true && isOwner != true) {
            return
        }
        when (postType) {
            0 -> {
                loadPostData()
            }

            1 -> {
                loadRatingData()
            }

            2 -> {
                loadCollectionData()
            }
        }
    }

    private fun loadRatingData() {
        userId?.let {
            // Each call observes the LiveData returned for this request, with the fragment as
            // lifecycle owner. The handler branches on whether this is the first page, meaning
            // lastId is still null.
            mMineViewModel.getUserRatings(it, userRole ?: "USER",lastId, lastType).observe(this@UserNewRatingListFragment){ resource ->
                val data = resource?.data
                if(data != null){
                    if(lastId == null){
                        // The cursor advances only when a page has content. An empty first page
                        // enables the state view so the empty or lock layout appears. A null data
                        // field counts as failure: the footer shows an error and the resource
                        // message is toasted with a period appended.
                        if(!data.content.isNullOrEmpty()){
                            mAdapterProxy.contentAdapter.submitList(FeedDataTypeEntity.transformHomeFeed(data.content?.toMutableList()))
                            mAdapterProxy.setTrailingLoadMoreState(true)
                            lastId = data.lastId
                            lastType = data.lastType
                        }else{
                           mAdapterProxy.contentAdapter.isStateViewEnable = true
                            mAdapterProxy.contentAdapter.submitList(emptyList())
                        }
                    }else{
                        if(!data.content.isNullOrEmpty()){
                            mAdapterProxy.contentAdapter.addAll(FeedDataTypeEntity.transformHomeFeed(data.content?.toMutableList()) ?: emptyList())
                            mAdapterProxy.setTrailingLoadMoreState(true)
                            lastId = data.lastId
                            lastType = data.lastType
                        }else{
                            // An empty later page ends paging: the load-more state is set to
                            // false, and lastId keeps the last cursor that returned content.
                            mAdapterProxy.setTrailingLoadMoreState(false)
                        }
                    }
                }else{
                    mAdapterProxy.setTrailingLoadMoreError()
                    requireContext().showToast("${resource?.message}.")
                }
            }
        }
    }

    private fun loadPostData() {
        userId?.let {
            // Same flow as loadRatingData, but paged by lastId alone: lastType is neither sent nor
            // updated.
            mMineViewModel.getUserPostRatings(it, userRole ?: "USER",lastId).observe(this@UserNewRatingListFragment){ resource ->
                val data = resource?.data
                if(data != null){
                    if(lastId == null){
                        if(!data.content.isNullOrEmpty()){
                            mAdapterProxy.contentAdapter.submitList(FeedDataTypeEntity.transformHomeFeed(data.content?.toMutableList()))
                            mAdapterProxy.setTrailingLoadMoreState(true)
                            lastId = data.lastId
                        }else{
                            mAdapterProxy.contentAdapter.isStateViewEnable = true
                            mAdapterProxy.contentAdapter.submitList(emptyList())
                        }
                    }else{
                        if(!data.content.isNullOrEmpty()){
                            mAdapterProxy.contentAdapter.addAll(FeedDataTypeEntity.transformHomeFeed(data.content?.toMutableList()) ?: emptyList())
                            mAdapterProxy.setTrailingLoadMoreState(true)
                            lastId = data.lastId
                        }else{
                            mAdapterProxy.setTrailingLoadMoreState(false)
                        }
                    }
                }else{
                    mAdapterProxy.setTrailingLoadMoreError()
                    requireContext().showToast("${resource?.message}.")
                }
            }
        }
    }

    private fun loadCollectionData() {
        userId?.let {
            // Same flow as loadRatingData, calling getUserCollection with the lastId and lastType
            // cursor.
            mMineViewModel.getUserCollection(it, userRole ?: "USER",lastId, lastType).observe(this@UserNewRatingListFragment){ resource ->
                val data = resource?.data
                if(data != null){
                    if(lastId == null){
                        if(!data.content.isNullOrEmpty()){
                            mAdapterProxy.contentAdapter.submitList(FeedDataTypeEntity.transformHomeFeed(data.content?.toMutableList()))
                            mAdapterProxy.setTrailingLoadMoreState(true)
                            lastId = data.lastId
                            lastType = data.lastType
                        }else{
                            mAdapterProxy.contentAdapter.isStateViewEnable = true
                            mAdapterProxy.contentAdapter.submitList(emptyList())
                        }
                    }else{
                        if(!data.content.isNullOrEmpty()){
                            mAdapterProxy.contentAdapter.addAll(FeedDataTypeEntity.transformHomeFeed(data.content?.toMutableList()) ?: emptyList())
                            mAdapterProxy.setTrailingLoadMoreState(true)
                            lastId = data.lastId
                            lastType = data.lastType
                        }else{
                            mAdapterProxy.setTrailingLoadMoreState(false)
                        }
                    }
                }else{
                    mAdapterProxy.setTrailingLoadMoreError()
                    requireContext().showToast("${resource?.message}.")
                }
            }
        }
    }

    private fun setLockView() {
        // The lock view replaces the adapter's state view, and mLockBinding is inflated on this
        // first use.
        mAdapterProxy.contentAdapter.stateView = mLockBinding.root
    }

    private fun setEmptyView() {
        mAdapterProxy.contentAdapter.stateView = mEmptyBinding.root
        // postType 2 and 1 get the collection and rating texts; 0, any other value and null fall
        // through to the post texts.
        when (postType) {
            2 -> {
                mEmptyBinding.tvEmptyTitle.text = getString(R.string.no_collection_yet)
                mEmptyBinding.tvEmptyContent.text = getString(R.string.ta_not_collection_yet)
            }
            1 -> {
                mEmptyBinding.tvEmptyTitle.text = getString(R.string.no_rating)
                mEmptyBinding.tvEmptyContent.text = getString(R.string.ta_post_will_display)
            }
            else -> {
                mEmptyBinding.tvEmptyTitle.text = getString(R.string.no_post)
                mEmptyBinding.tvEmptyContent.text = getString(R.string.ta_post_will_display)
            }
        }
    }

    private fun initListener() {
        // Touching mEmptyBinding here inflates it even when the lock view is shown. The button
        // starts the photo selection route.
        mEmptyBinding.tvCreateRating.onClick {
            DRouter.build("router_select_photo_activity").start()
        }
        // The debounced click looks up the item by adapter position and routes by its bean class;
        // classes not listed here do nothing.
        mAdapterProxy.contentAdapter.setOnDebouncedItemClick { _, view, pos ->
            val item: FeedDataTypeEntity? =
                mAdapterProxy.contentAdapter.items.get(pos)
            if (item is RatingWithPkBean) {
                // Item type 1 opens the PK list with no extras; any other type opens rating detail
                // with the item's subjectId.
                when (item.getItemType()) {
                    1 -> {
                        DRouter.build("router_pk_list_activity").start()
                    }

                    else -> {
                        DRouter.build("router_rating_detail_activity").putExtra(
                            "subjectId", item.subjectId
                        ).start()
                    }
                }
            } else if (item is RankDetailBean) {
                DRouter.build("router_rank_detail_activity").putExtra(
                    "rankId", item.rankId
                ).start()
            } else if (item is UserPostPkBean) {
                DRouter.build("router_post_pk_activity").start()
            } else if (item is HomeLibraryBean) {
                DRouter.build("router_library_detail_activity").putExtra(
                    "libraryId", item.libraryId
                ).start()
            } else if (item is HomeLibraryReviewBean) {
            }
        }
    }

    private fun initObserver() {

    }

    /**
     * Built lazily on first access in initUi. When the footer asks for more, the action reloads
     * only while the proxy still reports more data; otherwise it sets the state to false again, so
     * loadData is not called after an empty page.
     */
    @Suppress("UNCHECKED_CAST")
    internal val mAdapterProxy: QuickAdapterCommonProxyHelper<UserFeedAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(UserFeedAdapter())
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

    companion object {
        @JvmStatic
        fun newInstance(
            type: Int,
            userRole: String? = null,
            userId: String? = null,
            showLock: Boolean,
            isOwner: Boolean?
        ): UserNewRatingListFragment {
            val fragment = UserNewRatingListFragment()
            // These keys must match the ones initUi reads; userId and userRole may be null, and
            // initUi reads them back as null.
            val bundle = Bundle().apply {
                putInt("post_type", type)
                putBoolean("is_show_lock", showLock)
                putBoolean("is_owner", isOwner == true)
                putString("user_id", userId)
                putString("user_role", userRole)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
