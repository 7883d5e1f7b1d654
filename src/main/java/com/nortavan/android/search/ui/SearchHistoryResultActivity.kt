/*
 * Drives a search screen that switches between a saved-history panel and a results panel for the
 * typed query. A search can start from the "searchStr" intent extra, the keyboard search action or
 * a tap on a history word. Each search saves the trimmed word to the front of a history list,
 * stores that list as JSON through FirstTipsHelper, shows the results panel and clears the paging
 * cursor. It then sends two separate requests: a paged ratings feed and a library search. Clearing
 * the input or the history returns to the history panel, and taps on results open detail screens
 * by route strings.
 */
package com.nortavan.android.search.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.google.gson.reflect.TypeToken
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBarTransparentWithInput
import com.nortavan.android.common.base.showMaterialDialog
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.common.util.GsonUtil
import com.nortavan.android.common.util.StatusBarUtils
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.FragmentSearchHistoryResultBinding
import com.nortavan.android.games.databinding.ViewSearchHistoryEmptyBinding
import com.nortavan.android.games.databinding.ViewSearchResultEmptyBinding
import com.nortavan.android.home.adapter.HomeFeedAdapter
import com.nortavan.android.home.data.FeedDataTypeEntity
import com.nortavan.android.home.data.HomeLibraryBean
import com.nortavan.android.home.data.HomeLibraryReviewBean
import com.nortavan.android.home.data.LibraryDetailBean
import com.nortavan.android.home.data.LibraryDetailContentBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.data.SubjectContentBean
import com.nortavan.android.home.data.UserPostPkBean
import com.nortavan.android.search.adapter.LibraryResultAdapter
import com.nortavan.android.search.adapter.SearchPicksAdapter
import com.nortavan.android.search.data.HotSearchWordBean
import com.nortavan.android.search.repository.SearchViewModel

/**
 * 首页-搜索-历史记录和搜索结果
 */
class SearchHistoryResultActivity : BaseViewBindingActivity<FragmentSearchHistoryResultBinding>() {
    /**
     * Paging cursor for the ratings feed. While it is null, the next response is treated as a
     * first page and replaces the list; otherwise it is sent with the request and the response is
     * appended. startSearch sets it back to null.
     */
    private var lastId: String? = null

    private val viewModel: SearchViewModel by viewModels()
    private val mPicksAdapter: SearchPicksAdapter by lazy { SearchPicksAdapter() }
    private val mLibraryAdapter: LibraryResultAdapter by lazy { LibraryResultAdapter() }
    /**
     * When the list reaches its end, the helper calls loadRatingsData only if it still reports
     * more data. Otherwise it sets the trailing state to false, the same value used when a later
     * page comes back empty.
     */
    private val mAdapterProxy: QuickAdapterCommonProxyHelper<HomeFeedAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(HomeFeedAdapter())
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                if (mAdapterProxy.isTrailingHasMoreData()) {
                    loadRatingsData()
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                }
            }
            .build()
    }

    /**
     * Inflated on first use and reused by loadData and clearHistory as the history list's empty
     * view.
     */
    private val mEmptyHistoryBinding: ViewSearchHistoryEmptyBinding by lazy {
        ViewSearchHistoryEmptyBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Set as the ratings adapter's state view in initUi, but left disabled until a first page
     * comes back empty.
     */
    private val mEmptyResultBinding: ViewSearchResultEmptyBinding by lazy {
        ViewSearchResultEmptyBinding.inflate(
            layoutInflater
        )
    }

    override fun getViewBinding() = FragmentSearchHistoryResultBinding.inflate(layoutInflater)


    /**
     * loadData fills the history adapter before initUi can start a search from the intent. As a
     * result, setAndSaveHistory adds the new word to the stored history instead of starting from
     * an empty list. Listeners are attached last.
     */
    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
    }


    override fun initImmersionStatusBar() {
        immersionStatusBarTransparentWithInput()
    }

    private fun initUi() {
        //状态栏处理
        StatusBarUtils.setViewHeightStatus(binding.viewStatusBar)
        //滚动时通过反射调用瀑布流的checkForGaps
        try {
            val clazz = StaggeredGridLayoutManager::class.java
            // Turning off item animations is done before the reflective lookup, so it takes effect
            // even if the lookup below fails.
            binding.recyclerRatings.itemAnimator = null
            // getDeclaredMethod throws if the method is not found. The catch below then skips
            // adding the scroll listener, and the adapter setup after the try still runs.
            val checkForGaps = clazz.getDeclaredMethod("checkForGaps")
            checkForGaps.isAccessible = true
            binding.recyclerRatings.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll callback, using whatever layout manager is attached at
                    // that moment.
                    val result = checkForGaps.invoke(binding.recyclerRatings.layoutManager) as Boolean
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mAdapterProxy.contentAdapter.stateView = mEmptyResultBinding.root
        // Keeps the empty-result view hidden while the feed is empty for other reasons, for
        // example after setHistoryStatus clears it.
        mAdapterProxy.contentAdapter.isStateViewEnable = false
        binding.recyclerLibraries.adapter = mLibraryAdapter
        binding.recyclerHistory.adapter = mPicksAdapter
        // The proxy's concat adapter is attached instead of contentAdapter, so the proxy's
        // trailing load-more handling comes with the feed.
        binding.recyclerRatings.adapter = mAdapterProxy.concatAdapter

        //动态赋值搜索的内容
        (intent?.getStringExtra("searchStr") ?: "").run {
            // A non-empty extra fills the input and searches at once. A missing or empty extra
            // instead opens the keyboard 300 ms after setup, with no search.
            if (this.isNotEmpty()) {
                binding.editTextInput.setText(this)
                binding.ivSearchDelete.visible()
                startSearch()
            } else {
                binding.editTextInput.postDelayed({
                    FirstTipsHelper.showSoftKeyboard(binding.editTextInput)
                }, 300)
            }
        }


    }

    private fun loadData() {//加载历史记录
        // History is stored as one JSON string. Both an empty stored string and a string that
        // parses to an empty list hide the history block and install the empty view.
        if (FirstTipsHelper.spSearchHistory.isNotEmpty()) {
            val list =
                GsonUtil.jsonToList(
                    FirstTipsHelper.spSearchHistory,
                    object : TypeToken<List<HotSearchWordBean>>() {})
            if (list.isNotEmpty()) {
                binding.relativeHistory.visible()
                mPicksAdapter.setList(list)
            } else {
                mPicksAdapter.setEmptyView(mEmptyHistoryBinding.root)
                binding.relativeHistory.gone()
            }
        } else {
            mPicksAdapter.setEmptyView(mEmptyHistoryBinding.root)
            binding.relativeHistory.gone()
        }

    }

    /**
     * Library search using only the query text, with the other two arguments null. Each reply
     * hides the keyboard and the loading indicator before its data is checked, so the indicator
     * also closes on failure.
     */
    private fun loadLibraryData() {
        val result: LiveData<ApiResponse<LibraryDetailContentBean?>?> =
            viewModel.getLibrarySearchWord(binding.editTextInput.text.toString(), null, null)
        result.observe(this) {
            FirstTipsHelper.hideKeyboard(binding.editTextInput)
            hideLoading()
            it?.data?.run {
                // Clearing first means the similar-item views are rebuilt each time, instead of
                // adding to those from an earlier search.
                binding.linearLibraries.removeAllViews()
                mLibraryAdapter.submitList(this.content?.resultList)
                this.content?.similarList?.forEach {
                    val view = SimilarRecommendItemView(this@SearchHistoryResultActivity)
                    view.setInfo(it)
                    binding.linearLibraries.addView(view)
                }
                binding.tvSeeMore.visibleOrGone(this.content?.hasMore == true)
                binding.linearSimilarRecommend.visibleOrGone(!this.content?.similarList.isNullOrEmpty())
                binding.viewCoverBgContainer1.visibleOrGone(!this.content?.bgImg.isNullOrEmpty())

                // The rating label is hidden only when both the result list and the similar list
                // are null or empty.
                binding.tvRatingTxt.visibleOrGone(!(this.content?.similarList.isNullOrEmpty() && this.content?.resultList.isNullOrEmpty()))

                // Posting defers the image load until the view has been processed by its message
                // queue.
                binding.ivLibCover.post {
                    binding.ivLibCover.loadUrl(this.content?.bgImg)
                }
                // A missing color falls back to the fixed default. parseColor throws on a
                // malformed string, and the catch leaves viewTopBg visible with whatever
                // background it had before.
                val bgColor = this.content?.bgColor ?: "#141218"
                try {
                    binding.viewTopBg.visible()
                    binding.viewTopBg.setBackgroundColor(Color.parseColor(bgColor))
                    // The gradient runs from the same RGB made fully opaque to the same RGB made
                    // fully transparent. For example, "#80141218" becomes 0xFF141218 at the top
                    // and 0x00141218 at the bottom.
                    binding.viewCoverBg.setGradient(
                        0, GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(bgColor) or 0xFF000000.toInt(),
                            Color.parseColor(bgColor) and 0x00FFFFFF
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } ?: run {
                // Runs when the response or its data is null. The toast shows the server message,
                // or the text "null." when there is no message.
                showToast("${it?.message ?: "null"}.")
            }
        }
    }

    /**
     * Serves both the first page (started by startSearch) and later pages (started by the
     * load-more action). For example, a first reply with 20 items and lastId "a" replaces the list
     * and stores "a". The next load-more sends "a", and its items are appended. An empty later
     * page sets the trailing state to false.
     */
    internal fun loadRatingsData() {
        val result: LiveData<ApiResponse<SubjectContentBean?>?> =
            viewModel.ratingSearchWord(binding.editTextInput.text.toString(), lastId)
        result.observe(this) {
            FirstTipsHelper.hideKeyboard(binding.editTextInput)
            hideLoading()
            it?.data?.run {
                if (this@SearchHistoryResultActivity.lastId == null) {
                    if (!this.content.isNullOrEmpty()) {
                        mAdapterProxy.contentAdapter.submitList(FeedDataTypeEntity.transformHomeFeed(this.content?.toMutableList()))
                        mAdapterProxy.setTrailingLoadMoreState(true)
                        this@SearchHistoryResultActivity.lastId = this.lastId
                    } else {
                        // An empty first page turns on the empty-result view and clears the list,
                        // and leaves lastId null.
                        mAdapterProxy.contentAdapter.isStateViewEnable = true
                        mAdapterProxy.contentAdapter.submitList(listOf())
                    }
                } else {
                    if (!this.content.isNullOrEmpty()) {
                        // transformHomeFeed may return null, in which case an empty list is
                        // appended.
                        mAdapterProxy.contentAdapter.addAll(FeedDataTypeEntity.transformHomeFeed(this.content?.toMutableList()) ?: listOf())
                        mAdapterProxy.setTrailingLoadMoreState(true)
                        this@SearchHistoryResultActivity.lastId = this.lastId
                    } else {
                        mAdapterProxy.setTrailingLoadMoreState(false)
                    }
                }
            } ?: run {
                // A null response or null data marks load-more as failed, so the helper can offer
                // a retry, and shows the message as a toast.
                mAdapterProxy.setTrailingLoadMoreError()
                showToast("${it?.message ?: "null"}.")
            }

        }
    }

    private fun setViewListener() {
        // 回车键的监听
        binding.editTextInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank or all-whitespace query only hides the keyboard. Returning false below
                // lets the editor's default action handling run as well.
                if (binding.editTextInput.text.toString().trim().isNotEmpty()) {
                    startSearch()
                } else {
                    FirstTipsHelper.hideKeyboard(binding.editTextInput)
                }
            }
            false
        }

        binding.editTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Whenever the text becomes empty, including through the delete button's setText(""),
            // the screen returns to the history panel.
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    if (this.isNotEmpty()) {
                        binding.ivSearchDelete.visible()
                    } else {
                        binding.ivSearchDelete.gone()
                        setHistoryStatus()
                    }
                }
            }
        })
        binding.ivSearchDelete.onClick {
            binding.editTextInput.setText("")
            setHistoryStatus()
            FirstTipsHelper.showSoftKeyboard(binding.editTextInput)
        }
        binding.tvSearchCancel.onClick {
            finish()
        }
        binding.ivHistoryDelete.onClick {
            showClearDialog()
        }

        // Putting the word in the input first means startSearch searches for it and
        // setAndSaveHistory moves it to the front of the history.
        mPicksAdapter.setOnItemClickListener { _, _, position ->
            val item = mPicksAdapter.data[position]
            binding.editTextInput.setText(item.word)
            startSearch()
        }

        // Results open screens according to entity type. A RatingWithPkBean of item type 1 opens
        // the pk list; any other type opens rating detail with its subjectId.
        mAdapterProxy.contentAdapter.setOnDebouncedItemClick { baseQuickAdapter, v, position ->
            val dataTypeEntity =
                mAdapterProxy.contentAdapter.items[position] as FeedDataTypeEntity
            when (dataTypeEntity) {
                is RatingWithPkBean -> {
                    if (dataTypeEntity.getItemType() != 1) {
                        DRouter.build("router_rating_detail_activity")
                            .putExtra("subjectId", dataTypeEntity.subjectId)
                            .start()
                    } else {
                        DRouter.build("router_pk_list_activity")
                            .start()
                    }

                }

                is RankDetailBean -> {
                    DRouter.build("router_rank_detail_activity")
                        .putExtra("rankId", dataTypeEntity.rankId)
                        .start()
                }

                is UserPostPkBean -> {

                }

                is HomeLibraryBean -> {
                    DRouter.build("router_library_detail_activity")
                        .putExtra("libraryId", dataTypeEntity.libraryId)
                        .start()
                }

                is HomeLibraryReviewBean -> {

                }
            }
        }
        // Passes the current input text, untrimmed, to the similar-recommendation list.
        binding.tvSeeMore.onClick {
            DRouter.build("router_similar_recommend_list_activity")
                .putExtra("searchStr", binding.editTextInput.text.toString())
                .start(this@SearchHistoryResultActivity)
        }

        mLibraryAdapter.setOnDebouncedItemClick { baseQuickAdapter, v, position ->
            val bean = mLibraryAdapter.items[position] as LibraryDetailBean
            DRouter.build("router_library_detail_activity")
                .putExtra("libraryId", bean.libraryId)
                .start(this)
        }

    }

    private fun setSearchStatus() {
        binding.constraintHistory.gone()
        binding.nestScroll.visible()
        // Scrolls back to the top so the results of a new search start from the first item.
        binding.nestScroll.scrollTo(0, 0)
    }

    private fun setHistoryStatus() {
        binding.constraintHistory.visible()
        binding.viewTopBg.gone()
        binding.nestScroll.gone()
        // Only the ratings feed is cleared here; the library views keep their last content while
        // hidden.
        mAdapterProxy.contentAdapter.submitList(listOf())
    }

    private fun setAndSaveHistory() {
        // The emptiness check uses the untrimmed text, while the saved word is trimmed.
        if (binding.editTextInput.text.toString().isNotEmpty()) {
            mPicksAdapter.setList(
                updateList(
                    mPicksAdapter.data,
                    HotSearchWordBean(binding.editTextInput.text.toString().trim())
                )
            )
            // The whole list is written back on every search, so the stored JSON always matches
            // the adapter.
            FirstTipsHelper.spSearchHistory = GsonUtil.listToJson(mPicksAdapter.data)
        }
        // The history block is shown even when nothing was added, so it becomes visible for the
        // next return to the history panel.
        binding.relativeHistory.visible()

    }

    private fun startSearch() {
        showLoading()
        // Turning off load-more and clearing lastId before loadRatingsData makes the new query's
        // reply a first page that replaces the old results. Both requests hide the loading
        // indicator, so it closes when whichever reply arrives first.
        mAdapterProxy.setTrailingLoadMoreState(false)
        lastId = null
        setAndSaveHistory()
        setSearchStatus()
        loadRatingsData()
        loadLibraryData()
    }

    /**
     * Changes the given list in place and returns it. indexOf compares with equals, so a repeated
     * word is moved instead of duplicated. For example, searching "c" in [a,b,c] gives [c,a,b].
     * Adding "k" to a full list of 10 gives 11 items, and the last one is dropped.
     */
    private fun updateList(
        list: MutableList<HotSearchWordBean>,
        newItem: HotSearchWordBean
    ): List<HotSearchWordBean> {
        val index = list.indexOf(newItem)
        if (index != -1) {
            list.removeAt(index)
        }
        list.add(0, newItem)
        if (list.size > 10) {
            list.removeAt(list.size - 1)
        }
        return list
    }

    private fun clearHistory() {
        // setList tells the list of the change; clearing its data alone left the list's rows stale.
        mPicksAdapter.setList(null)
        binding.relativeHistory.gone()
        // Stores whatever the emptied data serializes to, so loadData takes its empty branch on
        // the next launch.
        FirstTipsHelper.spSearchHistory = GsonUtil.listToJson(mPicksAdapter.data)
        mPicksAdapter.setEmptyView(mEmptyHistoryBinding.root)
    }


    /**
     * On a touch-down outside the focused text field, clears its focus and hides the keyboard. Raw
     * screen coordinates are compared with the field's global visible rect. The event is always
     * passed on, so the tap still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val x = ev.rawX.toInt()
                val y = ev.rawY.toInt()
                if (!rect.contains(x, y)) {
                    view.clearFocus()
                    FirstTipsHelper.hideKeyboard(view)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        updateContainerHeight()
    }

    /**
     * Sets clContainer's height to match nestScroll's measured height. If nestScroll has not been
     * laid out yet, it waits for the next layout pass instead.
     */
    private fun updateContainerHeight() {
        val view = binding.nestScroll
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            val params = binding.clContainer.layoutParams as ConstraintLayout.LayoutParams
            Log.e("haha", "updateContainerHeight: ${view.height}}")
            params.height = view.height
            binding.clContainer.layoutParams = params
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it run only once, instead of resizing on
                    // every later layout change.
                    view.removeOnLayoutChangeListener(this)
                    val params =
                        binding.clContainer.layoutParams as ConstraintLayout.LayoutParams
                    Log.e("haha", "updateContainerHeight: ${view.height}}")
                    params.height = view.height
                    binding.clContainer.layoutParams = params
                }
            })
        }
    }

    private fun showClearDialog() {
        // The first block sets up the buttons on the builder. The second receives the built dialog
        // and colors its buttons. Clear empties the history and then dismisses the dialog; cancel
        // only dismisses it.
        showMaterialDialog(
            getString(R.string.Clear_search_history),
            getString(R.string.not_be_able_to_undo),
            {
                it.setPositiveButton(getString(R.string.clear)) { dialog, _ ->
                    clearHistory()
                    dialog.dismiss()
                }
                it.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
            },
            { dialog ->
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_red))
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
            })

    }

}
