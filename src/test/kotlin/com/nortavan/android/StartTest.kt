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
import com.nortavan.android.games.GameHomeNewFragment
import com.nortavan.android.manager.UserManager
import com.nortavan.android.search.ui.SearchHomeNewFragment
import com.nortavan.android.user.userCenter.UserCenterNewFragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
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
class StartTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppRun.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = AppRun.stopBackend()
    }

    /** J1-J4: a first run goes through privacy and interests to the tabs; a later run goes straight there. */
    @Test
    fun firstRunThroughPrivacyAndInterestsToTheTabs() {
        FirstTipsHelper.spIsShowPrivacyDialog = true
        FirstTipsHelper.spIsSelectInterestFirst = true
        run.launch()
        val privacy = run.follow()
        assertTrue(privacy is PrivacyActivity)
        val dialog = run.waitFor("the privacy dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        run.screenshot(privacy)
        dialog.findViewById<TextView>(com.nortavan.android.user.R.id.tvAgree).performClick()

        val interests = run.follow() as FollowInterestingActivity
        val list = interests.findViewById<RecyclerView>(R.id.rvInterestList)
        run.waitFor("the interests") { list.adapter!!.itemCount == 5 }
        val confirm = interests.findViewById<TextView>(R.id.btConfirm)
        assertTrue("nothing chosen yet", !confirm.isEnabled)
        run.waitFor("the first row") { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        run.screenshot(interests)
        confirm.performClick()

        val main = run.follow() as MainActivity
        val pager = main.findViewById<ViewPager2>(R.id.vp2_main)
        run.waitFor("the three tabs") { pager.adapter?.itemCount == 3 }
        run.waitFor("the home tab") { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is GameHomeNewFragment } }
        run.waitFor("the home feed") { main.findViewById<RecyclerView>(com.nortavan.android.games.R.id.recyclerHomeFeed)?.adapter?.itemCount?.let { it > 0 } }
        run.screenshot(main)
        assertEquals(false, FirstTipsHelper.spIsSelectInterestFirst)
        assertEquals(setOf(1), run.backend.chosenInterests().single())
        // J4: the init data the app asked for at start is stored for the next run
        val init = run.waitFor("the init data") { MMKV.defaultMMKV().decodeParcelable("InitData", InitData::class.java) }
        assertEquals(1, init.cid)
        assertEquals(1, InitDataManager.initDataLiveData.value?.cid)

        pager.setCurrentItem(1, false)
        run.waitFor("the search tab") { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is SearchHomeNewFragment } }
        pager.setCurrentItem(2, false)
        run.waitFor("the me tab") { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is UserCenterNewFragment } }

        // a later run opens the tabs at once
        run.launch()
        assertTrue(run.follow() is MainActivity)
    }

    /** J5: at start the app asks whether its session still stands; an expired one signs the user out. */
    @Test
    fun expiredSessionSignsTheUserOut() {
        FirstTipsHelper.spIsShowPrivacyDialog = false
        FirstTipsHelper.spIsSelectInterestFirst = false
        UserManager.login(UserInfoData(uid = "u1", token = "a-token-the-server-never-gave"), LoginType.PHONE_CODE)
        run.waitFor("the stored user") { UserManager.hasLogin() }
        run.launch()
        assertTrue(run.follow() is MainActivity)
        run.waitFor("the user to be signed out") { !UserManager.hasLogin() }
    }
}
