/*
 * Base activity whose onCreate sets the status bar, inflates the subclass's binding, installs it
 * as the content view and then calls initView, so subclasses may use binding from initView onward.
 */
package com.nortavan.android.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB: ViewBinding> : AppCompatActivity() {

    private var _binding: VB? = null
    /**
     * Throws before onCreate has bound the view and after onDestroy has cleared it.
     */
    val binding get() = _binding!!

    protected val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionStatusBar()
        _binding = getViewBinding()
        setContentView(binding.root)
        initView()
    }

    open fun initView() {}

    protected open fun initImmersionStatusBar() {
        immersionStatusBar()
    }

    abstract fun getViewBinding(): VB

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        _binding = null
    }
}
