/*
 * Hosts the league-following screen by applying the immersive status bar, inflating the shared
 * main layout, placing a FollowLeaguesFragment in the fl_content container and then passing this
 * activity to PrivacyDialog.init.
 */
package com.nortavan.android.follow

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nortavan.android.R
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.databinding.ActivityMainBinding
import com.nortavan.android.user.PrivacyDialog

class FollowLeaguesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // commitAllowingStateLoss lets the replace go through even after state has been saved, so
        // the transaction may be lost on a later restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, FollowLeaguesFragment.getInstance())
            .commitAllowingStateLoss()
        init()
    }

    private fun init() {
        PrivacyDialog.init(this)
    }
}
