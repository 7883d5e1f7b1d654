package com.nortavan.android

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.games.GameDetailsActivity
import com.nortavan.android.games.view.QuizItemView
import com.nortavan.android.search.ui.SearchHistoryResultActivity
import com.nortavan.android.search.ui.SearchHomeNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /** J41: a match not yet played shows its day; a bet on its open quiz takes the coins from the balance; a bet above the balance, of nothing or with the field emptied cannot be confirmed. */
    @Test
    fun betCoinsOnQuiz() {
        run.signIn("u2")
        val game = run.open("router_game_detail", "game_matchId" to "32") as GameDetailsActivity
        val quiz = { game.window.decorView.all().filterIsInstance<QuizItemView>().firstOrNull() }
        val question = run.waitFor("the quiz", quiz)
        // The expected day is formatted in the machine's own zone with an English pattern, so the
        // comparison holds wherever the test runs.
        val day = Instant.ofEpochSecond(1797504800).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.ENGLISH))
        assertEquals(day, game.findViewById<TextView>(GR.id.tvDate).text.toString())
        run.waitFor("the balance") { game.findViewById<TextView>(GR.id.tvCoinCount).text.toString() == "120" }
        // The tap goes to the view two levels above the "Lions" text, not to the text itself.
        run.tap(question.all().first { it is TextView && it.text == "Lions" }.parent.parent as View)
        val dialog = run.waitFor("the bet dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val confirm = dialog.findViewById<TextView>(GR.id.btConfirm)
        val custom = dialog.findViewById<EditText>(GR.id.etCustomCoin)
        custom.setText("500")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(GR.id.tvCoinTip).visibility)
        // 500 is above the balance of 120, so the tip shows and Confirm stays unclickable.
        assertFalse(confirm.isClickable)
        // Neither a zero amount nor an emptied field can be confirmed.
        custom.setText("0")
        assertFalse(confirm.isClickable)
        // A valid amount is entered first, so clearing the field goes from a usable amount to
        // empty rather than from zero.
        custom.setText("50")
        custom.setText("")
        assertFalse(confirm.isClickable)
        run.tap(dialog.findViewById(GR.id.tvCoin100))
        run.tap(confirm)
        // The quiz view is looked up again through quiz() instead of reusing question.
        run.waitFor("the bet") { quiz()!!.findViewById<TextView>(GR.id.tvResult).text.toString().trim() == "You bet 100 Coins on Lions" }
        // 120 coins less the 100 bet leaves 20 on screen; the next line checks the server's
        // balance as well.
        run.waitFor("the balance") { game.findViewById<TextView>(GR.id.tvCoinCount).text.toString() == "20" }
        assertEquals(20L, run.backend.balance("u2"))
        run.screenshot(game)
    }

    /** J43: the Search tab lists the rank groups, each rank with its items; a rank opens its detail. */
    @Test
    fun rankDiscovery() {
        val main = searchTab().requireActivity()
        // The block yields null until the first group's row is bound, so waitFor keeps retrying
        // until the rows exist.
        val group = run.waitFor("the rank groups") { main.findViewById<RecyclerView>(GR.id.recyclerLikes)?.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Hot ranks", group.findViewById<TextView>(GR.id.tvTitle).text.toString())
        val ranks = group.findViewById<RecyclerView>(GR.id.recyclerRanks)
        val keepers = run.waitFor("the ranks") { ranks.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Greatest goalkeepers", keepers.findViewById<TextView>(GR.id.tvTitle).text.toString())
        // The first rank holds three items in its own nested list.
        assertEquals(3, keepers.findViewById<RecyclerView>(GR.id.recyclerItems).adapter!!.itemCount)
        run.screenshot(main)
        // The second rank is opened, and the screen that follows must title it "Comfort series".
        run.tap(ranks.findViewHolderForAdapterPosition(1)!!.itemView)
        val rank = run.follow()
        run.waitFor("the rank") { rank.findViewById<TextView>(GR.id.tvTitle).text == "Comfort series" }
    }

    /** The app from its start to the Search tab. */
    private fun searchTab(): SearchHomeNewFragment {
        run.launch()
        val main = run.follow() as MainActivity
        // Page 1 of the main pager is the Search tab; false switches to it without a scroll
        // animation.
        main.findViewById<ViewPager2>(R.id.vp2_main).setCurrentItem(1, false)
        // The search fragment sits in a child fragment manager of the main screen's fragments. It
        // is returned only once its view exists, because callers use requireActivity and
        // requireView on it.
        return run.waitFor("the search tab") { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SearchHomeNewFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    /** J44: a search from the Search tab finds ratings and works by its words and keeps them; blank words search nothing; clearing the history asks first. */
    @Test
    fun searchWithHistory() {
        run.tap(searchTab().requireView().findViewById(GR.id.linearSearchBtn))
        val search = run.follow() as SearchHistoryResultActivity
        val input = search.findViewById<EditText>(GR.id.editTextInput)
        input.setText(" ")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A blank search posts no result to wait for, so the main looper is drained before
        // asserting that the results stay hidden.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, search.findViewById<View>(GR.id.nestScroll).visibility)
        input.setText("season")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val work = run.waitFor("the work") { search.findViewById<RecyclerView>(GR.id.recyclerLibraries).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("The Long Season", work.findViewById<TextView>(GR.id.tvName).text.toString())
        assertEquals(View.VISIBLE, search.findViewById<View>(GR.id.tvSeeMore).visibility)
        val ratings = search.findViewById<RecyclerView>(GR.id.recyclerRatings)
        run.waitFor("the rating") { ratings.findViewHolderForAdapterPosition(0)?.itemView?.all()?.any { it is TextView && it.text.toString() == "Best striker of the season" } }
        run.screenshot(search)
        // Clearing the field brings back the history, which now holds the word just searched.
        run.tap(search.findViewById(GR.id.ivSearchDelete))
        val word = run.waitFor("the history") { search.findViewById<RecyclerView>(GR.id.recyclerHistory).findViewHolderForAdapterPosition(0)?.itemView as? TextView }
        assertEquals("season", word.text.toString())
        run.tap(search.findViewById(GR.id.ivHistoryDelete))
        // Clearing asks first; only the dialog's positive button empties the history.
        val dialog = run.waitFor("the clear dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, search.findViewById<View>(GR.id.relativeHistory).visibility)
        // The stored history becomes an empty JSON array, not just a hidden list.
        assertEquals("[]", FirstTipsHelper.spSearchHistory)
    }

    /** J45: See more lists every work the words find; one opens its page. */
    @Test
    fun similarWorks() {
        // The results screen is opened by route with the words already set, skipping the Search
        // tab.
        val search = run.open("search_history_result_activity", "searchStr" to "season")
        run.tap(run.waitFor("See more") { search.findViewById<View>(GR.id.tvSeeMore).takeIf { it.visibility == View.VISIBLE } })
        val similar = run.follow()
        val list = similar.findViewById<RecyclerView>(GR.id.recyclerRecommends)
        // Both rows must be bound before the names are compared, so the list is rejected while
        // either is null.
        val names = run.waitFor("the works") { (0..1).map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(GR.id.tvSimiName)?.text?.toString() }.takeIf { null !in it } }
        assertEquals(listOf("The Long Season", "Season Ticket"), names)
        // The second work is opened, and its page must carry the same name.
        run.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val work = run.follow()
        run.waitFor("the work") { work.findViewById<TextView>(GR.id.tvTitle)?.text == "Season Ticket" }
    }
}
