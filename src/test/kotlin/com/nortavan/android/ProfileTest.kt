package com.nortavan.android

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.contrarywind.view.WheelView
import com.didi.drouter.api.DRouter
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.userCenter.adapter.CoinItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.nortavan.android.games.R as GR
import com.nortavan.android.user.R as UR

/** The profile jobs J55-J59 and J61, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ProfileTest : AppTest() {
    /** The texts of the views of this id on the screen: in a pager, the current page's only. */
    private fun View.shown(id: Int) = all().filter { it.id == id && it.isShown && it.getGlobalVisibleRect(Rect()) }.map { (it as TextView).text.toString() }.toList()

    /** J55: the owner's profile by its route: what they posted and what they rated; another user's private collection shows its lock, and they can be followed from there. */
    @Test
    fun profileTabs() {
        run.signIn("u1")
        val own = run.open("router_user_info_activity", "user_id" to "u1", "user_role" to "USER")
        val pager = run.waitFor("the tabs") { own.findViewById<ViewPager2>(UR.id.vp2)?.takeIf { it.adapter?.itemCount == 3 } }
        run.waitFor("the posts") { pager.shown(GR.id.tvTitle).toSet() == setOf("Best striker of the season", "Album that will last") }
        pager.currentItem = 1
        run.waitFor("the ratings") { pager.shown(GR.id.tvTitle) == listOf("Film of the year") }
        run.close()
        val other = run.open("router_user_info_activity", "user_id" to "u3", "user_role" to "USER")
        val theirs = run.waitFor("the tabs") { other.findViewById<ViewPager2>(UR.id.vp2)?.takeIf { it.adapter?.itemCount == 2 } }
        theirs.setCurrentItem(1, false)
        // the page's lock, wherever the profile's scroll leaves it on screen
        run.waitFor("the lock") { theirs.all().any { it.id == UR.id.tvEmptyTitle && it.isShown && (it as TextView).text == "Private" } }
        run.tap(other.findViewById(UR.id.tvBottomFollow))
        run.waitFor("the follow") { run.backend.follows("u1", "u3") }
    }

    /** J57: the user's follows by their route, then their fans; following one back from the list makes it mutual. */
    @Test
    fun followAFanBack() {
        run.call("u4", "v2/account/follow/add", "followUserId" to "u2", "followUserRole" to "USER", "status" to "1")
        run.signIn("u2")
        val list = run.open("router_user_follow_fans_list_activity", "user_id" to "u2", "user_role" to "USER")
        val pager = list.findViewById<ViewPager2>(UR.id.vp2)
        run.waitFor("the follows") { pager.adapter?.itemCount == 2 }
        pager.currentItem = 1
        run.waitFor("the fan") { pager.shown(UR.id.tvTitle) == listOf("Bo") }
        run.tap(pager.all().first { it.id == UR.id.tvFollow && it.getGlobalVisibleRect(Rect()) })
        run.waitFor("the follow back") { run.backend.follows("u2", "u4") }
        assertEquals("FOLLOW_EACH_OTHER", run.call("u4", "v2/account/info", "userId" to "u2").asJsonObject["followStatus"].asString)
    }

    /** J58: subjects opened from their feed cards head the browse history, the later one first. */
    @Test
    fun browseHistory() {
        run.signIn("u4")
        run.launch()
        val main = run.follow()
        val opened = listOf(0, 1).map { position ->
            run.tap(run.waitFor("the home feed") { main.findViewById<RecyclerView>(GR.id.recyclerHomeFeed) }.row(position))
            val detail = run.follow()
            val title = run.waitFor("the subject") { detail.findViewById<TextView>(GR.id.tvTitle).text.toString().ifEmpty { null } }
            run.back(detail)
            // the feed takes no second card tap within 500 ms of the clock
            Thread.sleep(600)
            title
        }
        DRouter.build("router_user_brow_history_activity").start()
        val history = run.follow()
        run.waitFor("the history") { history.window.decorView.shown(GR.id.tvTitle) == opened.reversed() }
    }

    /** J59: the coin detail by its route: the daily coins and a bet, newest first; the bet's row leads to its match. */
    @Test
    fun coinDetail() {
        run.call("u3", "v1/account/collect/daily/awards", "name" to "dailyCoin")
        run.call("u3", "v1/quiz/bet", "quizId" to "3201", "option" to "A", "coin" to "5")
        run.signIn("u3")
        val coins = run.open("router_coin_detail", "user_balance" to run.backend.balance("u3").toString())
        val root = coins.window.decorView
        run.waitFor("the rows") { root.shown(UR.id.tvTitle) == listOf("Bet on Who wins?", "Daily coins") && root.shown(UR.id.tvAmount).first() == "-5" }
        val bet = root.all().first { it is TextView && it.text.toString() == "Bet on Who wins?" }
        run.tap(generateSequence(bet) { it.parent as? View }.first { it is CoinItemView })
        assertEquals("32", run.follow().intent.getStringExtra("game_matchId"))
    }

    /** J61: a link handed to the main screen opens the screen it names: a match, a rating's detail. */
    @Test
    fun deepLinks() {
        run.launch()
        run.follow()
        for ((link, extra) in listOf("nortavan://competition/match/list?id=32" to ("game_matchId" to "32"), "nortavan://rating/detail?ratingId=1101" to ("ratingId" to "1101"))) {
            DRouter.build("main_activity").putExtra("jump_url", link).start()
            run.follow()
            assertEquals(extra.second, run.follow().intent.getStringExtra(extra.first))
        }
    }

    /** J56: a new nickname by its route is saved by the server, and the app keeps it. */
    @Test
    fun editNickname() {
        run.signIn("u5")
        val edit = run.open("router_user_edit_nickname_activity", "user_nickname" to "Lene")
        edit.findViewById<EditText>(UR.id.editNickname).setText("Lene K")
        run.tap(edit.findViewById(UR.id.save))
        run.waitFor("the new name") { edit.isFinishing && run.backend.user("u5")["nickname"].asString == "Lene K" }
        assertEquals("Lene K", UserManager.userInfoDataLiveData.value?.nickname)
    }

    /** J56: in the profile editor, the kept-secret gender goes to the server as unknown, the wheel's birthday is saved, and a new intro comes back to the screen. */
    @Test
    fun editProfileFields() {
        run.signIn("u4")
        val edit = run.open("router_user_edit_profile_activity") as FragmentActivity
        run.tap(edit.findViewById(UR.id.relativeSex))
        val sheet = run.waitFor("the gender sheet") { edit.supportFragmentManager.fragments.firstNotNullOfOrNull { (it as? DialogFragment)?.view } }
        run.tap(sheet.findViewById(UR.id.tvNoKnow))
        run.waitFor("the gender on the server") { run.backend.user("u4")["gender"]?.asString == "未知" }
        assertEquals("保密", edit.findViewById<TextView>(UR.id.tvSex).text.toString())
        run.tap(edit.findViewById(UR.id.relativeBirth))
        val wheels = edit.window.decorView.all().filterIsInstance<WheelView>().associateBy { edit.resources.getResourceEntryName(it.id) }
        wheels.getValue("year").currentItem = 2000 - 1920
        wheels.getValue("month").currentItem = 4
        wheels.getValue("day").currentItem = 9
        run.tap(edit.window.decorView.all().first { it.id == UR.id.tvSave })
        run.waitFor("the birthday on the server") { run.backend.user("u4")["birthday"]?.asString == "2000-05-10" }
        run.tap(edit.findViewById(UR.id.relativeIntro))
        val intro = run.follow()
        intro.findViewById<EditText>(UR.id.editNickname).setText("Derby regular.")
        run.tap(intro.findViewById(UR.id.save))
        run.waitFor("the intro back on the editor") { intro.isFinishing && edit.findViewById<TextView>(UR.id.tvIntro).text.toString() == "Derby regular." }
        assertEquals("Derby regular.", run.backend.user("u4")["intro"].asString)
        // Turned while the gender sheet shows, the editor comes back without it.
        run.tap(edit.findViewById(UR.id.relativeSex))
        run.waitFor("the gender sheet again") { edit.supportFragmentManager.fragments.firstNotNullOfOrNull { (it as? DialogFragment)?.view } }
        assertTrue((run.rotate(edit) as FragmentActivity).supportFragmentManager.fragments.none { it is DialogFragment })
    }
}
