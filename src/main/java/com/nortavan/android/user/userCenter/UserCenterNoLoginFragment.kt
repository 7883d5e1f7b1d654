/*
 * Shows the logged-out user centre with a login button and a drawer icon. Tapping login hands off
 * to UserManager.checkAndLogin. The drawer icon opens a settings popup, and the callback given to
 * that popup shows the teen mode dialog.
 */
package com.nortavan.android.user.userCenter

import android.view.LayoutInflater
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.StatusBarUtils
import com.nortavan.android.home.ui.dialog.TeenModeBottomDialog
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.databinding.UserCenterNoLoginFragmentBinding
import com.nortavan.android.user.userCenter.ui.view.SettingDrawerPopup
import com.lxj.xpopup.XPopup

class UserCenterNoLoginFragment : NortavanBaseViewBindingFragment<UserCenterNoLoginFragmentBinding>() {

    companion object {
        fun newInstance(): UserCenterNoLoginFragment {
            return UserCenterNoLoginFragment()
        }
    }

    override fun getViewBinding(): UserCenterNoLoginFragmentBinding {
        return UserCenterNoLoginFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setViewHeightStatus(binding.viewStatusBar)
        binding.tvLogin.setOnClickListener {
            UserManager.checkAndLogin()
        }
        onClick(binding.ivOpenDrawer) {
            showDrawPop()
        }
    }

    private fun showDrawPop() {
        // isDestroyOnDismiss(true) means each tap builds and shows a new SettingDrawerPopup.
        XPopup.Builder(requireContext()).isDestroyOnDismiss(true).isViewMode(true).asCustom(
            SettingDrawerPopup(requireContext(), 0) {
                // The dialog is shown through parentFragmentManager, not this fragment's children.
                // A tag built from the current milliseconds differs on each tap.
                TeenModeBottomDialog().show(
                    parentFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }).show()
    }
}
