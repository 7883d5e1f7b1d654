/*
 * Shows the leagues held in data in three lists that share the same League and Team objects.
 * Tapping a league moves isSelect to it and loads its teams on the right. Tapping a team flips its
 * isFollow and rebuilds the bottom row of followed teams. Because the flags change in place on
 * data, Confirm sends data itself through toFollow and finishes the activity once that emits. data
 * is set only through getInstance; when it is null, leagues is empty and so are the lists.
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
import com.nortavan.android.R
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.follow.adapter.LeftLeagueDispatcher
import com.nortavan.android.follow.adapter.RightTeamsDispatcher
import com.nortavan.android.follow.adapter.TeamsBotteomSelectedDispatcher
import com.nortavan.android.follow.data.FollowData
import com.nortavan.android.follow.data.League
import com.nortavan.android.follow.data.Team
import com.nortavan.android.follow.repository.FollowViewModel

/**
 * The teams of the leagues: leagues on the left, the chosen league's teams on the right, the
 * followed teams along the bottom. Confirm sends the follows and closes.
 */
class FollowTeamsFragment : Fragment() {

    private val viewModel: FollowViewModel by viewModels()
    private var data: FollowData? = null

    companion object {
        fun getInstance(data: FollowData?) = FollowTeamsFragment().apply { this.data = data }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.follow_right_teams_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val leagues = data?.list.orEmpty()
        val selected = DispatchAdapter.Builder()
            .addDispatcher(Team::class.java, TeamsBotteomSelectedDispatcher(requireContext())).build()
        // lateinit because the click lambda refreshes teams, the very adapter that is being built.
        lateinit var teams: DispatchAdapter
        teams = DispatchAdapter.Builder()
            .addDispatcher(Team::class.java, RightTeamsDispatcher(requireContext()) { team ->
                team.isFollow = if (team.isFollow == 1) 0 else 1
                teams.notifyDataSetChanged()
                // Rebuilt from every league, in league order and then team order: with a1 followed
                // and a2 not in league A, and b1 followed in B, tapping a2 turns the row from a1,
                // b1 into a1, a2, b1.
                selected.resetList(leagues.flatMap { it.teams }.filter { it.isFollow == 1 })
            }).build()
        lateinit var left: DispatchAdapter
        left = DispatchAdapter.Builder()
            .addDispatcher(League::class.java, LeftLeagueDispatcher(requireContext()) { league ->
                leagues.forEach { it.isSelect = it == league }
                left.notifyDataSetChanged()
                teams.resetList(league.teams)
            }).build()
        fun bind(id: Int, adapter: DispatchAdapter, orientation: Int) =
            view.findViewById<RecyclerView>(id).apply {
                layoutManager = LinearLayoutManager(context, orientation, false)
                this.adapter = adapter
            }
        bind(R.id.rvLeagues, left, RecyclerView.VERTICAL)
        bind(R.id.rvTeams, teams, RecyclerView.VERTICAL)
        bind(R.id.rvSelected, selected, RecyclerView.HORIZONTAL)
        // Starts on the first flagged league, or else on the first league. With no leagues, first
        // is null and the team list is reset with null.
        val first = leagues.firstOrNull { it.isSelect } ?: leagues.firstOrNull()
        first?.isSelect = true
        left.resetList(leagues)
        teams.resetList(first?.teams)
        selected.resetList(leagues.flatMap { it.teams }.filter { it.isFollow == 1 })
        view.findViewById<View>(R.id.btConfirm).onClick {
            viewModel.toFollow(data).observe(viewLifecycleOwner) { requireActivity().finish() }
        }
    }
}
