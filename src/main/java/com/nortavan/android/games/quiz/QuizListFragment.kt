/*
 * Shows a paged list of quiz questions for one match, lets a logged-in user bet coins on an
 * option, and shows their coin balance. Once the view exists, the layout is bound and the header
 * styled; loadData and loadCoin then start observing MatchDetailsViewModel, and the adapter is
 * built last. Tapping an option opens BetDialog, and a confirmed bet goes through
 * viewModel.postBet. A successful bet reloads both the list and the balance. Pull-to-refresh and
 * load-more on the refresh layout also call loadData.
 */
package com.nortavan.android.games.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortavan.android.common.base.NortavanParentFragment
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.no
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.TextUtils
import com.nortavan.android.common.util.outMedium
import com.nortavan.android.common.util.outfitLight
import com.nortavan.android.common.util.outfitSemiBold
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.games.R
import com.nortavan.android.games.data.MacthQuizData
import com.nortavan.android.games.data.MatchTitleQuiz
import com.nortavan.android.games.databinding.GamesDetailsQuizListLayoutBinding
import com.nortavan.android.games.quiz.adapter.QuizItemDispatcher
import com.nortavan.android.games.quiz.dialog.BetDialog
import com.nortavan.android.games.repository.MatchDetailsViewModel
import com.nortavan.android.manager.UserManager

class QuizListFragment : NortavanParentFragment() {
    lateinit var binding: GamesDetailsQuizListLayoutBinding
    private val viewModel: MatchDetailsViewModel by viewModels()
    var adapter: DispatchAdapter? = null
    /**
     * Set only by newInstance; its matchId selects which quiz list loadData requests.
     */
    private var matchTitleBet: MatchTitleQuiz? = null

    companion object {
        /**
         * Builds the fragment from a possibly null MatchTitleQuiz; a null one makes loadData
         * pass a null matchId to getQuizList.
         */
        fun newInstance(matchTitleBet: MatchTitleQuiz?): QuizListFragment {
            val fragment = QuizListFragment()
            fragment.matchTitleBet = matchTitleBet
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.games_details_quiz_list_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit binding must be assigned before the helper calls below, since each of them
        // reads it.
        binding = GamesDetailsQuizListLayoutBinding.bind(view)
        initQuestionTop()
        // loadData runs before initAdapter, which is why its observer reaches the adapter only
        // through a null check.
        loadData()
        loadCoin()
        initAdapter()
    }

    private fun initQuestionTop() {
        binding.tvBetTitle.apply {
            typeface = outMedium
        }
        binding.tvCoinCount.apply {
            typeface = outfitSemiBold
        }
        binding.tvFreeCoinTip.apply {
            typeface = outfitLight
        }
        binding.rlQuestion?.onClick {
        }
    }
    /**
     * Each call adds an observer to the LiveData returned by getQuizList. The block given to yes
     * appends the new items at adapter.itemCount and ends load-more; for example, with 10 rows
     * shown, the new rows start at position 10. The other block replaces the whole list and ends
     * the refresh.
     */
    private fun loadData(more: Boolean = false) {
        val data =
            viewModel.getQuizList(matchTitleBet?.matchId, more)
        data.observe(viewLifecycleOwner) {
            no(yes(more) {
                adapter?.let { adapter ->
                    adapter.insertList(
                        it?.list,
                        adapter.itemCount
                    )
                }
                binding.mSmartRefreshLayout.finishLoadMore()
            }) {
                adapter?.resetList(it?.list)
                binding.mSmartRefreshLayout.finishRefresh()
            }
            // Whatever the result, the footer's no-more-data state follows viewModel.hasMore after
            // each delivery.
            if (!viewModel.hasMore)  binding.mSmartRefreshLayout.setNoMoreData(true) else binding.mSmartRefreshLayout.setNoMoreData(
                false
            )
        }
    }
    /**
     * The coin row is hidden first, so it stays hidden unless the user is logged in. When logged
     * in, each call adds an observer that writes the balance through TextUtils.getSplitTotalCoins,
     * showing 0 for a null balance.
     */
    fun loadCoin() {
        binding.rlCoin?.visibility = View.GONE
        yes(UserManager.hasLogin()) {
            binding.rlCoin?.visibility = View.VISIBLE
            viewModel.coinBanlance.observe(viewLifecycleOwner) {
                binding.tvCoinCount.text =
                    TextUtils.getSplitTotalCoins(it?.balance ?: 0).toString()
            }
        }

    }
    /**
     * Question items are drawn by QuizItemDispatcher, whose click callback passes the question and
     * the index of the tapped option. That option and the balance seed BetDialog.
     */
    private fun initAdapter() {
        adapter = DispatchAdapter.Builder()
            .addDispatcher(
                MacthQuizData.Question::class.java,
                QuizItemDispatcher(requireContext()) { question, position ->
                    BetDialog.showDialog(
                        requireContext(),
                        question,
                        viewModel.balance,
                        option = question.options[position],
                    ) { op, coin ->
                        activity?.showLoading()
                        // The loading indicator is shown before the request and hidden in the
                        // callback, whether or not the bet succeeded.
                        viewModel.postBet(question.id, op, coin) {
                            activity?.hideLoading()
                            if (it.isSuccess) {
                                // The label for the success dialog comes from the option whose
                                // option value equals op. If more than one matches, the last one
                                // wins; it stays empty when none matches or the name is null.
                                var name = ""
                                question.options.forEach {
                                    if (op == it.option) {
                                        name = it.name ?: ""
                                    }
                                }
                                BetDialog.showSucDialog(
                                    requireContext(),
                                    coin,
                                    name
                                )
                                // Reloading refreshes the question list and the balance, so they
                                // reflect the bet just placed.
                                loadData()
                                loadCoin()
                            } else {
                                // The server's errorMsg is shown when present; otherwise a generic
                                // "Fail" toast appears.
                                it.errorMsg?.let {
                                    activity?.showToast(it)
                                }
                                if (it.errorMsg == null) {
                                    activity?.showToast("Fail")
                                }
                            }
                        }
                    }
                })
            .build()
        binding.rvList?.apply {
            layoutManager = LinearLayoutManager(this@QuizListFragment.context)
            adapter = this@QuizListFragment.adapter
        }
        binding.mSmartRefreshLayout.setOnRefreshListener { loadData() }
        binding.mSmartRefreshLayout.setOnLoadMoreListener { loadData(true) }
    }
    /**
     * Each time the fragment becomes visible, the list and the coin balance are requested again.
     */
    override fun onFragmentVised(firstVise: Boolean) {
        super.onFragmentVised(firstVise)
        loadData()
        loadCoin()
        loadData()
    }

    override fun onFragmentHided() {
        super.onFragmentHided()
    }
}
