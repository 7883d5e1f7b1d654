/*
 * Drives the rating screens from the app's routes, signed in or out, and checks each step on
 * screen and in what run.backend recorded. Screens are opened by route, and run.follow() picks up
 * the activity a tap or pick has started, cast to the class the step expects. Before asserting,
 * run.waitFor waits until lists, dialogs or server records reach the expected state. Rows are
 * found by adapter position and then by the texts inside them, and ids made by the server are read
 * back by splitting run.backend.log() lines on spaces.
 */
package com.nortavan.android

import android.Manifest
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.nortavan.android.discovery.GeneralRatingActivity
import com.nortavan.android.discovery.GeneralRateListFragment
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.GameDetailsActivity
import com.nortavan.android.games.rate.RateListFragment
import com.nortavan.android.rating.dialog.ShareBottomDialog
import com.nortavan.android.rating.ui.AddOneRatingInfoActivity
import com.nortavan.android.rating.ui.EditRatingListActivity
import com.nortavan.android.rating.ui.PostRatingActivity
import com.nortavan.android.rating.ui.SelectPhotoActivity
import com.nortavan.android.rating.ui.WordRatingActivity
import com.nortavan.android.pk.ui.AddPkLabelActivity
import com.nortavan.android.home.ui.RatingDetailActivity
import android.graphics.BitmapFactory
import java.net.URL
import com.nortavan.android.games.rate.dialog.PostCommentDialog
import com.nortavan.android.games.rate.repository.data.CommentItem
import com.nortavan.android.games.rate.ui.RateDetailActivity
import com.nortavan.android.games.rate.ui.RateDetailsFragment
import com.nortavan.android.games.view.RateStarViewContainer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.widget.EditText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.nortavan.android.games.R as GR

/** The rating jobs J29-J34, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RatingTest : AppTest() {
    /** The general rating of the season's keepers, by its route, its first tab's list loaded. */
    private fun openTheRating(): GeneralRatingActivity {
        // Subject 11 is also the id the backend log names in 'added to 11' and the id the share
        // link ends with, so the tests tie back to this one rating.
        val rating = run.open("router_unconfron_rating", "subjectId" to 11) as GeneralRatingActivity
        // two keepers (and any a test added), then the row to add one
        run.waitFor("the first tab's list") { rating.findViewById<RecyclerView>(GR.id.rvList)?.takeIf { (it.adapter?.itemCount ?: 0) >= 3 } }
        return rating
    }

    /** J30: a keeper's row opens the rating's detail with its average; a score is saved, and the next keeper follows. */
    @Test
    fun ratingDetailRatesAndMovesOn() {
        // Signing in first makes the star tap below count as u1's score; J33 shows that a
        // signed-out tap stores nothing.
        run.signIn("u1")
        val list = openTheRating().findViewById<RecyclerView>(GR.id.rvList)
        // Position 0 is the first keeper, whose page is then expected to be rating 1101.
        run.tap(run.waitFor("the first keeper") { list.findViewHolderForAdapterPosition(0)?.itemView })
        // The cast fails with a ClassCastException if the tap started any other activity.
        val detail = run.follow() as RateDetailActivity
        // Pages for other ratings can live in the same fragment manager, as the switch to 1102
        // below shows, so the page is picked by ratingId and then waited on until its title shows
        // the loaded name.
        val page = run.waitFor("the first keeper's page") {
            detail.supportFragmentManager.fragments.filterIsInstance<RateDetailsFragment>().firstOrNull { it.ratingId == "1101" }?.view
                ?.takeIf { it.findViewById<TextView>(GR.id.tvTitle).text == "Ana Brook" }
        }
        // 9.0 is the average the backend holds for 1101 before u1 rates.
        assertEquals("9.0", page.findViewById<TextView>(GR.id.tvScore).text.toString())
        // The fifth star (index 4) is expected to store 6 for u1; J33 shows the same star turning
        // a page with no scores into 6.0.
        run.tap(page.findViewById<RateStarViewContainer>(GR.id.mRateStarViewContainer).getStarViewList()[4])
        run.waitFor("the score on the server") { run.backend.ratingScores("1101")["u1"] == 6 }
        // Looked up again by ratingId because the comment dialog is a child fragment of this
        // fragment, not of the activity.
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<RateDetailsFragment>().first { it.ratingId == "1101" }
        run.tap(page.findViewById(GR.id.tvComment))
        // The dialog's views live in its own window, not in the page, so the Dialog is taken from
        // the child fragment and its decor view is searched.
        val dialog = run.waitFor("the comment box") { fragment.childFragmentManager.fragments.filterIsInstance<PostCommentDialog>().firstOrNull()?.dialog }
        val box = dialog.window!!.decorView
        run.tap(box.findViewById(GR.id.tvPost))
        assertTrue("an empty comment is not sent", dialog.isShowing)
        box.findViewById<EditText>(GR.id.editText).setText("Best hands in the league")
        run.tap(box.findViewById(GR.id.tvPost))
        // lastOrNull picks the latest comment with this text, so an older comment with the same
        // words can't match first.
        val saved = run.waitFor("the comment on the server") { run.backend.ratingComments().lastOrNull { it.get("content")?.asString == "Best hands in the league" } }
        // This id links the row, its like and the backend's like set.
        val id = saved.get("commentId").asString
        // the row shown at once takes the server's id when the answer comes
        run.waitFor("the server's id on the row") { fragment.commentAdapter.data.any { (it as CommentItem).commentId == id } }
        // Of the views all() yields, only those whose parent is the RecyclerView are whole rows;
        // the one whose tvContent shows the posted text is the new comment.
        val row = run.waitFor("the comment's row") {
            page.findViewById<RecyclerView>(GR.id.recyclerView).all().firstOrNull { it.parent is RecyclerView && it.findViewById<TextView>(GR.id.tvContent)?.text == "Best hands in the league" }
        }
        run.tap(row.findViewById(GR.id.ivLight))
        // The like is expected under the comment's server id, with u1 as its only liker.
        run.waitFor("the like") { run.backend.ratingLikes(id) == setOf("u1") }
        run.screenshot(detail)
        // what the page's pull-up past its end asks of its host
        detail.switchPage("1101", true)
        run.waitFor("the next keeper's page") {
            detail.supportFragmentManager.fragments.filterIsInstance<RateDetailsFragment>().firstOrNull { it.ratingId == "1102" }?.view
                ?.findViewById<TextView>(GR.id.tvTitle)?.text == "Teo Marsh"
        }
    }

    /** J31: a list made from a gallery picture; a title over 50 characters holds it back, and once posted the new list opens with its item. */
    @Test
    fun createARatingList() {
        // A cyan picture is put in the gallery; its bytes are compared with the stored image at
        // the end.
        val picked = Gallery.picture("keeper.png", Color.CYAN)
        Gallery.holds(picked)
        run.signIn("u1")
        run.pickPicture(run.open("create_rating_list").findViewById(GR.id.linearAddPicture))
        val edit = run.follow() as EditRatingListActivity
        // The row's own title field names the list's one item, which the new list's row is later
        // searched for.
        run.waitFor("the picture's row") { edit.findViewById<RecyclerView>(GR.id.recyclerRating).findViewHolderForAdapterPosition(0)?.itemView }
            .findViewById<EditText>(GR.id.editTitle).setText("Ana Brook")
        val title = edit.findViewById<EditText>(GR.id.editTitle)
        // 51 characters, one over the limit of 50 that the message names.
        title.setText("K".repeat(51))
        run.tap(edit.findViewById(GR.id.tvPost))
        // The limit's message replaces the counter's text in titleNumber.
        assertEquals(GR.string.must_be_50_characters_or_less.let(edit::getString), edit.findViewById<TextView>(GR.id.titleNumber).text)
        title.setText("Keepers I would pick")
        run.tap(edit.findViewById(GR.id.tvPost))
        val made = run.follow() as GeneralRatingActivity
        // Two rows: the one item and the add-one row that follows the items, as openTheRating's
        // count of at least 3 for two keepers also shows.
        val rows = run.waitFor("the new list's item") { made.findViewById<RecyclerView>(GR.id.rvList)?.takeIf { it.adapter?.itemCount == 2 } }
        assertTrue(run.waitFor("its row") { rows.findViewHolderForAdapterPosition(0)?.itemView }.all().any { (it as? TextView)?.text == "Ana Brook" })
        // The log line reads 'rating list <id> …', so word 2 of the split is the new list's id,
        // which the API then reads back with tabId 1.
        val id = run.backend.log().single { it.startsWith("rating list ") }.split(" ")[2]
        // single() fails unless the list holds exactly one rating.
        val item = run.call("u1", "v1/rating/list", "subjectId" to id, "tabId" to "1").asJsonObject["ratings"].asJsonArray.single()
        // The stored image must equal the picked file byte for byte, so the picture reaches the
        // store unchanged.
        assertArrayEquals(picked.readBytes(), URL(item.asJsonObject["img"].asString).readBytes())
        run.screenshot(made)
    }

    /** J32: the list's last row adds a keeper from a cropped gallery picture; an empty title holds it back; the keeper joins the list. */
    @Test
    fun addOneToARatingList() {
        // A magenta picture; because it is cropped, the stored image is checked for its colour
        // rather than its bytes.
        Gallery.holds(Gallery.picture("goalkeeper.png", Color.MAGENTA))
        run.signIn("u2")
        val rating = openTheRating()
        val list = rating.findViewById<RecyclerView>(GR.id.rvList)
        // before counts the keepers plus the add row, which is at before - 1; with 3 rows the add
        // row is at 2, and after adding, the keeper takes 2 and the add row moves to 3.
        val before = list.adapter!!.itemCount
        // Scrolling first lets the view holder at that position be bound.
        list.scrollToPosition(before - 1)
        run.tap(run.waitFor("the row to add one") { list.findViewHolderForAdapterPosition(before - 1)?.itemView?.findViewById(GR.id.tvAddMore) })
        // run.follow() here is the picture screen the add row opened; the pick goes through the
        // crop step.
        run.pickPicture(run.follow().findViewById(GR.id.linearAddPicture), cropped = true)
        val info = run.follow() as AddOneRatingInfoActivity
        // The check right after runs at once, so it only proves that no add was logged by the time
        // the tap returned.
        run.tap(info.findViewById(GR.id.tvPost))
        assertFalse(run.backend.log().any { it.startsWith("rating ") && " added to 11" in it })
        info.findViewById<EditText>(GR.id.editTitle).setText("Rui Vale")
        run.tap(info.findViewById(GR.id.tvPost))
        // The screen closing marks the add as done, so the count is checked only after it.
        run.waitFor("the page to close") { info.isFinishing }
        assertEquals(before + 1, list.adapter!!.itemCount)
        list.scrollToPosition(before - 1)
        // first() throws if no view in the row shows Rui Vale, so this line is itself the check;
        // the new keeper sits where the add row was.
        run.waitFor("the keeper's row") { list.findViewHolderForAdapterPosition(before - 1)?.itemView }.all().first { (it as? TextView)?.text == "Rui Vale" }
        // The next tab's list, loaded beside it, doesn't take the keeper.
        assertEquals(listOf(true, false), rating.supportFragmentManager.fragments.filterIsInstance<GeneralRateListFragment>()
            .map { tab -> tab.adapter!!.dataList.any { (it as? MacthRateingData.Rating)?.title == "Rui Vale" } })
        // The log line reads 'rating <id> added to 11 by u2', so word 1 is the new keeper's id.
        val id = run.backend.log().single { it.startsWith("rating ") && it.endsWith(" added to 11 by u2") }.split(" ")[1]
        val img = run.call("u2", "v1/rating/detail", "ratingId" to id).asJsonObject["rating"].asJsonObject["img"].asString
        assertTrue(URL(img).readBytes().shows(Color.MAGENTA))
    }

    /** J33: a match's ratings list each team's players; its stars take no score until the user signs in, then save it. */
    @Test
    fun rateAMatchPlayer() {
        // Opened signed out; match 31's ratings tab first lists the home side's two players.
        val game = run.open("router_game_detail", "game_matchId" to "31") as GameDetailsActivity
        val ratings = run.waitFor("the ratings tab") { game.supportFragmentManager.fragments.filterIsInstance<RateListFragment>().firstOrNull()?.view }
        val players = run.waitFor("the home players") { ratings.findViewById<RecyclerView>(GR.id.rv_list).takeIf { it.adapter?.itemCount == 2 } }
        // rlRight switches the same RecyclerView to the away players.
        run.tap(ratings.findViewById(GR.id.rlRight))
        val row = run.waitFor("the away forward") {
            // Scrolling inside the wait lets each retry bind position 1 again once the away list
            // has replaced the home one.
            players.scrollToPosition(1)
            players.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { v -> v.all().any { (it as? TextView)?.text == "Ola Berg" } }
        }
        run.screenshot(game)
        run.tap(row)
        val detail = run.follow() as RateDetailActivity
        val page = run.waitFor("the forward's page") {
            detail.supportFragmentManager.fragments.filterIsInstance<RateDetailsFragment>().firstOrNull { it.ratingId == "3104" }?.view
                ?.takeIf { it.findViewById<TextView>(GR.id.tvTitle).text == "Ola Berg" }
        }
        // The same fifth star as in J30 is tapped twice, once signed out and once after sign-in.
        val star = page.findViewById<RateStarViewContainer>(GR.id.mRateStarViewContainer).getStarViewList()[4]
        run.tap(star)
        // Still signed out, so 3104 has no scores on the backend.
        assertTrue(run.backend.ratingScores("3104").isEmpty())
        run.signIn("u1")
        run.tap(star)
        run.waitFor("the score on the server") { run.backend.ratingScores("3104")["u1"] == 6 }
        // With 3104 empty before, one score of 6 gives the page's average of 6.0.
        assertEquals("6.0", page.findViewById<TextView>(GR.id.tvScore).text.toString())
    }

    /** J34: a chart of a gallery picture and a text card, with a hot label: Next waits for the card's words, both files go to the store and the new subject opens. */
    @Test
    fun makeAChart() {
        Gallery.holds(Gallery.picture("stands.png", Color.YELLOW))
        run.signIn("u1")
        val select = run.open("router_select_photo_activity") as SelectPhotoActivity
        // The previews list the text-card entry first, then the chosen items.
        val previews = select.findViewById<RecyclerView>(GR.id.recyclerPreImages)
        // the text card, then the gallery's picture, chosen at once
        run.waitFor("the picture chosen") { previews.adapter?.itemCount == 2 }
        run.tap(run.waitFor("the text card") {
            previews.scrollToPosition(0)
            previews.findViewHolderForAdapterPosition(0)?.itemView
        })
        val word = run.follow() as WordRatingActivity
        // Next on the card screen starts disabled until words are typed.
        assertFalse(word.findViewById<View>(GR.id.tvNext).isEnabled)
        word.findViewById<EditText>(GR.id.editTextInput).setText("Loudest stand")
        run.tap(word.findViewById(GR.id.tvNext))
        // The new card adds a third preview to the entry and the picture.
        run.waitFor("the card chosen") { previews.adapter?.itemCount == 3 }
        run.tap(select.findViewById(GR.id.tvNext))
        val post = run.follow() as PostRatingActivity
        run.tap(post.findViewById(GR.id.constraintSelectLabel))
        val labels = run.follow() as AddPkLabelActivity
        // Row 0 is taken as the hot labels; tapping it picks Football, which must be the saved
        // subject's first tag.
        val hot = run.waitFor("the hot labels") { labels.findViewById<RecyclerView>(GR.id.recyclerAllLabels).findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(hot.all().any { (it as? TextView)?.text == "Football" })
        run.tap(hot)
        run.tap(labels.findViewById(GR.id.tvComplete))
        // With a label chosen but no title, Post stays disabled.
        assertFalse(post.findViewById<View>(GR.id.tvBottomPost).isEnabled)
        post.findViewById<EditText>(GR.id.editTitle).setText("Best stands")
        run.tap(post.findViewById(GR.id.tvBottomPost))
        val detail = run.follow() as RatingDetailActivity
        run.waitFor("the new subject's page") { detail.findViewById<TextView>(GR.id.tvTitle).text == "Best stands" }
        // The last 'subject <id>' log line gives the new subject's id as word 1, used to fetch
        // what was saved.
        val subject = run.backend.subject(run.backend.log().last { it.startsWith("subject ") }.split(" ")[1])
        assertEquals("Football", subject.getAsJsonArray("tagList")[0].asJsonObject.get("tagName").asString)
        // ratings[1] is the second saved item, the card after the picture; its decoded bitmap must
        // be square.
        val card = URL(subject.getAsJsonArray("ratings")[1].asJsonObject.get("resourceUrl").asString).readBytes()
        val bitmap = BitmapFactory.decodeByteArray(card, 0, card.size)
        assertEquals(bitmap.width, bitmap.height)
        run.screenshot(detail)
    }

    /** J29: a general rating lists its first tab's items with their averages; the system share sends its link; its poster is saved to the gallery. */
    @Test
    fun generalRatingListsAndShares() {
        // The gallery starts empty, so the first file in Gallery.saved is the poster saved here.
        Gallery.holds()
        // Storage permissions are granted beforehand so saving the poster does not stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val rating = openTheRating()
        run.screenshot(rating)
        // Each call taps share again and takes only a sheet whose view is attached, since a closed
        // sheet's fragment may still be listed.
        fun sheet(): View {
            run.tap(rating.findViewById(GR.id.ivShare))
            return run.waitFor("the share sheet") { rating.supportFragmentManager.fragments.filterIsInstance<ShareBottomDialog>().firstNotNullOfOrNull { it.view?.takeIf { it.isAttachedToWindow } } }
        }
        // The more-share option must send the rating's link, which ends in subject id 11.
        assertEquals("https://nortavan.example/r/11", run.shareThrough(sheet().findViewById(GR.id.linearShareMore)))
        run.tap(sheet().findViewById(GR.id.linearShareSaveImage))
        // Waits for a non-empty file, as the poster can appear before its bytes are written.
        val poster = run.waitFor("the saved poster") { Gallery.saved.firstOrNull()?.takeIf { it.length() > 0 } }
        assertTrue(BitmapFactory.decodeFile(poster.path).height > 0)
        // Turned while the sheet shows, the rating comes back without it.
        sheet()
        assertTrue((run.rotate(rating) as GeneralRatingActivity).supportFragmentManager.fragments.none { it is ShareBottomDialog })
    }
}
