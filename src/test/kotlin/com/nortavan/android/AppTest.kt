package com.nortavan.android

import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.manager.UserManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass

/** A test of the app as it runs: the backend stand-in up for the whole class, a fresh run for each test, ended after it. */
abstract class AppTest {
    protected val run = AppRun()

    /** A row of a list, scrolled to as a person scrolls to it. */
    protected fun RecyclerView.row(position: Int) =
        run.waitFor("row $position") { findViewHolderForAdapterPosition(position) ?: null.also { scrollToPosition(position) } }.itemView

    /** A later run of the app, signed out: the privacy consent and the interests were settled on the first. */
    @Before
    fun laterRun() {
        UserManager.clear()
        FirstTipsHelper.spIsShowPrivacyDialog = false
        FirstTipsHelper.spIsSelectInterestFirst = false
    }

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
}
