package com.nortavan.android

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.data.user.LoginType
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.games.view.RateStarViewContainer
import com.nortavan.android.home.adapter.HomeFeedAdapter
import com.nortavan.android.home.data.HomeLibraryBean
import com.nortavan.android.home.data.HomeLibraryReviewBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.ui.RatingDetailActivity
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.login.ui.SmsCodeLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.nortavan.android.games.R as GR

/** The home jobs J15-J28: the feed, subject detail, ranks, library works and reviews, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class HomeTest : AppTest() {
    @Before
    fun laterRun() {
        UserManager.clear()
        FirstTipsHelper.spIsShowPrivacyDialog = false
        FirstTipsHelper.spIsSelectInterestFirst = false
    }

    private fun signIn(uid: String) {
        UserManager.login(UserInfoData(uid = uid, userId = uid, token = run.backend.signIn(uid)), LoginType.EMAIL)
        run.waitFor("the signed-in user") { UserManager.hasLogin() }
    }

    /** The app from its start to its tabs, then the screen a route names, as the app's router opens it. */
    private fun open(route: String, vararg extras: Pair<String, String>): Activity {
        run.launch()
        run.follow()
        DRouter.build(route).apply { extras.forEach { putExtra(it.first, it.second) } }.start()
        return run.follow()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RecyclerView.row(position: Int) = run.waitFor("row $position") { findViewHolderForAdapterPosition(position) }.itemView

    /** J15: the feed's first page holds subjects, a rank, a work and a review; reaching its end loads the next page after lastId. */
    @Test
    fun homeFeedPagesOn() {
        run.launch()
        val main = run.follow()
        val list = run.waitFor("the home feed") { main.findViewById<RecyclerView>(GR.id.recyclerHomeFeed) }
        val feed = run.waitFor("the feed adapter") { (list.adapter as? ConcatAdapter)?.adapters?.first() as? HomeFeedAdapter }
        run.waitFor("the first page") { feed.items.size == 6 }
        // scrolling to the end of the first page asks for the next one
        run.waitFor("both pages") { list.scrollBy(0, 2000); feed.items.size == 8 }
        assertTrue(feed.items.any { it is RankDetailBean } && feed.items.any { it is HomeLibraryBean } && feed.items.any { it is HomeLibraryReviewBean })
        assertEquals("Derby of the decade", (feed.items[6] as com.nortavan.android.home.data.RatingWithPkBean).title)
        run.screenshot(main)
    }

    /** J16: a subject's detail by its route shows the average of its scores and its comments; a reply opens under its comment. */
    @Test
    fun subjectDetailShowsScoreAndComments() {
        val detail = open("router_rating_detail_activity", "subjectId" to "101") as RatingDetailActivity
        run.waitFor("the title") { detail.text(GR.id.tvTitle) == "Best striker of the season" }
        assertEquals("8.0", detail.text(GR.id.tvScore))
        val comments = detail.findViewById<RecyclerView>(GR.id.recyclerViewComment)
        val row = comments.row(0)
        assertEquals("The one who scored in both finals.", row.findViewById<TextView>(GR.id.tvContent).text.toString())
        run.tap(row.findViewById(GR.id.tvViewReply))
        val replies = row.findViewById<RecyclerView>(GR.id.recyclerViewReplay)
        run.waitFor("the reply") { replies.adapter?.itemCount == 1 }
        run.screenshot(detail)
    }

    /** J17: a signed-out tap on a star asks for login; signed in, the score is saved and the average moves. */
    @Test
    fun rateASubject() {
        val detail = open("router_rating_detail_activity", "subjectId" to "103") as RatingDetailActivity
        run.waitFor("the title") { detail.text(GR.id.tvTitle) == "Album that will last" }
        val stars = detail.findViewById<RateStarViewContainer>(GR.id.mRateStarViewContainer).getStarViewList()
        run.tap(stars[5])
        assertTrue(run.follow() is SmsCodeLoginActivity)
        signIn("u1")
        run.tap(stars[5])
        run.waitFor("the score on the server") { run.backend.subjectScores("103")["u1"] == 8 }
        assertEquals("8.0", detail.text(GR.id.tvScore))
        run.screenshot(detail)
    }
}
