/*
 * Hosts a UserInfoFragment in flContent, built from the user_role and user_id intent extras with
 * false as its third argument, under a transparent status bar.
 */
package com.nortavan.android.user.userCenter.ui

import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBarTransparent
import com.nortavan.android.user.R
import com.nortavan.android.user.databinding.UserActivityUserInfoBinding

/**
 * Current page: UserInfoActivity
 */
class UserInfoActivity : BaseViewBindingActivity<UserActivityUserInfoBinding>() {
    /**
     * Both extras are read lazily when initUi builds the fragment, and either is null if the
     * intent lacks it.
     */
    private val userId: String? by lazy { intent.getStringExtra("user_id") }
    private val userRole: String? by lazy { intent.getStringExtra("user_role") }

    override fun getViewBinding(): UserActivityUserInfoBinding =
        UserActivityUserInfoBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        initUi()
    }

    override fun initImmersionStatusBar() {
        immersionStatusBarTransparent()
    }

    private fun initUi() {
        // replace swaps out any fragment already in flContent, and commitAllowingStateLoss lets
        // the commit go ahead even after state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flContent,
                UserInfoFragment.newInstance(userRole, userId, false)
            )
            .commitAllowingStateLoss()
    }

}
