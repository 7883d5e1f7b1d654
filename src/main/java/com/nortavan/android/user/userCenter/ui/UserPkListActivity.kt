/*
 * Shows the user's own created PK posts in a refreshable list that loads more pages as the user
 * scrolls. getPkList asks PkViewModel for one page, keyed by the lastId cursor. getMoreList turns
 * the today, week and older groups of each page into one flat list with a title item before each
 * group. Pull-to-refresh and the first load restart from a null cursor and replace the list. The
 * adapter's trailing load-more calls getPkList(false), which appends the next page. An empty first
 * page shows a state view that links to PK creation.
 */
package com.nortavan.android.user.userCenter.ui

import androidx.activity.viewModels

import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.pk.adapter.PkPostAdapter
import com.nortavan.android.pk.data.PkItemBean
import com.nortavan.android.pk.data.PostPkListBean
import com.nortavan.android.pk.viewmodel.PkViewModel
import com.nortavan.android.user.databinding.UserActivityPostPkBinding
import com.nortavan.android.user.databinding.ViewMyPostsPkEmptyBinding

class UserPkListActivity : BaseViewBindingActivity<UserActivityPostPkBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): UserPkListActivity {
            return UserPkListActivity()
        }
    }

    /**
     * Paging cursor. It is null for the first page and is taken from the response only when a next
     * page exists and the returned lastId is non-empty.
     */
    private var lastId: String? = null

    private val viewModel: PkViewModel by viewModels()

    private val mAdapterProxy: QuickAdapterCommonProxyHelper<PkPostAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(PkPostAdapter())
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                // Load-more fires only while the proxy still reports more data; otherwise it just
                // closes the trailing state again.
                if (mAdapterProxy.isTrailingHasMoreData()) {
                    getPkList(false)
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                }
            }
            .build()
    }

    private val mEmptyBinding by lazy {
        ViewMyPostsPkEmptyBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): UserActivityPostPkBinding {
        return UserActivityPostPkBinding.inflate(layoutInflater)
    }

    /**
     * initUi must attach the adapter before loadData can fill it, and the empty-view click handler
     * is bound afterwards on the lazily inflated binding.
     */
    override fun initView() {
        super.initView()
        initUi()
        loadData()
        initListener()
    }

    private fun initUi() {
        // The refresh layout's own load-more is turned off, because paging runs through the
        // adapter proxy's trailing load-more.
        binding.smartRefresh.setEnableLoadMore(false)
        (mAdapterProxy.contentAdapter as PkPostAdapter).isStateViewEnable = true
        binding.recyclerView.adapter = mAdapterProxy.concatAdapter
    }

    private fun loadData() {
        getPkList(true)
    }

    private fun getPkList(init: Boolean) {
        if (init) {
            lastId = null
        }
        viewModel.getUserCreatePk(lastId).observe(this) {
            val bean = it?.data?.content
            if (null != bean) {
                binding.smartRefresh.finishRefresh()
                // On a first page there is nothing to compare, so every group gets a title; on
                // later pages the current items are checked so a group that carries over gets no
                // second title. If page one held today and week and page two holds week and older,
                // page two adds the week items, then an older title, then the older items.
                val items = if (init) emptyList() else (mAdapterProxy.contentAdapter as PkPostAdapter).items
                val list = getMoreList(bean, items)
                if (list.isNotEmpty()) {
                    if (init) {
                        (mAdapterProxy.contentAdapter as PkPostAdapter).submitList(list)
                    } else {
                        (mAdapterProxy.contentAdapter as PkPostAdapter).addAll(list)
                    }

                    // A further page is allowed only if hasNextPage is true and lastId is present;
                    // if either fails, load-more is closed.
                    if (it?.data?.isHasNextPage() == true && !it.data?.lastId.isNullOrEmpty()) {
                        lastId = it.data?.lastId.orEmpty()
                        mAdapterProxy.setTrailingLoadMoreState(true)
                    } else {
                        mAdapterProxy.setTrailingLoadMoreState(false)
                    }
                } else {
                    // An empty first page clears the list and sets the empty state view; an empty
                    // later page only ends load-more.
                    if (init) {
                        (mAdapterProxy.contentAdapter as PkPostAdapter).submitList(list)
                        setEmptyView()
                    } else {
                        mAdapterProxy.setTrailingLoadMoreState(false)
                    }
                }
            } else {
                // When there is no content, the refresh stops, load-more shows its error state and
                // the response message is shown in a toast.
                binding.smartRefresh.finishRefresh()
                mAdapterProxy.setTrailingLoadMoreError()
                showToast("${it?.message}.")
            }
        }
    }

    // Adds a section header before each group unless the existing items already contain it
    private fun getMoreList(bean: PostPkListBean, itemList: List<PkItemBean>): List<PkItemBean> {
        // Returns an empty list when all three groups are null or empty, which sends getPkList
        // into its empty-result branch.
        if (bean.today.isNullOrEmpty() && bean.week.isNullOrEmpty() && bean.older.isNullOrEmpty()) {
            return ArrayList()
        }
        val list: ArrayList<PkItemBean> = ArrayList()
        val todayList = bean.today
        if (!todayList.isNullOrEmpty()) {
            // The check only matches items whose itemType() is 1 and whose title is this group's
            // title.
            if (itemList.none { it.itemType() == 1 && it.title.equals("今天") }) {
                list.add(PkItemBean().apply {
                    title = "今天"
                })
            }
            list.addAll(todayList)
        }
        val weekList = bean.week
        if (!weekList.isNullOrEmpty()) {
            if (itemList.none { it.itemType() == 1 && it.title.equals("最近一周") }) {
                list.add(PkItemBean().apply {
                    title = "最近一周"
                })
            }
            list.addAll(weekList)
        }
        val laterList = bean.older
        if (!laterList.isNullOrEmpty()) {
            if (itemList.none { it.itemType() == 1 && it.title.equals("更早") }) {
                list.add(PkItemBean().apply {
                    title = "更早"
                })
            }
            list.addAll(laterList)
        }
        return list
    }

    /**
     * The adapter shows this view because initUi turned on isStateViewEnable.
     */
    private fun setEmptyView() {
        (mAdapterProxy.contentAdapter as PkPostAdapter).stateView = mEmptyBinding.root
    }

    private fun initListener() {
        mEmptyBinding.tvCreatePk.onClick {
            DRouter.build("create_pk_select_pic").start()
        }
        binding.smartRefresh.setOnRefreshListener {
            lastId = null
            loadData()
        }
        (mAdapterProxy.contentAdapter as PkPostAdapter).setOnItemClickListener { _, _, position ->
            val bean = (mAdapterProxy.contentAdapter as PkPostAdapter).items[position]
            // Opens the PK list route for the clicked item's pkItemId, with is_mine_pk_list set to
            // true.
            DRouter.build("router_pk_list_activity")
                .putExtra("pk_item_id", bean.pkItemId)
                .putExtra("is_mine_pk_list", true)
                .start()
        }
    }

}
