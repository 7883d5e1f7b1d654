/*
 * Base for the per-type handlers of a DispatchAdapter. canHandleInner checks untyped data,
 * createHolder builds the holder, and bindHolderInner casts the holder and data. It then routes
 * them to a full bind or a payload bind. The view lifecycle hooks and onRegisteredAdapter are
 * empty defaults for subclasses to override.
 */
package com.nortavan.android.common.view.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.util.BulidSystem
import com.nortavan.android.common.view.recyclerview.adapter.init.DispatchAdapterStart

/**
 * RecyclerView.Adapter 对应类型item的分发者
 * 每种类型的对象通过指定的Dispatcher创建ViewHolder
 * 和ViewHolder进行对应内容的绑定
 */
abstract class ItemDispatcher<DATA, HOLDER : RecyclerView.ViewHolder>(val context: Context) {

    /**
     * 是否显示调试标签
     */
    open val showDebugLabel = DispatchAdapterStart.showDebugTip()

    /**
     * 创建ViewHolder 并返回
     */
    abstract fun createHolder(parent: ViewGroup): HOLDER

    /**
     * 判断当前条目是否可以处理此item对象
     */
    open fun canHandle(data: DATA):Boolean = true

    open fun onRegisteredAdapter(adapter: DispatchAdapter) {}

    /**
     * 实际绑定内容并回调
     */
    abstract fun bindHolder(holder: HOLDER, position: Int, data: DATA)

    /**
     * The default ignores length and does a plain full bind.
     */
    open fun bindHolder(holder: HOLDER, position: Int, data: DATA, length: Int) {
        bindHolder(holder, position, data)
    }

    /**
     * The default does nothing, so a payload-only update leaves the view as it was unless this is
     * overridden.
     */
    open fun bindHolderLazy(holder: HOLDER, position: Int, data: DATA, payLoads: List<*>) {

    }

    open fun onViewAttachedFromWindow(holder: RecyclerView.ViewHolder) {

    }

    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {

    }

    open fun onViewRecycled(holder: RecyclerView.ViewHolder) {

    }

    /**
     * Created on first use from the dispatcher's context.
     */
    val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private fun showDebugLabel(holder: HOLDER, position: Int, data: DATA) {
        if (!BulidSystem.DEBUG) {
            showDebugLabel
        }
    }


    /**
     * 外部调用是否可以处理
     */
    fun canHandleInner(data: Any): Boolean {
        return canHandle(convertData(data) ?: return false)
    }


    /**
     * 外部调用绑定ViewHolder接口
     */
    fun bindHolderInner(holder: RecyclerView.ViewHolder, position: Int, data: Any, payLoads: List<*>? = null, length: Int) {
        val convertData: DATA = convertData(data) ?: return
        val convertHolder: HOLDER = convertHolder(holder) ?: return
        showDebugLabel(convertHolder, position, convertData)
        // A null or empty payload list means a full bind. A list such as ["x"] routes to
        // bindHolderLazy instead.
        if (payLoads.isNullOrEmpty()) {
            bindHolder(convertHolder, position, convertData, length)
        } else {
            bindHolderLazy(convertHolder, position, convertData, payLoads)
        }
    }

    /**
     * 转换成当前对象的HOLDER类型
     */
    private fun convertHolder(holder: RecyclerView.ViewHolder): HOLDER? {
        return try {
            holder as HOLDER
        } catch (t: Exception) {
            null
        }
    }

    /**
     * 转换成实际需要处理的数据类型
     */
    private fun convertData(data: Any): DATA? {
        return data as? DATA
    }

}
