/*
 * Shows the matches of one competition as a horizontal date strip (rvCal) above a vertical match
 * list (rvList) with swipe-to-refresh. On first visibility the fragment loads the schedule, then
 * requests matches for a starting date or date range. The view model's preIndex and lastIndex mark
 * which calendar positions the list already covers: pull-to-refresh moves preIndex earlier and
 * loads those dates at the top, and scrolling to the bottom moves lastIndex later and appends.
 * While the list scrolls, the calendar selection and a pinned date header follow the first visible
 * match, unless the user has just tapped a date.
 */
package com.nortavan.android.games

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.base.NortavanParentFragment
import com.nortavan.android.common.util.NewHomeHelper
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.games.adapter.CalendarAdapter
import com.nortavan.android.games.adapter.ConfronDispatcher
import com.nortavan.android.games.adapter.DateDispatcher
import com.nortavan.android.games.adapter.TestDispatcher
import com.nortavan.android.games.adapter.UconfronDispatcher
import com.nortavan.android.games.data.CalendarEntity
import com.nortavan.android.games.data.Match
import com.nortavan.android.games.databinding.GamesMatchLayoutBinding
import com.nortavan.android.games.repository.MatchViewModel
import com.nortavan.android.games.view.DateItemView

class MatchListFragment : NortavanParentFragment() {

    companion object {
        private const val ID = "competitionId"
        /**
         * Stores the id in the arguments under ID, and onCreate reads it back from there; a null
         * id is allowed and becomes an empty string at request time through orEmpty.
         */
        fun newInstance(competitionId:String?):MatchListFragment{
            return MatchListFragment().apply {
                arguments = Bundle().apply {
                    putString(ID,competitionId)
                }
            }
        }
    }

    private var competitionId:String?=null
    private var binding: GamesMatchLayoutBinding? = null
    /**
     * Set by a calendar tap and cleared when the user starts dragging the list; while true,
     * onScrolled neither moves the calendar selection nor pages normally.
     */
    private var isClickCal = false
    private val calAdapter: CalendarAdapter by lazy { CalendarAdapter(requireContext()) }

    /** 列表适配器 */
    private var adapter: DispatchAdapter? = null
    private val confronDispatcher:ConfronDispatcher by lazy { ConfronDispatcher(requireContext()) }
    private val dateDispatcher:DateDispatcher by lazy{ DateDispatcher(requireContext())}
    private val unConfronDispatcher:UconfronDispatcher by lazy { UconfronDispatcher(requireContext()) }
    private val testDispatcher:TestDispatcher by lazy{ TestDispatcher(requireContext())}
    private val viewModel: MatchViewModel by viewModels()
    /**
     * Set just before loadMore requests data and cleared when any loadData result arrives, so
     * repeated scroll callbacks at the bottom do not start a second request.
     */
    private var isLoading:Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            competitionId=it.getString(ID)

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.games_match_layout,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GamesMatchLayoutBinding.bind(view)
        NewHomeHelper.applyMarginTop(binding?.rootView,true)
    }

    override fun onFragmentVised(firstVise: Boolean) {
        super.onFragmentVised(firstVise)
        // Both setups run only on the first visibility, so the adapters and LiveData observers are
        // attached once.
        if (firstVise) {
            initTimeData()
            initData()
        }
    }

    /** 时间轴 */
    private fun initTimeData() {
        val calManager=  LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        binding?.rvCal?.layoutManager=calManager
        binding?.rvCal?.adapter=calAdapter
        loadSchedule()
    }


    private fun initData() {
        // All three dispatchers are registered for the same Match class.
        adapter = DispatchAdapter.Builder()
            .addDispatcher(Match::class.java, confronDispatcher)
            .addDispatcher(Match::class.java, unConfronDispatcher)
            .addDispatcher(Match::class.java, dateDispatcher)
            .build()
        binding?.rvList?.layoutManager = LinearLayoutManager(context)
        binding?.rvList?.adapter = adapter
        binding?.swipeLayout?.setOnRefreshListener {
            loadRefresh()
        }
        binding?.rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Pre-decrementing turns the count into the last index: with 10 items, the bottom
                // is reached when position 9 is completely visible.
                val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                var itemCount = layoutManager.itemCount
                addFooterView(layoutManager)
                if(isClickCal){
                    // In tap mode more data is requested only for a short list, for example a
                    // single tapped day with 3 matches that does not fill the screen.
                    if((itemCount<6&&!isLoading)&&lastItemPosition == (--itemCount)){
                        loadMore()
                    }
                    return
                }
                if (!isLoading && lastItemPosition == (--itemCount)) {
                    loadMore()
                }
                calScroll(layoutManager)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A drag means the user is browsing again, so calendar syncing and normal paging
                // resume.
                if(newState==RecyclerView.SCROLL_STATE_DRAGGING){
                    isClickCal=false
                }
            }
        })
    }

    private fun loadSchedule(){
        viewModel.getSchedule(competitionId.orEmpty()).observe(viewLifecycleOwner) {
            calAdapter.setData(it)
            // An empty schedule only updates the strip, and no matches are requested.
            if (it.isEmpty()) return@observe
            val currIndex = viewModel.authorIndex?:0
            val findResult = viewModel.findIndexRange(it,currIndex,MatchViewModel.Direction.DEF)
            if (findResult!=null){
                Log.v("MatchList", "start=:${viewModel.preIndex?:0} end=:${viewModel.lastIndex?:0}")
                // With a found range, one request spans the dates at preIndex through lastIndex;
                // otherwise only the date at currIndex, which defaults to 0, is requested.
                loadData(true,it[viewModel.preIndex?:0].dateValue.toString(),it[viewModel.lastIndex?:0].dateValue.toString())
            }else{
                loadData(true,it[currIndex].dateValue.toString())
            }
            // After the first load, one bound is moved outward: lastIndex 4 becomes 5 when the
            // range result's second value is true, otherwise preIndex 4 becomes 3.
            if(findResult!=null&&findResult.second){
                viewModel.lastIndex=(viewModel.lastIndex?:0)+1
            }else{
                viewModel.preIndex=(viewModel.preIndex?:0)-1
            }
            // Selection and centering are posted 100 ms later on the main thread, after setData
            // has given the strip its items.
            Handler(Looper.getMainLooper()).postDelayed({
                calAdapter.setSelectIndex(currIndex)
                binding?.rvCal!!.scrollItemToCenter(currIndex)
            },100)

        }
        // Clearing the list makes the next loadData take the resetList branch. Both bounds
        // collapse to the tapped position so paging continues from that date.
        calAdapter.onSelectClick = { calendarEntity ,pos->
            isClickCal=true
            adapter?.clearList()
            viewModel.preIndex=pos
            viewModel.lastIndex=pos
            loadData(true,calendarEntity.dateValue.toString())
        }
    }
    private fun loadData(isRefresh: Boolean, date:String,dateEnd:String?=null){
        // A null dateEnd requests a single day. Every result clears isLoading, whichever branch it
        // takes.
        viewModel.getMatchList2(competitionId.orEmpty(),date,dateEnd).observe(viewLifecycleOwner){
            isLoading=false
            if(isRefresh){
                if(adapter?.itemCount==0){
                    adapter?.resetList(it?.data?.matches)
                }else{
                    val oldList:List<*> = adapter?.dataList?: listOf<Any>()
                    // A refresh into a non-empty list keeps only matches that are not already
                    // present, by equality, and puts them at the top.
                    val newList = it?.data?.matches?.filter { !oldList.contains(it) }
                    adapter?.insertList(newList,0)
                }
                binding?.swipeLayout?.isRefreshing=false
            }else{
                val size: Int = adapter?.itemCount?:0
                Log.e("MatchList","count:$size")
                if(size>=0){
                    // A load-more result is appended after the current last item.
                    adapter?.insertList(it?.data?.matches,size)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 刷新
     */
    private fun loadRefresh(){
        // A preIndex of 0 or less means there is no earlier calendar date, so the spinner is
        // stopped and nothing is loaded.
        val index = viewModel.preIndex?:0
        Log.v("MatchList","index:$index")
        if(index<=0){
            binding?.swipeLayout?.isRefreshing=false
            return
        }
        // The request goes by calendar position, so the calendar adapter's data is used as the
        // date source.
        val dataList = calAdapter.dataList as ArrayList<CalendarEntity>
        val findResult = viewModel.findIndexRange(dataList,index,MatchViewModel.Direction.UP)
        if(findResult!=null){
            val startId = viewModel.preIndex?:0
            val endId = viewModel.lastIndex?:0
            Log.v("MatchList","start:$startId end:$endId")
            loadData(true,dataList[startId].dateValue.toString(),dataList[endId].dateValue.toString())
            // The range branch leaves preIndex one before the start it loaded, ready for the next
            // pull.
            viewModel.preIndex=startId-1
        }else{
            // Example: with preIndex 3 and no range, the date at 2 is loaded and preIndex becomes
            // 2.
            loadData(true,dataList[index-1].dateValue.toString())
            viewModel.preIndex=index-1
        }
    }

    /**
     * 加载更多
     */
    private fun loadMore(){
        // Stops any refresh spinner so the two gestures do not show progress together.
        binding?.swipeLayout?.isRefreshing=false
        val index = viewModel.lastIndex?:0
        Log.v("MatchList","=index:$index")
        if(index>=calAdapter.dataList.size){
            return
        }
        isLoading=true
        val dataList = calAdapter.dataList as ArrayList<CalendarEntity>
        val findResult = viewModel.findIndexRange(dataList,index,MatchViewModel.Direction.DOWN)
        Log.v("MatchList","=start:${viewModel.preIndex?:0} =end:${viewModel.lastIndex?:0}")
        if(findResult!=null){
            val endId = (viewModel.lastIndex?:0)
            val startId = viewModel.preIndex?:0
            loadData(false,dataList[startId].dateValue.toString(),dataList[endId].dateValue.toString())
            // The range branch leaves lastIndex one past the end it loaded.
            viewModel.lastIndex=endId+1
        }else{
            // Example: with 10 dates and lastIndex 9 there is no next date, so isLoading is
            // cleared and nothing is requested. With lastIndex 4, the date at 5 is loaded and
            // lastIndex becomes 5.
            if(index+1>=dataList.size){
                isLoading=false
                return
            }
            loadData(false,dataList[index+1].dateValue.toString())
            viewModel.lastIndex=index+1
        }
    }

    /**
     * The view model maps the first visible match's dateValue to a calendar position; a missing
     * match passes an empty string, and a null position centers item 0.
     */
    private fun calScroll(layoutManager: LinearLayoutManager){
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        val dataList = adapter?.copyList() as ArrayList<*>?
        val matchItem = dataList?.get(firstItemPosition) as Match?
        val selectIndex = viewModel.getSelectIndex(matchItem?.dateValue?:"")
        calAdapter.setSelectIndex(selectIndex)
        binding?.rvCal!!.scrollItemToCenter(selectIndex?:0)
    }

    /**
     * Reuses a single DateItemView inside headerView, creating it on the first call, and fills it
     * with the first visible match. A negative position, as on an empty list, returns early.
     */
    private fun addFooterView(layoutManager: LinearLayoutManager){
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        if(firstItemPosition<0||firstItemPosition>(adapter?.itemCount?:-1)){
            return
        }
        val itemData = adapter?.getItemData(firstItemPosition)
        val match = itemData as Match
        val childCount = binding?.headerView?.childCount!!
        val headerView = if(childCount==0){
            val dateItemView = DateItemView(requireContext())
            binding?.headerView?.addView(dateItemView)
            dateItemView
        }else{
            val dateItemView = binding?.headerView?.getChildAt(0) as DateItemView
            binding?.headerView?.requestLayout()
            dateItemView
        }
        headerView.setData(match)
    }
}
