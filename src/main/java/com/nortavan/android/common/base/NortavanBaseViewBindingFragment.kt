package com.nortavan.android.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is its binding's root; initView runs once the view is created.
 */
abstract class NortavanBaseViewBindingFragment<VB : ViewBinding> : NortavanParentFragment() {

    private var _binding: VB? = null

    /**
     * Throws before onCreateView has built it and after onDestroyView clears it.
     */
    val binding get() = _binding!!

    abstract fun getViewBinding(): VB

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
