/*
 * Lists the view model's leagues in a vertical DispatchAdapter, where LeaguesDispatcher draws each
 * League and reports taps. A tap needs the view model's followData. With it, the league is flagged
 * and the teams route gets the whole data as its leagues extra. Without it, the tap does nothing.
 * Skip finishes the host activity, not just this fragment.
 */
package com.nortavan.android.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.nortavan.android.R
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.router.Drouter
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.follow.adapter.LeaguesDispatcher
import com.nortavan.android.follow.data.League
import com.nortavan.android.follow.repository.FollowViewModel

/**
 * The leagues to follow teams in: a tap on one opens its teams, Skip leaves.
 */
class FollowLeaguesFragment : Fragment() {

    private val viewModel: FollowViewModel by viewModels()

    companion object {
        fun getInstance() = FollowLeaguesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.follow_leagues_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DispatchAdapter.Builder()
            .addDispatcher(League::class.java, LeaguesDispatcher(requireContext()) { league ->
                viewModel.followData?.let { data ->
                    league.isSelect = true
                    DRouter.build(Drouter.ROUTER_FOLLOW_TEAMS).putExtra("leagues", data).start(requireActivity())
                }
            })
            .build()
        view.findViewById<RecyclerView>(R.id.rvLeagues).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.tvSkip).onClick { requireActivity().finish() }
        // Observed with the view's lifecycle so that the observer ends with the view; a null list
        // is passed straight to resetList.
        viewModel.getLeaguesList().observe(viewLifecycleOwner) {
            adapter.resetList(it?.list)
        }
    }
}
