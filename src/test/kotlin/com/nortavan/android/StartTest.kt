/*
 * Checks the app's start paths: which screen follows launch, what start-up stores, and how
 * interest and team choices reach the server. The tests that launch set FirstTipsHelper's two
 * first-run flags first, because the screen after the splash depends on them: with both false it
 * is MainActivity, with privacy true it is PrivacyActivity, and with only interests true it is
 * FollowInterestingActivity. Results are read back from those flags, MMKV, UserManager and
 * run.backend's records.
 */
package com.nortavan.android

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.data.user.LoginType
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.data.init.InitData
import com.nortavan.android.follow.FollowInterestingActivity
import com.nortavan.android.follow.FollowTeamsActivity
import com.nortavan.android.games.GameHomeNewFragment
import com.nortavan.android.manager.UserManager
import com.nortavan.android.search.ui.SearchHomeNewFragment
import com.nortavan.android.user.userCenter.UserCenterNewFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartTest : AppTest() {
    /**
     * The tab fragments sit in the child managers of MainActivity's top-level fragments, so both
     * levels are flattened into one list.
     */
    private fun tabs(main: MainActivity) = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }

    /** J1: a later run goes from the splash straight to the three tabs, the home feed filled. */
    @Test
    fun laterRunOpensTheThreeTabs() {
        // Both flags off is the later-run case: neither the privacy dialog nor the interest picker
        // comes first.
        FirstTipsHelper.spIsShowPrivacyDialog = false
        FirstTipsHelper.spIsSelectInterestFirst = false
        run.launch()
        val main = run.follow() as MainActivity
        val pager = main.findViewById<ViewPager2>(R.id.vp2_main)
        // Three pages, home, search and me, visited in that order below.
        run.waitFor("the three tabs") { pager.adapter?.itemCount == 3 }
        run.waitFor("the home tab") { tabs(main).any { it is GameHomeNewFragment } }
        // The feed's id comes from the games module's R; any positive count means the feed loaded.
        run.waitFor("the home feed") { main.findViewById<RecyclerView>(com.nortavan.android.games.R.id.recyclerHomeFeed)?.adapter?.itemCount?.let { it > 0 } }
        run.screenshot(main)
        // false turns off the smooth scroll, so the page changes without an animation to wait for.
        pager.setCurrentItem(1, false)
        run.waitFor("the search tab") { tabs(main).any { it is SearchHomeNewFragment } }
        pager.setCurrentItem(2, false)
        run.waitFor("the me tab") { tabs(main).any { it is UserCenterNewFragment } }
        val login = run.waitFor("the signed-out me tab") { main.findViewById<TextView>(com.nortavan.android.user.R.id.tvLogin) }
        // No one signs in here, so the me tab shows its login entry.
        assertEquals("Login", login.text.toString())
        run.screenshot(main)
    }

    /** J2: a first run asks for privacy consent; agreeing goes on to the interests and is kept. */
    @Test
    fun firstRunAcceptsPrivacy() {
        // Both flags on: privacy comes first, and agreeing leads to the interest picker because
        // its flag is still set.
        FirstTipsHelper.spIsShowPrivacyDialog = true
        FirstTipsHelper.spIsSelectInterestFirst = true
        run.launch()
        val privacy = run.follow()
        assertTrue(privacy is PrivacyActivity)
        // The dialog isn't among the activity's views, so it is found through Robolectric's latest
        // shown dialog.
        val dialog = run.waitFor("the privacy dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        run.screenshot(privacy)
        dialog.findViewById<TextView>(com.nortavan.android.user.R.id.tvAgree).performClick()
        assertTrue(run.follow() is FollowInterestingActivity)
        // Agreeing must clear the stored flag so the next launch skips the dialog.
        assertEquals(false, FirstTipsHelper.spIsShowPrivacyDialog)
    }

    /** J3: the interests are listed, one is chosen and saved on the server, then the tabs open. */
    @Test
    fun interestsArePickedAndSaved() {
        FirstTipsHelper.spIsShowPrivacyDialog = false
        FirstTipsHelper.spIsSelectInterestFirst = true
        run.launch()
        val interests = run.follow() as FollowInterestingActivity
        val list = interests.findViewById<RecyclerView>(R.id.rvInterestList)
        // Five interests are expected from the backend.
        run.waitFor("the interests") { list.adapter!!.itemCount == 5 }
        val confirm = interests.findViewById<TextView>(R.id.btConfirm)
        assertTrue("nothing chosen yet", !confirm.isEnabled)
        // The first row is interest 1, which the backend must then record as the chosen set.
        run.waitFor("the first row") { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        run.screenshot(interests)
        confirm.performClick()
        assertTrue(run.follow() is MainActivity)
        assertEquals(false, FirstTipsHelper.spIsSelectInterestFirst)
        // last() is the latest save, which must be exactly {1}.
        assertEquals(setOf(1), run.backend.chosenInterests().last())
    }

    /** J3: teams are followed league by league and kept by the server; taking them all off clears them. */
    @Test
    fun teamsAreFollowed() {
        // Each call opens the leagues by route and follows the first league's row into its team
        // screen.
        fun teamsOfTheFirstLeague(): FollowTeamsActivity {
            val leagues = run.open("follow_leagues")
            val list = leagues.findViewById<RecyclerView>(R.id.rvLeagues)
            run.waitFor("the leagues") { list.adapter!!.itemCount == 3 }
            run.tap(run.waitFor("the first league") { list.findViewHolderForAdapterPosition(0) }.itemView)
            return run.follow() as FollowTeamsActivity
        }
        fun FollowTeamsActivity.tapTeamsAndConfirm() {
            val rows = findViewById<RecyclerView>(R.id.rvTeams)
            // Rows 0 and 1 are tapped each time: the first pass follows teams 11 and 12, and the
            // second pass takes both off again.
            for (i in 0..1) run.tap(run.waitFor("team $i") { rows.findViewHolderForAdapterPosition(i) }.itemView)
            run.screenshot(this)
            run.tap(findViewById(R.id.btConfirm))
            run.waitFor("the teams screen to close") { isFinishing }
        }
        teamsOfTheFirstLeague().tapTeamsAndConfirm()
        // single() fails unless the server holds exactly one record, here with both teams.
        assertEquals(setOf(11, 12), run.backend.followedTeams().single())
        val again = teamsOfTheFirstLeague()
        // The reopened screen lists the two followed teams among the selected ones.
        assertEquals(2, again.findViewById<RecyclerView>(R.id.rvSelected).adapter!!.itemCount)
        again.tapTeamsAndConfirm()
        // After clearing, followedTeams() still has a single entry, now empty.
        assertEquals(emptySet<Int>(), run.backend.followedTeams().single())
    }

    /** J4: the init data the app asks for at start is stored for the next run. */
    @Test
    fun initDataIsStored() {
        FirstTipsHelper.spIsShowPrivacyDialog = false
        FirstTipsHelper.spIsSelectInterestFirst = false
        run.launch()
        assertTrue(run.follow() is MainActivity)
        // The init data is read from MMKV's default store under the key InitData, which outlives
        // the process; cid 1 is the backend's value.
        val init = run.waitFor("the init data") { MMKV.defaultMMKV().decodeParcelable("InitData", InitData::class.java) }
        assertEquals(1, init.cid)
        // The in-memory LiveData must carry the same cid as the stored copy.
        assertEquals(1, InitDataManager.initDataLiveData.value?.cid)
    }

    /** J5: at start the app asks whether its session still stands; an expired one signs the user out. */
    @Test
    fun expiredSessionSignsTheUserOut() {
        FirstTipsHelper.spIsShowPrivacyDialog = false
        FirstTipsHelper.spIsSelectInterestFirst = false
        // A login is stored with a token the backend never issued, so the session check at launch
        // must reject it.
        UserManager.login(UserInfoData(uid = "u1", token = "a-token-the-server-never-gave"), LoginType.PHONE_CODE)
        // The launch waits for hasLogin() first; otherwise the sign-out check below could pass
        // with nothing ever signed in.
        run.waitFor("the stored user") { UserManager.hasLogin() }
        run.launch()
        assertTrue(run.follow() is MainActivity)
        run.waitFor("the user to be signed out") { !UserManager.hasLogin() }
    }
}
