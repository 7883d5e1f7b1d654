/*
 * Shows one match's details: a score header picked by match type, a share button, and a pager of
 * tabs for ratings and bets. onCreate wires the pager, the tab strip and the click handlers once.
 * After that, each non-null detail from the view model updates the header and the share button,
 * then rebuilds the tabs through initData. The latest detail is kept in a field so that the share
 * click and the tab fragment factories read current data. Callers open it through the companion
 * helper, which puts the match id under the "game_matchId" extra.
 */
package com.nortavan.android.games

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.dp2px
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.ShareUtils
import com.nortavan.android.common.viewpager2.DefaultIndicatorDrawerFactory
import com.nortavan.android.common.viewpager2.HoorFragmentStateAdapter
import com.nortavan.android.common.viewpager2.HoorTabLayout
import com.nortavan.android.common.viewpager2.Item
import com.nortavan.android.games.data.Conversion
import com.nortavan.android.games.data.LiveTab
import com.nortavan.android.games.data.MatchDetail
import com.nortavan.android.games.data.StatusId
import com.nortavan.android.games.databinding.GamesDetailLayoutBinding
import com.nortavan.android.games.quiz.QuizListFragment
import com.nortavan.android.games.rate.RateListFragment
import com.nortavan.android.games.repository.MatchDetailsViewModel
import com.nortavan.android.games.tab.RatingTabLayoutItemCreator

class GameDetailsActivity: AppCompatActivity() {
    private var context: Context = this
    private var adapter: HoorFragmentStateAdapter? = null
    /**
     * Read lazily from the launching intent; a missing extra becomes an empty string, which is
     * still passed to the view model.
     */
    private val matchId: String by lazy { intent.getStringExtra("game_matchId") ?: "" }
    private val viewModel: MatchDetailsViewModel by viewModels()
    private lateinit var binding: GamesDetailLayoutBinding
    private var matchDetail: MatchDetail? = null

    companion object {
        fun startGameDetail(context: Context, matchId: String?) {
            val intent = Intent(context, GameDetailsActivity::class.java)
            intent.putExtra("game_matchId", matchId)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar(this)
        binding = GamesDetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity is the lifecycle owner, so updates stop once it is destroyed; null
        // emissions are skipped, which leaves the previous header and tabs in place.
        viewModel.getGameDetail(matchId).observe(this) {
            if (it != null) {
                matchDetail = it
                // Type 1 shows scoreView and type 2 shows unScoreView; for any other type both
                // views keep the visibility set in the layout.
                if (matchDetail?.type == 1) {
                    binding.scoreView.setData(it)
                    binding.scoreView.visibility = View.VISIBLE
                    binding.unScoreView.visibility = View.GONE
                } else if (matchDetail?.type == 2) {
                    binding.unScoreView.setDataCompetition(it)
                    binding.scoreView.visibility = View.GONE
                    binding.unScoreView.visibility = View.VISIBLE
                }
                val status = it.status?.id
                // Share is shown only for matches in progress or finished that also carry a
                // non-empty share URL; every other status hides it.
                if (status == StatusId.IN_PROGRESS.value || status == StatusId.FINISHED.value) {
                    if (!it.share?.url.isNullOrEmpty()) {
                        binding.ivShare.visible()
                    } else {
                        binding.ivShare.gone()
                    }
                } else {
                    binding.ivShare.gone()
                }
                initData()
            }
        }
        binding.ivBack.onClick {
            this.finish()
        }
        adapter = HoorFragmentStateAdapter(this)
        // A limit of 1 keeps one neighbouring page alive on each side, which covers both possible
        // tabs.
        binding.viewpageMatch?.offscreenPageLimit = 1
        binding.viewpageMatch?.isUserInputEnabled = true
        binding.viewpageMatch?.adapter = adapter
        binding.indicatorMatch?.config {
            mode = HoorTabLayout.Config.Mode.FILL
            indicatorDrawerFactory = DefaultIndicatorDrawerFactory(binding.indicatorMatch)
            val paddingVertical = dp2px(CillApplication.getInstance(), 18f)
            // Tab items whose data is a LiveTab get their views from this creator, with 18dp of
            // vertical padding converted to pixels.
            registerItemViewCreator(
                LiveTab::class.java,
                RatingTabLayoutItemCreator(context, paddingVertical)
            )
        }
        binding.indicatorMatch?.bind(binding.viewpageMatch)
        binding.viewpageMatch?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
        binding.ivShare.setOnClickListener {
            matchDetail?.let {
                if (!it.share?.url.isNullOrEmpty()) {
                    // The URL is checked again at click time because matchDetail may have been
                    // replaced since the button was shown.
                    ShareUtils.shareLinkToSystem(this, it.share?.url ?: "")
                }
            }
        }
    }

    private fun initData() {
        val items = ArrayList<Item>()
        val itemDataOne = LiveTab()
        itemDataOne.code = "1"
        itemDataOne.name = "RATINGS"
        itemDataOne.link = "link"
        val itemDataTwo = LiveTab()
        itemDataTwo.code = "2"
        itemDataTwo.name = "BETS"
        itemDataTwo.link = "link"
        // Each tab is added only when its flag equals 1, so the list holds zero, one or two items;
        // the Item lambda builds its fragment from converted match data.
        if (matchDetail?.existRating == 1) {
            items.add(Item(itemDataOne) {
                (RateListFragment.newInstance(Conversion.getMatchRate(matchDetail)))
            })
        }
        if (matchDetail?.existQuiz == 1) {
            items.add(Item(itemDataTwo){ (QuizListFragment.newInstance(Conversion.getMatchQuiz(matchDetail)))})
        }
        // With one tab or none the strip is hidden; for example, ratings only gives one item and a
        // pager with no tab strip.
        if (items.size <= 1) {
            binding.indicatorMatch.visibility = View.GONE
        } else {
            binding.indicatorMatch.visibility = View.VISIBLE
        }
        // The adapter's whole list is replaced on every detail emission.
        adapter?.setFragmentList(items)
    }
}
