package com.nortavan.android

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.widget.EditText
import android.widget.TextView
import com.nortavan.android.games.GameDetailsActivity
import com.nortavan.android.games.view.QuizItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.nortavan.android.games.R as GR

/** The match and search jobs J40-J46, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MatchTest : AppTest() {
    /** J40: a finished match shows its teams and score, and shares its link. */
    @Test
    fun matchDetailAndShare() {
        val game = run.open("router_game_detail", "game_matchId" to "31") as GameDetailsActivity
        run.waitFor("the teams") { game.findViewById<TextView>(GR.id.txtTeamLeft).text == "Harbour" }
        assertEquals("2", game.findViewById<TextView>(GR.id.tvLeftScore).text.toString())
        assertEquals("https://nortavan.example/m/31", run.shareThrough(game.findViewById(GR.id.ivShare)))
        run.screenshot(game)
    }

    /** J41: a bet on an open quiz takes the coins from the balance; a bet above the balance cannot be confirmed. */
    @Test
    fun betCoinsOnQuiz() {
        run.signIn("u2")
        val game = run.open("router_game_detail", "game_matchId" to "32") as GameDetailsActivity
        val quiz = { game.window.decorView.all().filterIsInstance<QuizItemView>().firstOrNull() }
        val question = run.waitFor("the quiz", quiz)
        assertEquals("120", game.findViewById<TextView>(GR.id.tvCoinCount).text.toString())
        run.tap(question.all().first { it is TextView && it.text == "Lions" }.parent.parent as View)
        val dialog = run.waitFor("the bet dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val confirm = dialog.findViewById<TextView>(GR.id.btConfirm)
        dialog.findViewById<EditText>(GR.id.etCustomCoin).setText("500")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(GR.id.tvCoinTip).visibility)
        assertFalse(confirm.isClickable)
        run.tap(dialog.findViewById(GR.id.tvCoin100))
        run.tap(confirm)
        run.waitFor("the bet") { quiz()!!.findViewById<TextView>(GR.id.tvResult).text.toString().trim() == "You bet 100 Coins on Lions" }
        run.waitFor("the balance") { game.findViewById<TextView>(GR.id.tvCoinCount).text.toString() == "20" }
        assertEquals(20L, run.backend.balance("u2"))
        run.screenshot(game)
    }

    /** J43: the Search tab lists the rank groups, each rank with its items; a rank opens its detail. */
    @Test
    fun rankDiscovery() {
        run.launch()
        val main = run.follow() as MainActivity
        main.findViewById<ViewPager2>(R.id.vp2_main).setCurrentItem(1, false)
        val group = run.waitFor("the rank groups") { main.findViewById<RecyclerView>(GR.id.recyclerLikes)?.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Hot ranks", group.findViewById<TextView>(GR.id.tvTitle).text.toString())
        val ranks = group.findViewById<RecyclerView>(GR.id.recyclerRanks)
        val keepers = run.waitFor("the ranks") { ranks.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Greatest goalkeepers", keepers.findViewById<TextView>(GR.id.tvTitle).text.toString())
        assertEquals(3, keepers.findViewById<RecyclerView>(GR.id.recyclerItems).adapter!!.itemCount)
        run.screenshot(main)
        run.tap(ranks.findViewHolderForAdapterPosition(1)!!.itemView)
        val rank = run.follow()
        run.waitFor("the rank") { rank.findViewById<TextView>(GR.id.tvTitle).text == "Comfort series" }
    }
}
