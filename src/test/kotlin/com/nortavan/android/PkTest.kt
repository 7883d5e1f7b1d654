package com.nortavan.android

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.nortavan.android.pk.ui.AddPkLabelActivity
import com.nortavan.android.rating.ui.CreatePkSelectTagActivity
import com.nortavan.android.rating.ui.PreviewPkSelectPicActivity
import com.nortavan.android.pk.ui.PkDetailActivity
import com.nortavan.android.pk.ui.PkListActivity
import com.nortavan.android.pk.ui.PostPkActivity
import com.nortavan.android.pk.ui.dialog.AddPkBottomDialog
import com.nortavan.android.pk.ui.dialog.BettingBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.nortavan.android.games.R as GR

/** The PK jobs J35-J39, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PkTest : AppTest() {
    /** The PK list by its route, signed in as this user, its first PK shown. */
    private fun openThePks(uid: String): Pair<PkListActivity, View> {
        run.signIn(uid)
        val list = run.open("router_pk_list_activity") as PkListActivity
        val row = run.waitFor("the first PK") { list.findViewById<RecyclerView>(GR.id.recyclerPk).findViewHolderForAdapterPosition(0)?.itemView }
        return list to row
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** J35: a vote for a picture shows its share of the votes; a second tap on the other picture changes nothing. */
    @Test
    fun voteOnAPk() {
        val (list, pk) = openThePks("u1")
        assertEquals("Left foot or right foot?", pk.text(GR.id.tvTitle))
        run.tap(pk.findViewById(GR.id.ivImageFirst))
        // three of the four votes are for the left foot
        val pks = list.findViewById<RecyclerView>(GR.id.recyclerPk)
        val voted = run.waitFor("the share of the votes") {
            // once voted, the list moves on to the next PK
            pks.scrollToPosition(0)
            pks.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.text(GR.id.tvFirstPkCount).startsWith("75") }
        }
        assertTrue(run.backend.log().contains("pk 301 vote by u1 for 3011, coins 0"))
        run.tap(voted.findViewById(GR.id.ivImageSecond))
        assertEquals(1, run.backend.log().count { it.startsWith("pk 301 vote by u1") })
    }

    /** J36: a stake needs a price chosen; the next vote, won, adds it to the balance. */
    @Test
    fun stakeCoinsAndWin() {
        val (list, pk) = openThePks("u2")
        run.waitFor("the balance") { list.findViewById<TextView>(GR.id.tvPrice).text == "120" }
        run.tap(pk.findViewById(GR.id.tvJoinBetting))
        val dialog = run.waitFor("the stake sheet") { list.supportFragmentManager.fragments.filterIsInstance<BettingBottomDialog>().firstOrNull()?.view }
        assertFalse(dialog.findViewById<View>(GR.id.tvConfirmBetting).isEnabled)
        run.tap(run.waitFor("the prices") { dialog.findViewById<RecyclerView>(GR.id.recyclerPrice).findViewHolderForAdapterPosition(2)?.itemView })
        run.tap(dialog.findViewById(GR.id.tvConfirmBetting))
        run.waitFor("the stake set") { run.backend.log().contains("stake 100 by u2") }
        run.tap(pk.findViewById(GR.id.ivImageFirst))
        run.waitFor("the winnings on the server") { run.backend.balance("u2") == 220L }
        run.waitFor("the winnings on screen") { list.findViewById<TextView>(GR.id.tvPrice).text == "220" }
        run.screenshot(list)
        // Turned while the sheet shows, the list comes back without it; the list takes no second
        // tap on a stake button within 500 ms of the clock.
        Thread.sleep(600)
        run.tap(list.findViewById(GR.id.tvJoinBetting))
        run.waitFor("the stake sheet again") { list.supportFragmentManager.fragments.filterIsInstance<BettingBottomDialog>().firstOrNull()?.view?.takeIf { it.isAttachedToWindow } }
        assertTrue((run.rotate(list) as PkListActivity).supportFragmentManager.fragments.none { it is BettingBottomDialog })
    }

    /** J37: a gallery picture with a hot label posted for PKs: Post waits for a title (a pasted one cut to 30 characters), and the picture is paired at once. */
    @Test
    fun postAPkPicture() {
        Gallery.holds(Gallery.picture("boots.png", Color.BLUE))
        val (list, _) = openThePks("u3")
        run.tap(list.findViewById(GR.id.ivPhoto))
        val sheet = run.waitFor("the sheet") { list.supportFragmentManager.fragments.filterIsInstance<AddPkBottomDialog>().firstOrNull()?.view }
        run.pickPicture(sheet.findViewById(GR.id.viewRoundBg))
        val post = run.follow() as PostPkActivity
        assertFalse(post.findViewById<View>(GR.id.tvPost).isEnabled)
        run.tap(post.findViewById(GR.id.constraintSelectLabel))
        val labels = run.follow() as AddPkLabelActivity
        run.tap(run.waitFor("the hot labels") { labels.findViewById<RecyclerView>(GR.id.recyclerAllLabels).findViewHolderForAdapterPosition(0)?.itemView })
        run.tap(labels.findViewById(GR.id.tvComplete))
        run.tap(post.findViewById(GR.id.tvTitle))
        val title = post.findViewById<EditText>(GR.id.editTitle)
        title.setText("Which pair of boots is best for the cup final?")
        assertEquals("Which pair of boots is best fo", title.text.toString())
        title.setText("My boots")
        run.tap(post.findViewById(GR.id.tvPost))
        val mine = run.follow() as PkListActivity
        run.waitFor("the picture paired") { mine.findViewById<TextView>(GR.id.tvMatchTitle).text == "匹配成功" }
        assertTrue(run.backend.log().any { it.startsWith("pk item ") && it.endsWith(" by u3") })
        run.screenshot(mine)
        // Turned while the sheet shows, the list comes back without it.
        run.tap(mine.findViewById(GR.id.ivPhoto))
        run.waitFor("the sheet again") { mine.supportFragmentManager.fragments.filterIsInstance<AddPkBottomDialog>().firstOrNull()?.view }
        assertTrue((run.rotate(mine) as PkListActivity).supportFragmentManager.fragments.none { it is AddPkBottomDialog })
    }

    /** J38: a PK of two cropped gallery pictures on a topic: Post waits for a topic; the preview shows it, takes a vote and shares its link. */
    @Test
    fun createATwoPicturePk() {
        Gallery.holds(Gallery.picture("home-kit.png", Color.RED))
        run.signIn("u4")
        val pictures = run.open("create_pk_select_pic")
        run.pickPicture(pictures.findViewById(GR.id.linearAddFirstPicture), cropped = true)
        run.pickPicture(pictures.findViewById(GR.id.linearAddSecondPicture), cropped = true)
        run.tap(pictures.findViewById(GR.id.tvNext))
        val tag = run.follow() as CreatePkSelectTagActivity
        tag.findViewById<EditText>(GR.id.editTitle).setText("Home kit or away kit?")
        run.tap(tag.findViewById(GR.id.tvPost))
        assertFalse(run.backend.log().any { it.endsWith(" made by u4") })
        run.tap(run.waitFor("the topics") { tag.findViewById<RecyclerView>(GR.id.recyclerTag).findViewHolderForAdapterPosition(0)?.itemView })
        run.tap(tag.findViewById(GR.id.tvPost))
        val preview = run.follow() as PreviewPkSelectPicActivity
        run.waitFor("the new PK") { preview.findViewById<TextView>(GR.id.tvPkTitle).text == "Home kit or away kit?" }
        run.tap(preview.findViewById(GR.id.ivImageFirst))
        run.waitFor("the vote on the server") { run.backend.log().any { it.startsWith("pk ") && " vote by u4 for " in it } }
        run.waitFor("the share on screen") { preview.findViewById<TextView>(GR.id.tvFirstPkCount).text.startsWith("100") }
        val id = run.backend.log().last { it.endsWith(" made by u4") }.split(" ")[1]
        assertEquals("https://nortavan.example/pk/$id", run.shareThrough(preview.findViewById(GR.id.linearShareMore)))
        run.call("u4", "v1/pk/info", "pkId" to id).asJsonObject["options"].asJsonArray.forEach {
            assertTrue(URL(it.asJsonObject["img"].asString).readBytes().shows(Color.RED))
        }
        run.screenshot(preview)
    }

    /** J39: the user's PK pictures, by day, open the PKs each is in; the two older PK screens open by their routes. */
    @Test
    fun myPks() {
        run.signIn("u2")
        val mine = run.open("router_post_pk_activity")
        val rows = mine.findViewById<RecyclerView>(GR.id.recyclerView)
        // today's header and picture, then this week's
        run.waitFor("the pictures by day") { rows.adapter?.itemCount == 4 }
        run.tap(run.waitFor("this week's picture") { rows.findViewHolderForAdapterPosition(3)?.itemView })
        val pks = run.follow() as PkListActivity
        run.waitFor("the picture's PK") {
            pks.findViewById<RecyclerView>(GR.id.recyclerPk).findViewHolderForAdapterPosition(0)?.itemView?.text(GR.id.tvTitle) == "Left foot or right foot?"
        }
        DRouter.build("router_mine_create_pk_activity").start()
        val made = run.follow()
        run.waitFor("the pictures made") { made.findViewById<RecyclerView>(GR.id.recyclerPkList).adapter?.itemCount == 4 }
        DRouter.build("router_pk_detail_activity").start()
        assertTrue(run.follow() is PkDetailActivity)
    }
}
