/*
 * Dispatches items wrapped in MultiFeedPackageEntity. Each holder root is a ConstraintLayout
 * tagged as the element parent. Subclasses fill it by calling getElementView per element, which
 * picks a processor by the element's class, gives it the adapter, and tags the new view with
 * processor and element. A click looks up a handler by the class of originData. On recycle, tagged
 * children are notified, untagged, and all children are removed.
 */
package com.nortavan.android.common.view.recyclerview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.R
import com.nortavan.android.common.extensions.onClick

abstract class MultiFeedDispatcher<DATA : MultiFeedPackageEntity, HOLDER : MultiFeedHolder>(
        context: Context,
        private val processorSet: MultiFeedProcessorSet,
        private val itemClickHandlerFactory: MultiFeedItemHandleFactory<HOLDER>?
) : ItemDispatcher<DATA, HOLDER>(context) {

    /**
     * Null until onRegisteredAdapter runs. Views created before then hand their processor a null
     * adapter.
     */
    private var adapter: DispatchAdapter? = null

    /**
     * The default only empties the root. An override that adds views without calling super or
     * clearing first keeps the children from the previous bind.
     */
    open fun bindElements(holder: HOLDER, data: DATA) {
        holder.parent.removeAllViews()
    }

    fun getElementView(element: Any?): View? {
        return element?.let {
            // Looked up by the element's exact runtime class. A class with no registered processor
            // yields null, and then no view.
            val processor = processorSet.elementMap[element.javaClass] as IElementProcessor<Any>?
            processor?.adapter = adapter
            processor?.onCreateViewInner(context, element)?.apply {
                // Ensures every element view has an id that ConstraintLayout constraints can
                // reference.
                if (this.id == View.NO_ID) {
                    this.id = View.generateViewId()
                }
                // These two tags are what IElementProcessor event routing and onViewRecycled read
                // back.
                this.setTag(R.id.id_multi_feeds_processor, processor)
                this.setTag(R.id.id_multi_feeds_processor_element, element)
            }
        }
    }

    fun getProcessor(view: View): IElementProcessor<*>? {
        return view.getTag(R.id.id_multi_feeds_processor) as? IElementProcessor<*>
    }

    fun getElement(view: View): Any? {
        return view.getTag(R.id.id_multi_feeds_processor_element)
    }

    /**
     * 创建ViewHolder
     */
    open fun onCreateHolderParentLayout(context: Context): ConstraintLayout? = null

    /**
     * Falls back to a plain ConstraintLayout, full width and wrap-content height. The marker tag
     * is where IElementProcessor.getParentView stops climbing.
     */
    override fun createHolder(parent: ViewGroup): HOLDER {
        return ((onCreateHolderParentLayout(context)
                ?: ConstraintLayout(context)).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            id = View.generateViewId()
            setTag(R.id.id_multi_feeds_processor_parent, Any())
        }).let { createMultiFeedHolder(it) }
    }

    abstract fun createMultiFeedHolder(itemView: ConstraintLayout): HOLDER

    /**
     * 绑定ViewHolder
     */
    override fun bindHolder(holder: HOLDER, position: Int, data: DATA) {
        // Order matters: elements are added first, then the holder arranges them, then the click
        // listener is set.
        bindElements(holder, data)
        holder.layout()
        holder.itemView.onClick {
            // The position is read at click time, since the item may have moved after binding.
            // NO_POSITION clicks are ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                // With no factory, or no handler for the originData class, the click does nothing.
                itemClickHandlerFactory?.handlerMap?.also {
                    (it[data.originData.javaClass] as? IMultiFeedItemHandler<Any, HOLDER>)?.itemClickInner(holder, data.originData, currentPosition)
                }
            }
        }
    }

    override fun bindHolderLazy(holder: HOLDER, position: Int, data: DATA, payLoads: List<*>) {
        super.bindHolderLazy(holder, position, data, payLoads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? MultiFeedHolder)?.also {
            it.itemView.let { view ->
                val viewGroup = view as ConstraintLayout
                 for (item in 0 until  viewGroup.childCount){
                    val viewItem= viewGroup.getChildAt(item)
                    // Only children carrying a processor tag get onRecyclerView and have their
                    // tags cleared.
                    viewItem.getTag(R.id.id_multi_feeds_processor)?.let { processor ->
                        (processor as IElementProcessor<*>).onRecyclerView(viewItem)
                        viewItem.setTag(R.id.id_multi_feeds_processor_element,null)
                        viewItem.setTag(R.id.id_multi_feeds_processor,null)
                    }
                }
                // Removes every child, tagged or not, so the next bind starts empty.
                viewGroup.removeAllViews();
            }
        }
    }

    override fun onRegisteredAdapter(adapter: DispatchAdapter) {
        super.onRegisteredAdapter(adapter)
        this.adapter = adapter
    }

    /**
     * Only views created after the change use the new processor.
     */
    fun <ELEMENT> addOrReplaceElementProcess(
            elementClass: Class<ELEMENT>,
            processor: IElementProcessor<ELEMENT>
    ) {
        processorSet.addOrReplaceElementProcess(elementClass, processor)
    }

    fun removeElementProcess(elementClass: Class<*>) {
        processorSet.removeElementProcess(elementClass)
    }

    fun <ORIGIN_DATA> addOrReplaceHandler(
            dataclass: Class<ORIGIN_DATA>,
            handler: IMultiFeedItemHandler<ORIGIN_DATA, HOLDER>
    ) {
        itemClickHandlerFactory?.addOrReplaceHandler(dataclass, handler)
    }

    fun findElementProcessor(clazz: Class<*>): IElementProcessor<*>? {
        return processorSet.findElementProcessor(clazz)
    }
}
