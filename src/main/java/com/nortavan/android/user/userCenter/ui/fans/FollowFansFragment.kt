/*
 * Shows one user's followed accounts or fans in a paged list, chosen by a boolean argument.
 * initView reads the arguments, sets up the empty-state view and the adapter, then asks for the
 * first page. The adapter proxy's trailing load-more action calls initData again for each later
 * page. lastId and lastType are a paging cursor shared by both loaders: null means the first page,
 * and each non-empty response moves it forward. Tapping a row's follow button toggles its follow
 * state through the view model and redraws that row; tapping the row opens the user info screen.
 */
package com.nortavan.android.user.userCenter.ui.fans

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.home.data.FollowFansBean
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.user.databinding.UserFolloeViewOnlyRecyclerViewBinding
import com.nortavan.android.user.databinding.ViewMyPostsRatingEmptyBinding
import com.nortavan.android.user.userCenter.adapter.FollowFansAdapter

class FollowFansFragment : NortavanBaseViewBindingFragment<UserFolloeViewOnlyRecyclerViewBinding>() {
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Starts as true, but initUi replaces it with the argument value, which is null when no
     * arguments were set; null is treated as the fans list.
     */
    private var isFollow: Boolean? = true
    private var userId: String? = null
    private var userRole: String? = null
    /**
     * Paging cursor returned by the last response; while it is null the next response is handled
     * as a first page, which replaces the list instead of appending to it.
     */
    private var lastId: String? = null
    private var lastType: String? = null

    /**
     * Inflated lazily so setEmptyView can fill in its texts; it only becomes visible once the
     * state view is enabled.
     */
    private val mEmptyBinding: ViewMyPostsRatingEmptyBinding by lazy {
        ViewMyPostsRatingEmptyBinding.inflate(layoutInflater)
    }

    /**
     * Wraps FollowFansAdapter in a concat adapter with a trailing load-more footer. When the
     * footer fires, the next page is fetched only if the proxy still reports more data; otherwise
     * loading is marked finished.
     */
    internal val mAdapterProxy: QuickAdapterCommonProxyHelper<FollowFansAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(FollowFansAdapter()).setEnableTrailingLoadMore(true).setTrailingLoadMoreAction {
            if (mAdapterProxy.isTrailingHasMoreData()) {
                initData()
            } else {
                mAdapterProxy.setTrailingLoadMoreState(false)
            }
        }.build()
    }

    override fun getViewBinding(): UserFolloeViewOnlyRecyclerViewBinding {
        return UserFolloeViewOnlyRecyclerViewBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * initUi must run first so that isFollow and userId are set before initData picks a loader and
     * uses them.
     */
    override fun initView() {
        initUi()
        initObserver()
        initData()
        setViewListener()
    }

    private fun initUi() {
        isFollow = arguments?.getBoolean("follow_or_fans", true)
        userId = arguments?.getString("user_id")
        userRole = arguments?.getString("user_role")
        setEmptyView()
        // The state view stays off until a first page comes back empty, so the empty message is
        // not shown while loading.
        mAdapterProxy.contentAdapter.isStateViewEnable = false
        // The RecyclerView gets the concat adapter, not contentAdapter, so that the load-more
        // footer is part of the list.
        binding.recyclerView.adapter = mAdapterProxy.concatAdapter
    }

    /**
     * 初始化数据
     */
    internal fun initData() {
        // Runs from initView for the first page and from the load-more action for later pages; the
        // loaders use lastId to tell these apart.
        if (isFollow == true) {
            loadFollows()
        } else {
            loadFans()
        }
    }

    /**
     * Must run after isFollow is read from the arguments, because the empty texts depend on it.
     */
    private fun setEmptyView() {
        mAdapterProxy.contentAdapter.stateView = mEmptyBinding.root
        if (isFollow == true) {
            mEmptyBinding.tvEmptyTitle.text = getString(com.nortavan.android.resource.R.string.no_follow_yet)
            mEmptyBinding.tvEmptyContent.text = getString(com.nortavan.android.resource.R.string.you_not_follow_other)
        } else {
            mEmptyBinding.tvEmptyTitle.text = getString(com.nortavan.android.resource.R.string.no_fans_yet)
            mEmptyBinding.tvEmptyContent.text = getString(com.nortavan.android.resource.R.string.no_user_follow_you)
        }
    }

    private fun loadFans() {
        // If userId is null, no request is made and the list stays empty with the state view off.
        userId?.let {
            // When no role argument was given, "USER" is sent.
            viewModel.getUserFans(it, userRole ?: "USER", lastId, lastType)
                .observe(this) {
                    // A null response or null data counts as a failure: the footer shows an error
                    // and the response message is shown in a toast.
                    it?.data?.let { re ->
                        if (lastId == null) {
                            if (re.content.isNullOrEmpty()) {
                                mAdapterProxy.contentAdapter.isStateViewEnable = true
                                mAdapterProxy.contentAdapter.submitList(listOf())
                            } else {
                                val temp = re.content
                                // Example: with total 12 and 10 items the list gets 11 rows, the
                                // first being a header whose nickName carries the count and whose
                                // sourceId is null.
                                if ((re.total ?: 0L) > 0L) {
                                    val followFansalsoBean = FollowFansBean()
                                    followFansalsoBean.sourceId = null
                                    followFansalsoBean.nickName =
                                        "我的粉丝(${re.total}人）"
                                    // temp is the same list object as re.content, so the header is
                                    // inserted into the response list itself.
                                    temp?.add(0, followFansalsoBean)
                                }
                                mAdapterProxy.contentAdapter.submitList(temp)
                                // Re-enables loading and stores the cursor from the server for the
                                // next request.
                                mAdapterProxy.setTrailingLoadMoreState(true)
                                lastId = re.lastId
                                lastType = re.lastType
                                binding.ivFoot.visible()
                            }
                        } else {
                            // Later pages are appended; an empty page ends loading.
                            if (!re.content.isNullOrEmpty()) {
                                mAdapterProxy.contentAdapter.addAll(re.content ?: listOf())
                                mAdapterProxy.setTrailingLoadMoreState(true)
                                lastId = re.lastId
                                lastType = re.lastType
                            } else {
                                mAdapterProxy.setTrailingLoadMoreState(false)
                            }
                        }

                    } ?: kotlin.run {
                        mAdapterProxy.setTrailingLoadMoreError()
                        requireContext().showToast("${it?.message}.")
                    }
                }
        }
    }

    /**
     * Same flow as loadFans, but it calls getUserFollows and labels the header row as follows
     * instead of fans.
     */
    private fun loadFollows() {
        userId?.let {
            viewModel.getUserFollows(it, userRole ?: "USER", lastId, lastType)
                .observe(this) {
                    it?.data?.let { re ->
                        if (lastId == null) {
                            if (re.content.isNullOrEmpty()) {
                                mAdapterProxy.contentAdapter.isStateViewEnable = true
                                mAdapterProxy.contentAdapter.submitList(listOf())
                            } else {
                                val temp = re.content
                                if ((re.total ?: 0L) > 0L) {
                                    val followFansalsoBean = FollowFansBean()
                                    followFansalsoBean.sourceId = null
                                    followFansalsoBean.nickName =
                                        "我的关注(${re.total}人）"
                                    temp?.add(0, followFansalsoBean)
                                }
                                mAdapterProxy.contentAdapter.submitList(temp)
                                mAdapterProxy.setTrailingLoadMoreState(true)
                                lastId = re.lastId
                                lastType = re.lastType
                                binding.ivFoot.visible()
                            }
                        } else {
                            if (!re.content.isNullOrEmpty()) {
                                mAdapterProxy.contentAdapter.addAll(re.content ?: listOf())
                                mAdapterProxy.setTrailingLoadMoreState(true)
                                lastId = re.lastId
                                lastType = re.lastType
                            } else {
                                mAdapterProxy.setTrailingLoadMoreState(false)
                            }
                        }
                    } ?: kotlin.run {
                        mAdapterProxy.setTrailingLoadMoreError()
                        requireContext().showToast("${it?.message}.")
                    }
                }
        }
    }

    private fun followOther(bean: FollowFansBean, position: Int) {
        val beforeOption = bean.followStatus
        // Sends 0 (unfollow) when the status is FOLLOWED or FOLLOW_EACH_OTHER, and 1 (follow)
        // otherwise.
        val isFollow = beforeOption == "FOLLOWED" || beforeOption == "FOLLOW_EACH_OTHER"
        // The header row has a null sourceId, so tapping its button does nothing.
        bean.sourceId?.let {
            // 1 = follow, 0 = unfollow
            val data = viewModel.followAdd(it, bean.sourceType ?: "USER", if (isFollow) 0 else 1)
            data.observe(this) {
                // Any non-null result is treated as success; a null result leaves the row
                // unchanged.
                it?.let {
                    // The new status is worked out locally. For example, FOLLOWED_ME becomes
                    // FOLLOW_EACH_OTHER after following back, FOLLOW_EACH_OTHER becomes
                    // FOLLOWED_ME after unfollowing, and any status not listed becomes FOLLOWED.
                    val option = when (beforeOption) {
                        "FOLLOWED" -> "NOT_FOLLOWING"
                        "FOLLOW_EACH_OTHER" -> "FOLLOWED_ME"
                        "FOLLOWED_ME" -> "FOLLOW_EACH_OTHER"
                        else -> "FOLLOWED"
                    }
                    bean.followStatus = option
                    // Writes the changed bean back at the same position so the adapter redraws
                    // that row.
                    mAdapterProxy.contentAdapter.set(position, bean)
                }
            }
        }

    }

    private fun setViewListener() {
        // position indexes contentAdapter.items directly, and on the first page that list includes
        // the header row at index 0.
        mAdapterProxy.contentAdapter.addOnDebouncedChildClick(com.nortavan.android.user.R.id.tvFollow) { adapter, view, position ->
            followOther(mAdapterProxy.contentAdapter.items[position] as FollowFansBean, position)
        }
        mAdapterProxy.contentAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val bean = mAdapterProxy.contentAdapter.items[position] as FollowFansBean
            // Opens the user info screen with this row's id and role, using the same keys this
            // fragment reads from its own arguments.
            DRouter.build("router_user_info_activity")
                .putExtra("user_id", bean.sourceId)
                .putExtra("user_role", bean.sourceType)
                .start()
        }
    }

    /**
     * Empty, because each loader observes its own LiveData inside its call.
     */
    private fun initObserver() {
    }

    companion object {
        @JvmStatic
        fun newInstance(isFollow: Boolean, userRole: String? = null, userId: String? = null) =
            FollowFansFragment().apply {
                // Stores the values under the keys initUi reads; role and id may be null, and a
                // null id means no data is loaded.
                arguments = Bundle().apply {
                    putString("user_role", userRole)
                    putString("user_id", userId)
                    putBoolean("follow_or_fans", isFollow)
                }
            }
    }
}
