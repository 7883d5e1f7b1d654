/*
 * Shows one competition as a titled section with a vertical list of its matches, plus a "more"
 * control that posts the competition name on the EventBus. The adapter is built once in init and
 * reused; setData only swaps its rows, the title and the click handler.
 */
package com.nortavan.android.discovery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.common.eventbus.HomeTabEvent
import com.nortavan.android.games.adapter.ConfronDispatcher
import com.nortavan.android.games.adapter.UconfronDispatcher
import com.nortavan.android.games.data.ForyouListData
import com.nortavan.android.games.data.Match
import com.nortavan.android.games.databinding.ForyouCompetitionItemBinding
import org.greenrobot.eventbus.EventBus

class ForyouCompetiontemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = ForyouCompetitionItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first access, which happens inside initAdapter during construction.
     */
    private val conDispatcher by lazy {
        ConfronDispatcher(context)
    }
    private val unConDispatcher by lazy {
        UconfronDispatcher(context)
    }
    private var adapter: DispatchAdapter? = null
    /**
     * binding, both dispatchers and adapter are declared above this block, so they exist before
     * initAdapter reads them. Moving init above binding would leave binding null there.
     */
    init {
        initAdapter()
    }

    fun setData(item: ForyouListData.Competion) {
        binding.tvTitle.text = item.competitionName
        // The safe call only matters before init runs; from then on adapter is set.
        adapter?.resetList(item.matches)

        // The handler is replaced on every setData, so a tap posts the name of the most recently
        // bound competition.
        binding.tvMore.onClick {
            EventBus.getDefault().post(HomeTabEvent(item.competitionName))
        }
    }

    private fun initAdapter() {
        adapter = DispatchAdapter.Builder()
            .addDispatcher(Match::class.java, conDispatcher)
            .addDispatcher(Match::class.java, unConDispatcher)
            .build()

        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
    }
}
