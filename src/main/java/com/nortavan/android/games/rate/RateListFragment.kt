/*
 * Shows the rating list for one match, split by team and by box number, under a rating summary
 * header. The fragment keeps the title data in a field, and the current team and box ids are
 * shared state that the tab and box handlers change before calling loadData. onViewCreated picks
 * the home team and the first box, fills the header, box selector and team tabs, starts a load,
 * and then builds the adapter. Each load observes the view model's result and replaces the
 * adapter's list. Tapping a rating opens the detail route with that rating's id and the ids of
 * every row in the list.
 */
package com.nortavan.android.games.rate

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.nortavan.android.common.base.NortavanParentFragment
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.games.R
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.data.MatchTitleRate
import com.nortavan.android.games.databinding.GamesDetailsRateListLayoutBinding
import com.nortavan.android.games.rate.adapter.RateItemDispatcher
import com.nortavan.android.games.repository.MatchDetailsViewModel
import com.didi.drouter.api.DRouter
import java.io.Serializable

class RateListFragment : NortavanParentFragment() {

    private lateinit var binding: GamesDetailsRateListLayoutBinding

    companion object {
        /**
         * A null title still yields a fragment. The data is
         * kept in a field, and every read below is null-safe.
         */
        fun newInstance(matchTitleRate: MatchTitleRate?): RateListFragment {
            val fragment = RateListFragment()
            fragment.matchTitleRate = matchTitleRate
            return fragment
        }
    }

    private var matchTitleRate: MatchTitleRate? = null
    private val viewModel: MatchDetailsViewModel by viewModels()
    /**
     * Built on first use, because it needs requireContext. The click handler maps each adapter row
     * to its ratingId string. For example, rows Rating(7) and Rating(9) give ["7","9"]. A row that
     * is not a Rating maps to the text "null", since toString is called on a null value.
     */
    private val rateItemDispatcher: RateItemDispatcher by lazy {
        RateItemDispatcher(requireContext()) {
            val list = adapter?.dataList?.map { (it as? MacthRateingData.Rating)?.ratingId.toString() }
            Log.e("haha_", "评分数组：$list")
            DRouter.build("rate_detail")
                .putExtra("ratingId", it.ratingId.toString())
                .putExtra("ratingListId", (list as? ArrayList<String> ?: ArrayList(list!!)) as Serializable)
                .start(context)
        }
    }

    internal var adapter: DispatchAdapter? = null
    private var currentTeamId: String? = null
    private var currentBoxNum: String? = null
    /**
     * The asset font is read once and shared by both team labels.
     */
    private val outMedium by lazy {
        Typeface.createFromAsset(requireContext().assets, "outfit_medium.ttf")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.games_details_rate_list_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = GamesDetailsRateListLayoutBinding.bind(view)


        // The home team is selected first. The box comes from the first single entry and is null
        // when that list is null or empty.
        currentTeamId = matchTitleRate?.homeTeamId
        currentBoxNum = matchTitleRate?.single?.firstOrNull()?.boxNum

        initGraden()
        initGameNums()
        initTeamTab()
        // Observation starts here, before initAdapter. The callback reads adapter null-safely and
        // only updates the list if an adapter exists by then.
        loadData(currentTeamId, currentBoxNum)
        initAdapter()
    }

    private fun initGameNums() {
        // The selector is hidden only when single is null. An empty list still shows it.
        if (matchTitleRate?.single == null) {
            binding.llGamesNumsLayout.visibility = View.GONE
        } else {
            binding.llGamesNumsLayout.visibility = View.VISIBLE
        }
        binding.llGamesNumsLayout.setData(matchTitleRate?.single)
        // Picking a box keeps the current team and reloads.
        binding.llGamesNumsLayout.onSelectClick = {
            currentBoxNum = it
            loadData(currentTeamId, currentBoxNum)
        }
    }

    private fun initGraden() {
        binding.gradleLayout.refreshView(matchTitleRate?.ratingStats)
    }

    private fun initTeamTab() {
        // With type 2 the team tabs are hidden, so the list stays on the home team.
        if (matchTitleRate?.type == 2) {
            binding.flTeam.visibility = View.GONE
        }
        binding.rlLeft?.isSelected = true
        binding.rlRight?.isSelected = false

        binding.tvLeftTeam?.typeface = outMedium
        binding.tvRightTeam?.typeface = outMedium

        // Each tab updates both selected flags, switches the team id and reloads with the box that
        // is already chosen.
        binding.rlRight?.onClick {
            binding.rlRight?.isSelected = true
            binding.rlLeft?.isSelected = false
            currentTeamId = matchTitleRate?.awayTeamId
            loadData(currentTeamId, currentBoxNum)
        }
        binding.rlLeft?.onClick {
            binding.rlRight?.isSelected = false
            binding.rlLeft?.isSelected = true
            currentTeamId = matchTitleRate?.homeTeamId
            loadData(currentTeamId, currentBoxNum)
        }


        Glide.with(this)
            .load(matchTitleRate?.homeTeamLogo)
            .into(binding.ivLeftTeam)

        Glide.with(this)
            .load(matchTitleRate?.awayTeamLogo)
            .into(binding.ivRightTeam)

        binding.tvLeftTeam.text = matchTitleRate?.homeTeamName
        binding.tvRightTeam.text = matchTitleRate?.awayTeamName
    }

    private fun loadData(teamId: String?, boxNum: String?) {
        // A null box falls back to the first single entry's boxNum, the same default that
        // onViewCreated uses.
        val currentBoxNum = boxNum ?: matchTitleRate?.single?.firstOrNull()?.boxNum
        viewModel.getRateingList(
            matchTitleRate?.matchId,
            teamId,
            currentBoxNum
        ).observe(viewLifecycleOwner) {
            Log.e("haha_", "getRateingList:" + it)

            // Each result replaces the whole list rather than appending to it.
            adapter?.resetList(it?.ratings)
        }
    }

    private fun initAdapter() {
        // Only Rating rows have a dispatcher registered, and that dispatcher carries the
        // click-through to the detail screen.
        adapter = DispatchAdapter.Builder()
            .addDispatcher(MacthRateingData.Rating::class.java, rateItemDispatcher)
            .build()
        binding.rvList?.layoutManager = LinearLayoutManager(context)
        binding.rvList?.adapter = adapter
    }
}
