/*
 * Reports when the fragment becomes visible or hidden by combining resume and pause with hide and
 * show. A visible event fires on resume while not hidden, or on unhide while resumed, and a hidden
 * event mirrors this. The events reach overridable hooks whose default bodies call optional
 * lambdas set through chainable setters. firstVise is reset with each new view, so the first
 * visible event after each view creation carries true.
 */
package com.nortavan.android.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment

/**
 * 父Fragment, 封装 核心生命周期事件
 * 只提供核心函数可复写，不提供内部业务逻辑
 */
abstract class NortavanParentFragment : Fragment {

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    //是否首次可见,判断一些一次性事件
    var firstVise = true;

    var onVised: (() -> Unit)? = null
    var onHided: (() -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting per view makes a recreated view count as first visible again.
        firstVise = true
    }

    override fun onResume() {
        super.onResume()
        // While hidden, resume stays silent and visibility is reported later by onHiddenChanged.
        if (!isHidden) {
            notifyVised()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) {
            notifyHided()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The isResumed check stops hide and show on a paused fragment from firing, since resume
        // and pause already report those.
        if (hidden && isResumed) {
            notifyHided()
        }
        if (!hidden && isResumed) {
            notifyVised()
        }
    }

    private fun notifyVised() {
        // Read before clearing so the hook gets true exactly once per view, for example true on
        // the first resume and false on the next.
        val fVise = firstVise
        firstVise = false
        onFragmentVised(fVise);
    }

    private fun notifyHided() {
        onFragmentHided()
    }


    /**
     *  Fragment可见时调用
     *  @param firstVise 是否首次可见
     */
    open fun onFragmentVised(firstVise: Boolean) {
        // Overriding without calling super skips the onVised lambda.
        onVised?.invoke()
    }

    /**
     * 当Fragment不可见时调用
     */
    open fun onFragmentHided() {
        onHided?.invoke()
    }

    /**
     * 设置可见时的回调
     */
    fun onVisedCallBack(callBack: () -> Unit): NortavanParentFragment {
        onVised = callBack
        return this
    }

    /**
     * 设置隐藏时的回调
     */
    fun onHidedCallBack(callBack: () -> Unit): NortavanParentFragment {
        onHided = callBack
        return this
    }


}
