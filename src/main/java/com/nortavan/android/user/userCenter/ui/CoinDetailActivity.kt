/*
 * Hosts the coin detail screen. It reads the balance passed as the "user_balance" extra and puts a
 * CoinDetailListFragment carrying that balance into fl_content. The title bar's left action closes
 * the screen.
 */
package com.nortavan.android.user.userCenter.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.user.R
import com.nortavan.android.user.databinding.UserCoinDetailActivityBinding

class CoinDetailActivity : AppCompatActivity() {

    private lateinit var binding : UserCoinDetailActivityBinding

    /**
     * The intent is read lazily, on first use in onCreate. The value is null when the extra is
     * absent.
     */
    private val balance : String? by lazy { intent.getStringExtra("user_balance") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar(this)
        binding = UserCoinDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mTitleView.setLeftOnClick {
            finish()
        }

        // replace swaps out any fragment already in fl_content, so every onCreate installs a fresh
        // fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, CoinDetailListFragment.getInstance(balance)).commitAllowingStateLoss()

    }
}
