/*
 * Hosts the team-following screen by reading an optional FollowData from the "leagues" intent
 * extra and handing it to FollowTeamsFragment.getInstance, whose fragment goes into the fl_content
 * container of the shared main layout.
 */
package com.nortavan.android.follow

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nortavan.android.R
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.databinding.ActivityMainBinding
import com.nortavan.android.follow.data.FollowData

class FollowTeamsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast is to a nullable type, so a missing extra reaches the fragment as null, while
        // an extra of another type throws here.
        val mData = intent.getSerializableExtra("leagues") as FollowData?
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, FollowTeamsFragment.getInstance(mData))
            .commitAllowingStateLoss()
    }
}
