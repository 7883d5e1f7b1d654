/*
 * Shows a discovery feed that mixes discovery items and PK entries in one list, with
 * pull-to-refresh, paging, analytics reports and a create button. initView sets the first-time
 * tip, builds the adapter, loads the first page and then wires the button. loadData asks the
 * activity-shared view model for a page and either replaces or appends it, then uses hasMore to
 * turn paging off or on. Tapping a PK option goes through joinPk, which observes the view model's
 * result and calls the row back. The fragment registers with EventBus when its view is created,
 * and a login event reloads the first page.
 */
package com.nortavan.android.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.eventbus.LogInEvent
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.Constants
import com.nortavan.android.common.util.DataReportUtils
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.discovery.adapter.DiscoveryDispatcher
import com.nortavan.android.discovery.adapter.PkListDispatcher
import com.nortavan.android.discovery.data.DiscoveryItem
import com.nortavan.android.discovery.data.PkListBean
import com.nortavan.android.discovery.dialog.CreatePkRatingDialog
import com.nortavan.android.discovery.repository.DiscoveryHomeViewModel
import com.nortavan.android.games.databinding.DiscoveryHomeLayoutBinding
import com.nortavan.android.manager.UserManager
import com.nortavan.android.rating.repository.JoinPkRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoveryHomeFragment : NortavanBaseViewBindingFragment<DiscoveryHomeLayoutBinding>() {
    /**
     * Scoped to the host activity, so paging state such as hasMore is shared with other users of
     * that activity.
     */
    internal val viewModel by activityViewModels<DiscoveryHomeViewModel>()
    /**
     * Lazy because requireContext only works once the fragment is attached; first used in
     * initAdapter.
     */
    private val dispatcher by lazy {
        DiscoveryDispatcher(requireContext())
    }
    /**
     * Stays null until initAdapter runs, so initView must build it before loadData's callback
     * writes to it.
     */
    var adapter: DispatchAdapter? = null
    private val mPkDispatcher by lazy {
        PkListDispatcher(requireContext())
    }

    /**
     * Kept after first use so later clicks show the same dialog instance again.
     */
    private var bottomDialog: CreatePkRatingDialog? = null

    override fun getViewBinding(): DiscoveryHomeLayoutBinding =
        DiscoveryHomeLayoutBinding.inflate(LayoutInflater.from(requireContext()))


    /**
     * Reports PX10200 with the current uid on every resume, so returning from another screen
     * counts again.
     */
    override fun onResume() {
        super.onResume()

        val bundle = Bundle()

        bundle.putString("bi", "acc")
        bundle.putString("uid", UserManager.uid)
        DataReportUtils.getInstance(requireContext())
            .report("PX10200", bundle)
    }

    override fun initView() {
        super.initView()
        // The tip shows only while this flag is set; the create button clears it.
        if (FirstTipsHelper.spCreateDiscoverFirst) {
            binding.ivTriangle.visible()
            binding.tvTipTxt.visible()
        } else {
            binding.ivTriangle.gone()
            binding.tvTipTxt.gone()
        }
        initAdapter()
        loadData()
        initListener()
    }

    private fun initListener() {
        binding.addPKRating.onClick {
            reportFirebase(Constants.REPORT_PAGE_ID_DISCOVERY_CREATE)
            // The flag is cleared before the login check, so the tip stays hidden even if login is
            // not completed.
            FirstTipsHelper.setSpDiscoverFirst(false)
            binding.ivTriangle.gone()
            binding.tvTipTxt.gone()
            // The create dialog opens only when checkAndLogin returns true.
            UserManager.checkAndLogin().yes {
                showCreateDialog()
            }
        }
    }

    /**
     * 上报点击事件
     */
    private fun reportFirebase(pageId: String) {
        val bundle = Bundle()
        bundle.putString("bi", Constants.BI_CLK)
        bundle.putString("uid", UserManager.uid)
        DataReportUtils.getInstance(requireContext())
            .report(pageId, bundle)
    }

    /**
     * 判断是创建rating,还是创建pk
     */
    fun showCreateDialog() {
        if (bottomDialog == null) {
            bottomDialog = CreatePkRatingDialog()
        }
        bottomDialog?.show(
            parentFragmentManager,
            "DiscoveryHomeFragment"
        )
        // Both listeners are set again on every call; the first lambda handles PK creation and the
        // second handles rating creation.
        bottomDialog?.setListener({
            // 创建PK
            reportFirebase(Constants.REPORT_PAGE_ID_DISCOVERY_CREATE)
            DRouter.build("create_pk_select_pic").start()
        }, {
            // 创建Rating
            reportFirebase(Constants.REPORT_PAGE_ID_RATING_CREATE)
            DRouter.build("create_rating_list").start()
        })
    }

    /**
     * more=false replaces the list and ends the refresh; true appends at the current end, so with
     * 20 rows the new page is inserted from index 20.
     */
    private fun loadData(more: Boolean = false) {
        viewModel.getDiscoveryListAndPkList(more) {
            if (more) {
                adapter?.insertList(it, adapter?.itemCount ?: 0)
                binding.mSmartRefreshLayout.finishLoadMore()
            } else {
                adapter?.resetList(it)
                binding.mSmartRefreshLayout.finishRefresh()
            }
            when {
                // Setting no-more-data stops further load-more triggers until a refresh clears it.
                !viewModel.hasMore -> {
                    binding.mSmartRefreshLayout.setNoMoreData(true)
                }
                else -> {
                    binding.mSmartRefreshLayout.setNoMoreData(false)
                }
            }
        }
    }

    private fun initAdapter() {
        // Left picks the first option and right picks the second; if options is null, no join
        // request is sent.
        mPkDispatcher.setClickListener { bean, left, callback ->
            bean.options?.let {
                val optionId = if (left) {
                    it[0].optionId
                } else {
                    it[1].optionId
                }
                joinPk(JoinPkRequest(bean.pkId, optionId), left, callback)
            }
        }
        adapter = DispatchAdapter.Builder()
            .addDispatcher(DiscoveryItem::class.java, dispatcher)
            .addDispatcher(PkListBean::class.java, mPkDispatcher)
            .build()
        binding?.rvList?.layoutManager = LinearLayoutManager(context)
        binding?.rvList?.adapter = adapter
        binding.mSmartRefreshLayout.apply {
            setOnRefreshListener {
                loadData()
            }
            setOnLoadMoreListener {
                loadData(true)
            }
        }
    }

    private fun joinPk(
        joinPkRequest: JoinPkRequest,
        isFirst: Boolean,
        callback: (left: Boolean) -> Unit
    ) {
        // Bound to viewLifecycleOwner so the callback stops once the view is destroyed; it runs on
        // every emission, whatever the result.
        viewModel.joinUserPk(joinPkRequest).observe(viewLifecycleOwner, {
            callback.invoke(isFirst)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws on a second register, and the view can be recreated while this instance
        // stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because loadData ends by updating views; a login reloads page one
     * for the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LogInEvent) {
        loadData()
    }

}
