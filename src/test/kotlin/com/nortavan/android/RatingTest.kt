package com.nortavan.android

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.discovery.GeneralRatingActivity
import com.nortavan.android.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Before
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
    @Before
    fun laterRun() {
        UserManager.clear()
        FirstTipsHelper.spIsShowPrivacyDialog = false
        FirstTipsHelper.spIsSelectInterestFirst = false
    }

    /** J29: a general rating lists its first tab's items with their averages; the system share sends its link. */
    @Test
    fun generalRatingListsAndShares() {
        // another app on the device takes shared text
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(ComponentName("org.example.notes", "org.example.notes.Share"))
            addIntentFilterForActivity(ComponentName("org.example.notes", "org.example.notes.Share"),
                IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        }
        run.launch()
        run.follow()
        DRouter.build("router_unconfron_rating").putExtra("subjectId", 11).start()
        val rating = run.follow() as GeneralRatingActivity
        val list = run.waitFor("the first tab's list") { rating.findViewById<RecyclerView>(GR.id.rvList)?.takeIf { it.adapter?.itemCount == 3 } }
        run.screenshot(rating)
        assertEquals(3, list.adapter!!.itemCount)
        run.tap(rating.findViewById(GR.id.ivShare))
        val sheet = run.waitFor("the share sheet") { rating.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(GR.id.linearShareMore) } }
        sheet.performClick()
        val chooser = run.waitFor("the system share") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://nortavan.example/r/11", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
