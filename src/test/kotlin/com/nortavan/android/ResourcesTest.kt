package com.nortavan.android

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.nortavan.android.games.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun layoutInflatesWithThePinnedIds() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(com.nortavan.android.R.style.Theme_Nortavan)
        val root = LayoutInflater.from(context).inflate(R.layout.activity_add_one_rating_info, null)
        assertNotNull(root.findViewById<TextView>(R.id.tvPost))
        assertEquals("com.nortavan.rating:id/tvPost", context.resources.getResourceName(R.id.tvPost))
    }
}
