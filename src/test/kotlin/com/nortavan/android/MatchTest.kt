package com.nortavan.android

import android.widget.TextView
import com.nortavan.android.games.GameDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
}
