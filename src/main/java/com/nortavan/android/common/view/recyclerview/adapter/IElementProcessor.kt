/*
 * Turns one element of a feed item into a view, and lets element views reach the adapter, each
 * other, and outside listeners. Element views sit under a holder root that carries the parent
 * marker tag. The processor climbs to that root to read the item data stored under the bind-data
 * tag. postEventInner sends an event to sibling element views that carry a processor tag.
 * postEventOuter passes the item data to the registered actions. Position lookup, removal and
 * outer events need the adapter field to be set first.
 */
package com.nortavan.android.common.view.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.nortavan.android.common.R

/**
 * 一条内容 到 一个或多个节点 的处理类
 */
abstract class IElementProcessor<ELEMENT> {
    /**
     * Assigned by MultiFeedDispatcher each time it creates a view with this processor. While it is
     * null, getAdapterPosition returns -1, and removal and outer events do nothing.
     */
    var adapter: DispatchAdapter? = null

    /**
     * Called in insertion order by postEventOuter, which stops at the first action that returns
     * true.
     */
    private val actions = arrayListOf<Function2<Any?, Any?, Boolean>>()

    fun addAction(action: Function2<Any?, Any?, Boolean>) {
        // An action already in the list (by equals) is skipped, so it cannot run twice for one
        // event.
        if (actions.contains(action)) return
        actions.add(action)
    }

    fun onCreateViewInner(context: Context, element: Any): View {
        // The generic cast is unchecked, so a mismatched element only shows up when onCreateView
        // uses it.
        return onCreateView(context, element as ELEMENT)
    }

    protected fun getDispatchItemData(elementView: View): Any? {
        // Null when the view is detached, or when no ancestor carries the parent marker.
        return getParentView(elementView)?.getTag(R.id.ids_dispatcher_adapter_bind_data)
    }

    protected fun removeItemDataInAdapter(elementView: View) {
        getDispatchItemData(elementView)?.let {
            adapter?.run {
                val position = this.getItemPosition(it)
                // Only a non-negative position is removed.
                if (position > -1) {
                    removeItem(position)
                }
            }
        }
    }

    fun getAdapterPosition(elementView: View): Int {
        getDispatchItemData(elementView)?.let {
            adapter?.run {
                return this.getItemPosition(it)
            }
        }
        // Reached when there is no bound data or no adapter.
        return -1
    }

    /**
     * Searches depth-first and skips the sender. A child tagged with a processor receives the
     * event, and its own subtree is not searched. Untagged groups are searched recursively.
     */
    private fun handlePostInnerEvent(sendView: View, viewGroup: ViewGroup, key: String, value: Bundle?) {
        for (index in 0 until viewGroup.childCount) {
            viewGroup.getChildAt(index).also { view ->
                if (view != sendView) {
                    var isHandle = false
                    var ph = view.getTag(R.id.id_multi_feeds_processor)
                    if (ph is IElementProcessor<*>) {
                        ph.onEvent(view, key, value)
                        isHandle = true
                    }
                    if (!isHandle && view is ViewGroup) {
                        handlePostInnerEvent(sendView, view, key, value)
                    }
                }
            }
        }
    }

    fun getElement(elementView: View): Any? {
        return elementView.getTag(R.id.id_multi_feeds_processor_element)
    }

    private fun getParentView(childView: View): ViewGroup? {
        // Walks up from the view, including the view itself, to the first one tagged as the
        // element parent. For example, element view → inner layout → holder root returns the root.
        // Any step that has no parent or is not attached gives null.
        return if (childView.parent != null && childView.isAttachedToWindow) {
            if (childView.getTag(R.id.id_multi_feeds_processor_parent) != null)
                childView as ViewGroup
            else if (childView.parent is View) {
                getParentView(childView.parent as View)
            } else {
                null
            }
        } else {
            null
        }
    }

    fun postEventInner(view: View, key: String, value: Bundle?) {
        getParentView(view)?.also {
            handlePostInnerEvent(
                    view,
                    it,
                    key,
                    value
            )
        }
    }

    /**
     * Default ignores inner events; subclasses override to react.
     */
    open fun onEvent(view: View, key: String, value: Bundle?) = Unit

    fun postEventOuter(view: View, value : Any? = null) {
        // Leaves when there is no adapter, or the view is detached or not inside a marked root.
        if (adapter == null || getParentView(view) == null) return
        val data = getDispatchItemData(view)
        if (data !is MultiFeedPackageEntity) return
        for (action in actions) {
            val result = action.invoke(value, data)
            if (result) return
        }
    }

    abstract fun onCreateView(context: Context, element: ELEMENT): View

    /**
     * Called from MultiFeedDispatcher.onViewRecycled before the view's tags are cleared and it is
     * removed.
     */
    abstract fun onRecyclerView(view: View)
}
