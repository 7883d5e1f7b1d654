package com.nortavan.android

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass

/** A test of the app as it runs: the backend stand-in up for the whole class, a fresh run for each test, ended after it. */
abstract class AppTest {
    protected val run = AppRun()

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
