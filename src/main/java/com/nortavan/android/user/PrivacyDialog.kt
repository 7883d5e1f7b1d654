/*
 * Shows a privacy consent dialog that cannot be cancelled, until the user agrees. init checks the
 * agree flag, and showCustomMaterialDialog builds a text with two coloured link spans for the
 * terms and privacy URLs. When InitDataManager has no data yet, those URLs fall back to string
 * resources. Both buttons dismiss the dialog and finish the activity, and agreeing also stores the
 * flag and routes to follow_interesting.
 */
package com.nortavan.android.user

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.user.databinding.DialogPrivacyBinding
import com.tencent.mmkv.MMKV
import com.didi.drouter.api.DRouter

object PrivacyDialog {

    /**
     * The flag is read from MMKV once, when the object is first used, so storing true later does
     * not change this value within the same process.
     */
    private val agree = MMKV.defaultMMKV().decodeBool("agree", false)

    fun init(fragmentActivity: FragmentActivity) {
        if (!agree) {
            showCustomMaterialDialog(fragmentActivity)
        }
    }

    private fun showCustomMaterialDialog(activity: FragmentActivity) {
        val context: Context = activity
        // 创建 binding
        val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context))
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
        binding.tvText.text = SpannedString(SpannableStringBuilder().apply {
            append("你可阅读")
            val termsSpans = listOf<Any>(
                ForegroundColorSpan(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.brand_green)),
                UrlClickSpan(
                    activity,
                    InitDataManager.initDataLiveData.value?.useProtocolUrl ?: activity.getString(R.string.user_terms_of_use)
                )
            )
            // The span range covers exactly the appended title: its start is the length before the
            // append, and its end is the length after it.
            val termsStart = length
            append("《用户协议》")
            termsSpans.forEach {
                // INCLUSIVE_EXCLUSIVE means text inserted at the start would take on the spans,
                // but text appended after the end, like the next word, does not.
                setSpan(it, termsStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append("和")
            val privacySpans = listOf<Any>(
                ForegroundColorSpan(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.brand_green)),
                ClickSpan(
                    activity,
                    InitDataManager.initDataLiveData.value?.privacy?.url ?: activity.getString(R.string.user_privacy)
                )
            )
            val privacyStart = length
            append("《隐私政策》")
            privacySpans.forEach {
                setSpan(it, privacyStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append("了解详细信息。如同意，请点击“同意”开始接受我们的服务。")
        })
        // 创建 MaterialAlertDialog.Builder 并设置其他属性
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setCancelable(false)
            .setBackground(ContextCompat.getDrawable(context, com.nortavan.android.resource.R.drawable.shape_radius8))
            .create()
        // 显示对话框
        dialog.show()

        binding.tvNotAgree.onClick {
            dialog.dismiss()
            activity.finish()

        }
        // Consent is stored before leaving, so an init call in a new process skips the dialog.
        binding.tvAgree.onClick {
            MMKV.defaultMMKV().encode("agree", true)
            FirstTipsHelper.spIsShowPrivacyDialog = false
            DRouter.build("follow_interesting").putExtra("fromSetting", false).start()
            dialog.dismiss()
            activity.finish()
        }

    }
}
