/*
 * Loads the URL passed under EXTRA_URL into a WebView and shows each page's title in the title
 * bar, and shows a toast and closes when there is no URL. initView checks the URL, wires the back
 * button, configures the WebView and only then loads the page.
 */
package com.nortavan.android.common.ac

import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.nortavan.android.common.R
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.databinding.ActivityWebViewBinding
import com.nortavan.android.common.ext.showToast

class WebViewActivity : BaseViewBindingActivity<ActivityWebViewBinding>() {

    /**
     * Read from the current intent on every access, so after onNewIntent calls setIntent it
     * returns the newest extra.
     */
    private val url: String?
        get() = intent.getStringExtra(EXTRA_URL)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun getViewBinding(): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if(url.isNullOrEmpty()) {
            showToast(R.string.common_web_url_empty)
            finish()
            return
        }
        binding.titleView.setLeftOnClick {
            finish()
        }
        initWebView()
        // Non-null here, since the check above returns for a null or empty URL.
        binding.mWebView.loadUrl(url!!)
    }

    private fun initWebView(){
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.titleView.setTitle(title)
            }
        }
        // These settings are applied before loadUrl runs in initView, so the first page already
        // gets storage and JavaScript.
        val webSetting = binding.mWebView.settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript ，默认不支持，false
        webSetting.domStorageEnabled = true
        webSetting.javaScriptEnabled = true
        webSetting.databaseEnabled = true // 开启数据库存储
        
    }

    companion object {
        const val EXTRA_URL = "extra_url"
    }
}
