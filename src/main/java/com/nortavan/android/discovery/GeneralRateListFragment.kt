/*
 * Shows one tab's ratings for a subject in a RecyclerView, loaded through the activity-scoped
 * DiscoveryHomeViewModel with the subjectId and tabId of the UnConfronRate handed to newInstance.
 * Each list the ViewModel emits is rebuilt into mixed rows: Rating items, plus the UnConfronRate
 * itself as a bottom row unless the list is official. DispatchAdapter sends each row to a
 * dispatcher chosen by its class. Tapping a rating opens the "rate_detail" route. Added ratings
 * arrive as AddRatingObjSuccessEvent through EventBus, registered in onViewCreated and
 * unregistered in onDestroy.
 */
package com.nortavan.android.discovery

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.NortavanParentFragment
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.discovery.adapter.RatingBottomDispatcher
import com.nortavan.android.discovery.data.UnConfronRate
import com.nortavan.android.discovery.repository.DiscoveryHomeViewModel
import com.nortavan.android.games.R
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.databinding.GeneralRateListLayoutBinding
import com.nortavan.android.games.rate.adapter.RateItemDispatcher
import com.nortavan.android.discovery.events.AddRatingObjSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GeneralRateListFragment : NortavanParentFragment() {

    private lateinit var binding: GeneralRateListLayoutBinding
    private var viewModel: DiscoveryHomeViewModel? = null

    private var unConfronRate: UnConfronRate? = null
    var adapter: DispatchAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.general_rate_list_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for the same fragment instance when its view is recreated,
        // and EventBus throws if an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The ViewModel is scoped to the activity, so it is shared with the activity's other
        // fragments; it stays null if the fragment has no activity.
        viewModel = activity?.let { ViewModelProvider(it).get(DiscoveryHomeViewModel::class.java) }
        binding = GeneralRateListLayoutBinding.bind(view)
        // LiveData delivers only once the view lifecycle is started, so the observer runs after
        // initAdapter has built the adapter.
        loadData()
        initAdapter()
    }

    companion object {
        fun newInstance(unConfronRate: UnConfronRate?) = GeneralRateListFragment().apply {
            this.unConfronRate = unConfronRate
        }
    }

    private fun loadData() {
        val mLiveData = viewModel?.getRatingList(unConfronRate?.subjectId,unConfronRate?.tabId)
        mLiveData?.observe(viewLifecycleOwner) {
            val result = mutableListOf<Any>()
            if (it?.ratings != null) {
                result.addAll(it.ratings!!)
            }
            // Non-official lists allow adding more ratings and show the bottom item
            rateItemDispatcher.setHasAddMore(!(it != null && it.official == 0))
            // official == 0 gives rating rows only; a null result or any other official value
            // appends the bottom row.
            if (it == null || it.official != 0) {
                unConfronRate?.let { it1 -> result.add(it1) }
            }
            adapter?.resetList(result)
        }
    }


    /**
     * Lazy, because requireContext needs an attached fragment. The click builds ids from every
     * row, so a row that is not a Rating maps to the string "null": two ratings plus the bottom
     * row give ["12", "15", "null"].
     */
    private val rateItemDispatcher: RateItemDispatcher by lazy {
        RateItemDispatcher(requireContext()) {
            val ids = adapter?.dataList?.let { list ->  list.map {
                (it as? MacthRateingData.Rating)?.ratingId.toString()
            } }
            Log.e("haha_","评分数组："+ ids)
            DRouter.build("rate_detail")
                .putExtra("ratingId", it.ratingId.toString())
                .putExtra("ratingListId", ids as? ArrayList<String> ?:ArrayList(ids!!))
                .start(context)
        }
    }
    private val bottomDispatcher: RatingBottomDispatcher by lazy {
        RatingBottomDispatcher(requireContext())
    }

    private fun initAdapter() {
        // Rows of any class without a dispatcher here cannot be shown, so loadData only adds
        // Rating and UnConfronRate items.
        adapter = DispatchAdapter.Builder()
            .addDispatcher(MacthRateingData.Rating::class.java, rateItemDispatcher)
            .addDispatcher(UnConfronRate::class.java, bottomDispatcher)
            .build()
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
    }

    /**
     * Runs on the main thread because it changes the adapter and scrolls the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AddRatingObjSuccessEvent) {
        // Only the tab the rating was added to takes it.
        if (event.tabId != unConfronRate?.tabId) {
            return
        }
        // Inserts just before the bottom add item when it is shown, so it stays last. For example,
        // with 4 rows ending in the bottom item the new rating goes to index 3.
        val count = adapter?.itemCount ?: 0
        val index = if (adapter?.dataList?.lastOrNull() is UnConfronRate) count - 1 else count
        adapter?.insertItem(event.rating, index)
        // Scrolls to the last row after the insert.
        binding.rvList.layoutManager?.scrollToPosition(adapter?.itemCount?.minus(1) ?: 0)
    }

    override fun onDestroy() {
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
