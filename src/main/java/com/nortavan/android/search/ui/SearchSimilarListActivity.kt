/*
 * Shows a paged list of recommendations for the search string passed in the intent extra
 * "searchStr". Each page is requested through the view model with the cursor in lastId and a page
 * size of 10. The observer fills the adapter on the first page, appends on later pages, and stores
 * the returned lastId for the next request. The adapter proxy's trailing load-more action calls
 * loadData again, so scrolling drives the paging. Tapping an item routes to the library detail
 * screen with that item's libraryId.
 */
package com.nortavan.android.search.ui

import androidx.activity.viewModels
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.games.databinding.SearchActivitySimilarListBinding
import com.nortavan.android.home.data.LibraryDetailBean
import com.nortavan.android.search.adapter.SimilarRecommendAdapter
import com.nortavan.android.search.repository.SearchViewModel

class SearchSimilarListActivity : BaseViewBindingActivity<SearchActivitySimilarListBinding>() {

    private val viewModel: SearchViewModel by viewModels()

    /**
     * Paging cursor: null means the next response is treated as the first page. It only advances
     * after a page with results, so an empty page leaves it unchanged.
     */
    private var lastId: String? = null
    /**
     * Falls back to an empty string when the extra is missing or the intent is null.
     */
    private val searchStr by lazy {
        intent?.getStringExtra("searchStr") ?: ""
    }
    private val mAdapterProxy: QuickAdapterCommonProxyHelper<SimilarRecommendAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(SimilarRecommendAdapter())
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                // While more data is reported, reaching the end fetches the next page with the
                // current lastId; otherwise the footer switches to its no-more state.
                if (mAdapterProxy.isTrailingHasMoreData()) {
                    loadData()
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                }
            }.build()
    }

    override fun getViewBinding(): SearchActivitySimilarListBinding {
        return SearchActivitySimilarListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
    }

    private fun loadData() {
        showLoading(this)
        loadLibraryData()
    }

    private fun loadLibraryData() {
        viewModel.getLibrarySearchWord(searchStr, lastId, 10)
            .observe(this) { response ->
                hideLoading(this)
                // isFind is null only when the response or its data is null. Otherwise the let
                // block yields Unit, so any non-null data counts as success, even with an empty
                // list.
                val isFind = response?.data?.let {
                    // First page: results replace the list, while an empty result clears it and
                    // leaves the load-more state as it was.
                    if (lastId == null) {
                        val hasData: Boolean =
                            if (it.content?.resultList.isNullOrEmpty().not()) {
                                true
                            } else {
                                false
                            }
                        if (hasData) {
                            (mAdapterProxy.contentAdapter as SimilarRecommendAdapter).submitList(it.content?.resultList)
                            mAdapterProxy.setTrailingLoadMoreState(true)
                            lastId = it.lastId
                        } else {
                            (mAdapterProxy.contentAdapter as SimilarRecommendAdapter).submitList(emptyList())
                        }
                    } else {
                        val hasData: Boolean =
                            if (it.content?.resultList.isNullOrEmpty().not()) {
                                true
                            } else {
                                false
                            }
                        // Later page: results are appended, while an empty page turns load-more
                        // off without moving lastId.
                        if (hasData) {
                            (mAdapterProxy.contentAdapter as SimilarRecommendAdapter).addAll(
                                it.content?.resultList ?: emptyList()
                            )
                            mAdapterProxy.setTrailingLoadMoreState(true)
                            lastId = it.lastId
                        } else {
                            mAdapterProxy.setTrailingLoadMoreState(false)
                        }
                    }
                }
                if (isFind == null) {
                    mAdapterProxy.setTrailingLoadMoreError()
                    showToast("${response?.message}.")
                }
            }
    }

    private fun initUi() {
        binding.tvTitle.text("\"$searchStr\"相关推荐")
        binding.recyclerRecommends.adapter = mAdapterProxy.concatAdapter
    }

    private fun setViewListener() {
        binding.ivBack.onClick { finish() }
        // The clicked row is cast to LibraryDetailBean, so every adapter item is expected to be of
        // that type.
        mAdapterProxy.contentAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val item =
                (mAdapterProxy.contentAdapter as SimilarRecommendAdapter).items[position] as LibraryDetailBean
            DRouter.build("router_library_detail_activity")
                .putExtra("libraryId", item.libraryId)
                .start(this)
        }
    }

}
