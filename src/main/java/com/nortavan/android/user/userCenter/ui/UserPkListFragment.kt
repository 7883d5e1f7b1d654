/*
 * Shows the PK posts the user created in one RecyclerView, in today, week and older sections, and
 * pages through them. initView attaches the adapter proxy, loads the first page and then binds the
 * listeners. getPkList asks PkViewModel for a page keyed by the lastId cursor. getMoreList turns
 * that page into section headers and items, which either replace the list on refresh or are
 * appended on load-more. lastId is the shared paging state: it is cleared on refresh and advanced
 * only when the response reports another page.
 */
package com.nortavan.android.user.userCenter.ui

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.pk.adapter.PkPostAdapter
import com.nortavan.android.pk.data.PkItemBean
import com.nortavan.android.pk.data.PostPkListBean
import com.nortavan.android.pk.viewmodel.PkViewModel
import com.nortavan.android.user.databinding.ViewMyPostsPkEmptyBinding
import com.nortavan.android.user.databinding.ViewOnlyRecyclerViewBinding

class UserPkListFragment : NortavanBaseViewBindingFragment<ViewOnlyRecyclerViewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): UserPkListFragment {
            return UserPkListFragment()
        }
    }

    /**
     * Cursor passed to getUserCreatePk; null asks for the first page.
     */
    private var lastId: String? = null
    private val viewModel: PkViewModel by viewModels()

    override fun getViewBinding(): ViewOnlyRecyclerViewBinding =
        ViewOnlyRecyclerViewBinding.inflate(LayoutInflater.from(requireContext()))

    /**
     * The builder is lazy so the load-more lambda can refer back to mAdapterProxy; it fetches the
     * next page only while the proxy still reports more data, otherwise it turns trailing
     * load-more off.
     */
    private val mAdapterProxy: QuickAdapterCommonProxyHelper<PkPostAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(PkPostAdapter())
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                if (mAdapterProxy.isTrailingHasMoreData())
                    getPkList(false)
                else
                    mAdapterProxy.setTrailingLoadMoreState(false)
            }
            .build()
    }

    /**
     * Inflated once and reused as the adapter's state view whenever a refresh returns nothing.
     */
    private val mEmptyBinding by lazy {
        ViewMyPostsPkEmptyBinding.inflate(layoutInflater)
    }

    /**
     * initUi must attach the adapter before loadData's results arrive; initListener touches
     * mEmptyBinding, which forces its lazy inflation.
     */
    override fun initView() {
        super.initView()
        initUi()
        loadData()
        initListener()
    }

    private fun initUi() {
        // SmartRefresh's own load-more is off because paging is driven by the proxy's trailing
        // loader.
        binding.smartRefresh.setEnableLoadMore(false)
        // Without this, the stateView set in setEmptyView is not shown.
        mAdapterProxy.contentAdapter.isStateViewEnable = true
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapterProxy.concatAdapter
    }

    private fun loadData() {
        getPkList(true)
    }

    private fun getPkList(isRefresh: Boolean) {
        if (isRefresh) {
            lastId = null
        }
        viewModel.getUserCreatePk(lastId).observe(this) { response ->
            response?.data?.content?.let { contentList ->
                binding.smartRefresh.finishRefresh()
                // On refresh, headers are checked against an empty list, so all of them are
                // rebuilt; on load-more, the current items are passed so that a header already
                // present is not added twice.
                val list = getMoreList(
                    contentList,
                    if (isRefresh) emptyList() else mAdapterProxy.contentAdapter.items
                )
                if (list.isNotEmpty()) {
                    if (isRefresh) {
                        mAdapterProxy.contentAdapter.submitList(list)
                    } else {
                        mAdapterProxy.contentAdapter.addAll(list)
                    }

                    // The cursor moves only when another page exists and lastId is non-empty;
                    // otherwise paging ends.
                    if (response.data?.isHasNextPage() == true &&
                        response.data?.lastId.isNullOrEmpty().not()
                    ) {
                        lastId = response.data!!.lastId
                        mAdapterProxy.setTrailingLoadMoreState(true)
                    } else {
                        mAdapterProxy.setTrailingLoadMoreState(false)
                    }
                } else {
                    // An empty refresh clears the list and shows the empty view, while an empty
                    // load-more only stops paging.
                    if (isRefresh) {
                        mAdapterProxy.contentAdapter.submitList(list)
                        setEmptyView()
                    } else {
                        mAdapterProxy.setTrailingLoadMoreState(false)
                    }
                }
            } ?: kotlin.run {
                // Reached when the response, its data or its content is null: the spinner stops,
                // the trailing loader shows its error state, and the message is toasted. When the
                // response itself is null, the toast reads "null.".
                binding.smartRefresh.finishRefresh()
                mAdapterProxy.setTrailingLoadMoreError()
                requireContext().showToast("${response?.message}.")
            }
        }
    }

    // Groups the page into sections, adding a section header only if the existing list lacks it
    private fun getMoreList(bean: PostPkListBean, existList: List<PkItemBean>): List<PkItemBean> {
        // When all three sections are null or empty, this returns an empty list, which the caller
        // treats as having no data.
        if (bean.today.isNullOrEmpty() && bean.week.isNullOrEmpty() && bean.older.isNullOrEmpty()) return mutableListOf()
        // Sections are appended in a fixed order: today, week, then older, each preceded by a
        // title-only header bean unless existList already has one.
        val list = mutableListOf<PkItemBean>()

        if (!bean.today.isNullOrEmpty()) {
            val tag = existList.find { it.itemType() == 1 && it.title == "今天" }
            if (tag == null) {
                // For example, if existList holds a today header and its items, and the bean has
                // two today entries and one week entry, the result is those two items, a new week
                // header and the week item.
                val data = PkItemBean()
                data.title = "今天"
                list.add(data)
            }
            bean.today?.let { list.addAll(it) }
        }
        if (!bean.week.isNullOrEmpty()) {
            val tag = existList.find { it.itemType() == 1 && it.title == "最近一周" }
            if (tag == null) {
                val data = PkItemBean()
                data.title = "最近一周"
                list.add(data)
            }
            bean.week?.let { list.addAll(it) }
        }
        if (!bean.older.isNullOrEmpty()) {
            val tag = existList.find { it.itemType() == 1 && it.title == "更早" }
            if (tag == null) {
                val data = PkItemBean()
                data.title = "更早"
                list.add(data)
            }
            bean.older?.let { list.addAll(it) }
        }
        return list
    }

    /**
     * This works only because isStateViewEnable was set in initUi.
     */
    private fun setEmptyView() {
        mAdapterProxy.contentAdapter.stateView = mEmptyBinding.root
    }

    private fun initListener() {
        mEmptyBinding.tvCreatePk.onClick {
            DRouter.build("create_pk_select_pic").start()
        }
        binding.smartRefresh.setOnRefreshListener {
            // getPkList(true) also clears lastId; either way the list restarts from the first
            // page.
            lastId = null
            loadData()
        }
        mAdapterProxy.contentAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapterProxy.contentAdapter.items[position]
            DRouter.build("router_pk_list_activity")
                .putExtra("pk_item_id", data.pkItemId)
                .putExtra("is_mine_pk_list", true)
                .start()
        }
    }
}
