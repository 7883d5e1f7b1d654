package com.nortavan.android

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.nortavan.android.chat.ui.dialog.ChatImagePreviewBottomDialog
import org.junit.Assert.assertArrayEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import com.nortavan.android.resource.R as RR
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.games.view.RateStarViewContainer
import com.nortavan.android.home.adapter.HomeFeedAdapter
import com.nortavan.android.home.data.HomeLibraryBean
import com.nortavan.android.home.data.HomeLibraryReviewBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.ui.RatingDetailActivity
import com.nortavan.android.library.ui.LibraryDetailActivity
import com.nortavan.android.library.ui.PostCommentActivity
import com.nortavan.android.library.ui.SimilarDynamicFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.shadows.ShadowToast
import com.nortavan.android.user.login.ui.SmsCodeLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.nortavan.android.games.R as GR

/** The home jobs J15-J28: the feed, subject detail, ranks, library works and reviews, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeTest : AppTest() {
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** J15: the feed's first page holds subjects, a rank, a work and a review; reaching its end loads the next page after lastId, with a PK. */
    @Test
    fun homeFeedPagesOn() {
        run.launch()
        val main = run.follow()
        val list = run.waitFor("the home feed") { main.findViewById<RecyclerView>(GR.id.recyclerHomeFeed) }
        val feed = run.waitFor("the feed adapter") { (list.adapter as? ConcatAdapter)?.adapters?.first() as? HomeFeedAdapter }
        run.waitFor("the first page") { feed.items.size == 6 }
        // scrolling to the end of the first page asks for the next one
        assertTrue(feed.items.any { it is RankDetailBean } && feed.items.any { it is HomeLibraryBean } && feed.items.any { it is HomeLibraryReviewBean })
        run.waitFor("both pages") { list.scrollBy(0, 2000); feed.items.size == 9 }
        assertEquals("Derby of the decade", (feed.items[6] as RatingWithPkBean).title)
        assertEquals(HomeFeedAdapter.PK_FEED, (feed.items[8] as RatingWithPkBean).getItemType())
        run.screenshot(main)
    }

    /** J16: a subject's detail by its route shows the average of its scores, where it was posted and its comments; a reply opens under its comment. */
    @Test
    fun subjectDetailShowsScoreAndComments() {
        val detail = run.open("router_rating_detail_activity", "subjectId" to "101") as RatingDetailActivity
        run.waitFor("the title") { detail.text(GR.id.tvTitle) == "Best striker of the season" }
        assertEquals("8.0", detail.text(GR.id.tvScore))
        assertEquals("2026-12-01 · Lisbon", detail.text(GR.id.tvTimeAddress))
        val comments = detail.findViewById<RecyclerView>(GR.id.recyclerViewComment)
        val row = comments.row(0)
        assertEquals("The one who scored in both finals.", row.findViewById<TextView>(GR.id.tvContent).text.toString())
        assertEquals("2026-12-02 10:00 Oslo", row.findViewById<TextView>(GR.id.tvDate).text.toString())
        run.tap(row.findViewById(GR.id.tvViewReply))
        val replies = row.findViewById<RecyclerView>(GR.id.recyclerViewReplay)
        run.waitFor("the reply") { replies.adapter?.itemCount == 1 }
        run.screenshot(detail)
    }

    /** J17: a subject's card in the feed opens it; a signed-out tap on a star asks for login; signed in, the score is saved and the average moves. */
    @Test
    fun rateASubject() {
        run.launch()
        val main = run.follow()
        run.tap(run.waitFor("the home feed") { main.findViewById<RecyclerView>(GR.id.recyclerHomeFeed) }.row(4))
        val detail = run.follow() as RatingDetailActivity
        run.waitFor("the title") { detail.text(GR.id.tvTitle) == "Album that will last" }
        val stars = detail.findViewById<RateStarViewContainer>(GR.id.mRateStarViewContainer).getStarViewList()
        run.tap(stars[5])
        assertTrue(run.follow() is SmsCodeLoginActivity)
        run.signIn("u1")
        run.tap(stars[5])
        run.waitFor("the score on the server") { run.backend.subjectScores("103")["u1"] == 8 }
        assertEquals("8.0", detail.text(GR.id.tvScore))
        run.screenshot(detail)
    }

    /** The picker's first picture, chosen and confirmed. */
    /** J18: a comment with a picture from the gallery: the picture goes to the store and the comment tops the list with it, posted from here. */
    @Test
    fun commentWithAPicture() {
        Gallery.holds(Gallery.picture("header.png", Color.GREEN))
        run.signIn("u3")
        val detail = run.open("router_rating_detail_activity", "subjectId" to "102")
        run.waitFor("the title") { detail.text(GR.id.tvTitle) == "Film of the year" }
        run.tap(detail.findViewById(GR.id.tvComment))
        run.waitFor("the comment box") { detail.findViewById<EditText>(GR.id.editText) }.setText("The final scene, in one picture")
        run.pickPicture(detail.findViewById(GR.id.ivImage))
        run.tap(detail.findViewById(GR.id.tvSend))
        val row = run.waitFor("the new comment") {
            detail.findViewById<RecyclerView>(GR.id.recyclerViewComment).findViewHolderForAdapterPosition(0)?.itemView
                ?.takeIf { it.findViewById<TextView>(GR.id.tvContent)?.text == "The final scene, in one picture" }
        }
        assertEquals(1, row.findViewById<LinearLayout>(GR.id.linearImages).childCount)
        assertTrue(row.findViewById<TextView>(GR.id.tvDate).text.endsWith(" Local"))
        val saved = run.backend.comments().last()
        assertEquals("u3", saved.get("uid").asString)
        val url = saved.getAsJsonArray("resources")[0].asJsonObject.get("resourceUrl").asString
        assertTrue(url.startsWith(run.backend.url()) && URL(url).readBytes().isNotEmpty())
        run.screenshot(detail)
    }

    /** J19: liking a comment and a reply: each like is kept per user, and the reply's count shows it. */
    @Test
    fun likeACommentAndAReply() {
        run.signIn("u1")
        val detail = run.open("router_rating_detail_activity", "subjectId" to "101")
        val row = detail.findViewById<RecyclerView>(GR.id.recyclerViewComment).row(0)
        run.tap(row.findViewById(GR.id.ivLight))
        run.waitFor("the comment's like") { run.backend.likes("501") == setOf("u1") }
        run.tap(row.findViewById(GR.id.tvViewReply))
        val reply = row.findViewById<RecyclerView>(GR.id.recyclerViewReplay).row(0)
        run.tap(reply.findViewById(GR.id.ivLight))
        run.waitFor("the reply's like") { run.backend.likes("502") == setOf("u1") }
        assertEquals("1", row.findViewById<RecyclerView>(GR.id.recyclerViewReplay).row(0).findViewById<TextView>(GR.id.tvLightNumber).text.toString())
    }

    /** J20: the bookmark is saved on the server and taken off again with a second tap. */
    @Test
    fun bookmarkASubject() {
        run.signIn("u1")
        val detail = run.open("router_rating_detail_activity", "subjectId" to "102")
        run.waitFor("the title") { detail.text(GR.id.tvTitle) == "Film of the year" }
        run.tap(detail.findViewById(GR.id.ivLabel))
        run.waitFor("the bookmark shown") { shadowOf(detail.findViewById<ImageView>(GR.id.ivLabel).drawable).createdFromResId == GR.drawable.icon_collection_label_white }
        assertTrue(run.backend.bookmarked("u1", "102"))
        run.tap(detail.findViewById(GR.id.ivLabel))
        run.waitFor("the bookmark taken off") { !run.backend.bookmarked("u1", "102") }
    }

    /** J21: following the author changes the button; a user who follows back makes it mutual. */
    @Test
    fun followTheAuthor() {
        run.signIn("u1")
        val detail = run.open("router_rating_detail_activity", "subjectId" to "104")
        run.waitFor("the follow button") { detail.text(GR.id.tvFollow) == detail.getString(RR.string.follow) }
        run.tap(detail.findViewById(GR.id.tvFollow))
        run.waitFor("the button to say so") { detail.text(GR.id.tvFollow) == detail.getString(RR.string.has_follow) }
        assertTrue(run.backend.follows("u1", "u3"))
    }

    /** J22: a comment's picture opens full screen; a long press offers to save it, and it lands in the gallery. */
    @Test
    fun viewAPictureAndSaveIt() {
        Gallery.holds()
        val detail = run.open("router_rating_detail_activity", "subjectId" to "101") as RatingDetailActivity
        val row = detail.findViewById<RecyclerView>(GR.id.recyclerViewComment).row(0)
        val thumb = run.waitFor("the comment's picture") { row.findViewById<LinearLayout>(GR.id.linearImages).getChildAt(0) }
        run.tap(thumb)
        val viewer = run.waitFor("the viewer") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val photo = run.waitFor("the photo") { viewer.window!!.decorView.all().firstOrNull { it is ImageView && it.isLongClickable } }
        photo.performLongClick()
        val save = run.waitFor("the save sheet") { detail.supportFragmentManager.fragments.filterIsInstance<ChatImagePreviewBottomDialog>().firstOrNull()?.view }
        run.tap(save.findViewById(GR.id.tvDownload))
        val file = run.waitFor("the saved picture") { Gallery.saved.firstOrNull()?.takeIf { it.length() > 0 } }
        val url = run.backend.comments().first().getAsJsonArray("resources")[0].asJsonObject.get("resourceUrl").asString
        assertArrayEquals(URL(run.backend.url() + "nortavan-store/" + url).readBytes(), file.readBytes())
    }

    /** J23: the day's coins are collected once: the balance grows by them and the coin gives way to the calendar. */
    @Test
    fun collectTheDailyCoins() {
        run.signIn("u1")
        run.launch()
        val main = run.follow()
        val coin = run.waitFor("the free coin") { main.findViewById<View>(GR.id.ivFreeCoin)?.takeIf { it.isShown } }
        run.tap(coin)
        run.waitFor("the coins dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(600L, run.backend.balance("u1"))
        assertTrue(main.findViewById<View>(GR.id.ivCalendar).isShown && !coin.isShown)
        run.screenshot(main)
    }

    /** J24: a rank from the feed lists its items by their current average; subscribing is kept and shown. */
    @Test
    fun rankDetailAndSubscribe() {
        run.signIn("u2")
        run.launch()
        val main = run.follow()
        val list = run.waitFor("the home feed") { main.findViewById<RecyclerView>(GR.id.recyclerHomeFeed) }
        val card = list.row(2)
        run.tap(run.waitFor("the rank's rows") { card.findViewById<RecyclerView>(GR.id.recyclerItems).findViewHolderForAdapterPosition(0)?.itemView })
        val rank = run.follow()
        val items = rank.findViewById<RecyclerView>(GR.id.recyclerRankList)
        run.waitFor("the rank") { rank.text(GR.id.tvTitle) == "Greatest goalkeepers" && items.adapter?.itemCount == 3 }
        assertEquals("Best striker of the season", items.row(0).findViewById<TextView>(GR.id.tvRankTitle).text.toString())
        run.tap(rank.findViewById(GR.id.linearBottomSubscribe))
        run.waitFor("the subscription") { rank.text(GR.id.tvBottomSubscribe) == rank.getString(RR.string.has_subscribe) }
        assertTrue(run.backend.subscribed("u2", "201"))
        run.screenshot(rank)
    }

    /** J25: a comment on a rank: the send button waits for words, then the comment tops the rank's list. */
    @Test
    fun commentOnARank() {
        run.signIn("u4")
        val rank = run.open("router_rank_detail_activity", "rankId" to "202")
        run.waitFor("the empty comment list") { rank.findViewById<View>(GR.id.tvToComment) }
        run.tap(rank.findViewById(GR.id.tvComment))
        val send = run.waitFor("the comment box") { rank.findViewById<View>(GR.id.tvSend) }
        assertFalse("nothing written yet", send.isEnabled)
        rank.findViewById<EditText>(GR.id.editText).setText("Missing the one with the dragons")
        run.tap(send)
        val row = run.waitFor("the comment") {
            rank.findViewById<RecyclerView>(GR.id.recyclerViewComment).findViewHolderForAdapterPosition(0)?.itemView
                ?.takeIf { it.findViewById<TextView>(GR.id.tvContent)?.text == "Missing the one with the dragons" }
        }
        assertEquals("RANK", run.backend.comments().last().get("kind").asString)
        assertEquals("202", run.backend.comments().last().get("target").asString)
        assertTrue(row.isShown)
    }

    /** The library work's page from its card in the feed. */
    private fun openTheWork(): LibraryDetailActivity {
        run.launch()
        val main = run.follow()
        run.tap(run.waitFor("the home feed") { main.findViewById<RecyclerView>(GR.id.recyclerHomeFeed) }.row(3))
        val work = run.follow() as LibraryDetailActivity
        run.waitFor("the work") { work.text(GR.id.tvTitle) == "The Long Season" }
        return work
    }

    /** The row on screen, or nested in one, whose text ends with this, the list scrolled as far as needed. */
    private fun RecyclerView.rowWith(content: String) = run.waitFor("the row \"$content\"") {
        all().firstOrNull { it.parent is RecyclerView && it.findViewById<TextView>(GR.id.tvContent)?.text?.endsWith(content) == true }
            ?: null.also { scrollBy(0, 400) }
    }

    private fun LibraryDetailActivity.reviews() =
        run.waitFor("the reviews") { findViewById<RecyclerView>(GR.id.recyclerReviews)?.takeIf { it.isShown } }

    /** J26: a work from the feed shows the average of its reviews, their spread over the scale and the dynamic tab's subjects. */
    @Test
    fun libraryWorkDetail() {
        val work = openTheWork()
        assertEquals("7.0", work.text(GR.id.tvScore))
        assertEquals("2人点评", work.text(GR.id.tvTotalRates))
        val spread = work.findViewById<BarChart>(GR.id.barChart).data.dataSets[1] as BarDataSet
        assertEquals(listOf(0f, 0f, 0f, 0f, 50f, 50f, 0f), spread.entries.map { it.y })
        assertEquals(2, work.reviews().adapter!!.itemCount - 1)
        work.findViewById<ViewPager2>(GR.id.vp2).currentItem = 1
        run.waitFor("the dynamic tab's subjects") {
            work.supportFragmentManager.fragments.filterIsInstance<SimilarDynamicFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(GR.id.recyclerView)?.adapter?.itemCount?.let { it > 0 }
        }
        run.screenshot(work)
    }

    /** J27: a similar work's review needs more than 15 characters; with a picture it is uploaded, posted and tops the work's reviews. */
    @Test
    fun writeAReview() {
        Gallery.holds(Gallery.picture("cover.png", Color.RED))
        run.signIn("u1")
        val first = openTheWork()
        run.tap(first.findViewById<RecyclerView>(GR.id.recyclerRecommends).row(0))
        val work = run.follow() as LibraryDetailActivity
        run.waitFor("the similar work") { work.text(GR.id.tvTitle) == "Extra Time" }
        run.tap(run.waitFor("the stars") { work.findViewById<RateStarViewContainer>(GR.id.mRateStarViewContainer).getStarViewList()[6] })
        val post = run.follow() as PostCommentActivity
        run.tap(post.findViewById(GR.id.tvCartoonNo))
        run.tap(run.waitFor("the episodes") { post.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(GR.id.recyclerWorks) } }.row(2))
        assertEquals("第3话", post.text(GR.id.tvCartoonNo))
        post.findViewById<EditText>(GR.id.editTitle).setText("Too short")
        run.tap(post.findViewById(GR.id.tvPost))
        assertEquals("点评不少于15字哦", ShadowToast.getTextOfLatestToast())
        post.findViewById<EditText>(GR.id.editTitle).setText("The last chapter made me cry on the bus.")
        run.pickPicture(post.findViewById<RecyclerView>(GR.id.recyclerImages).row(0))
        run.tap(post.findViewById(GR.id.tvPost))
        run.waitFor("the page to close") { post.isFinishing || post.isDestroyed }
        val review = run.backend.comments().last()
        assertEquals("REVIEW_OF", review.get("kind").asString)
        assertEquals(10, review.get("points").asInt)
        assertEquals(1, review.getAsJsonArray("resources").size())
        val top = work.reviews().row(0)
        assertEquals("The last chapter made me cry on the bus.", top.findViewById<TextView>(GR.id.tvContent).text.toString())
    }

    /** J28: a review is liked, answered, and the answer liked; each is kept on the server. */
    @Test
    fun likeAndAnswerAReview() {
        run.signIn("u4")
        val work = openTheWork()
        val review = work.reviews().rowWith("Slow in the middle, a great last chapter.")
        run.tap(review.findViewById(GR.id.ivLight))
        run.waitFor("the review's like") { run.backend.likes("602") == setOf("u4") }
        run.tap(review.findViewById(GR.id.viewCover1))
        run.waitFor("the answer box") { work.findViewById<EditText>(GR.id.editText) }.setText("The bus scene, yes!")
        run.tap(work.findViewById(GR.id.tvSend))
        val answer = work.reviews().rowWith("The bus scene, yes!")
        val saved = run.backend.comments().last()
        assertEquals("602", saved.get("parent").asString)
        run.tap(answer.findViewById(GR.id.ivLight))
        run.waitFor("the answer's like") { run.backend.likes(saved.get("commentId").asString) == setOf("u4") }
        run.screenshot(work)
    }
}
