/*
 * Hosts the user centre and puts one of two child fragments in flContainer, depending on login
 * state. initView chooses the child once. The login and logout bus events choose it again after a
 * 300 ms delay. updateFragment reads UserManager on every call, so the child follows the current
 * login flag and not the event payload.
 */
package com.nortavan.android.user.userCenter

import android.os.Bundle
import android.view.LayoutInflater
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.R
import com.nortavan.android.user.databinding.UserCenterFragmentNewBinding
import com.nortavan.android.user.userCenter.ui.UserInfoFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class UserCenterNewFragment : NortavanBaseViewBindingFragment<UserCenterFragmentNewBinding>() {

    override fun getViewBinding(): UserCenterFragmentNewBinding {
        return UserCenterFragmentNewBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are bound to this fragment's lifecycle. The isAdded check skips the
        // delayed swap if the fragment was detached during the 300 ms wait.
        LiveEventBus.get<UserInfoData>("login_success_event").observe(this) {
            binding.root.postDelayed({ if (isAdded) updateFragment() }, 300L)
        }
        LiveEventBus.get<String>("logout_success_event").observe(this) {
            binding.root.postDelayed({ if (isAdded) updateFragment() }, 300L)
        }
    }

    override fun initView() {
        super.initView()
        updateFragment()
    }

    /**
     * replace keeps a single child in the container. commitAllowingStateLoss lets the swap run
     * without throwing after the host's state has been saved.
     */
    private fun updateFragment() {
        if (UserManager.hasLogin()) {
            val uid = UserManager.getUid()
            childFragmentManager.beginTransaction().replace(
                R.id.flContainer,
                UserInfoFragment.newInstance("USER", uid, true)
            ).commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().replace(
                R.id.flContainer,
                UserCenterNoLoginFragment.newInstance()
            ).commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
