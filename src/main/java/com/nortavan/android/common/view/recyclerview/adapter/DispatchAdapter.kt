/*
 * Feeds a RecyclerView from one mixed list by routing each item to a registered ItemDispatcher.
 * Dispatchers are stored per data class and per view type. getItemViewType picks the first
 * dispatcher whose canHandleInner accepts the item, and that view type then selects the dispatcher
 * that creates the holder, binds it and gets the attach, detach and recycle callbacks. Null data,
 * or data that no dispatcher accepts, gets view type 0 and goes to an error dispatcher. Beside the
 * data, a sorted set of positions holding IExcludePositionTag items is kept in step by the insert,
 * remove, change and reset methods, so that getPositionExcludeTag can give a position that skips
 * those tags.
 */
package com.nortavan.android.common.view.recyclerview.adapter

import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.nortavan.android.common.R
import com.nortavan.android.common.util.BulidSystem
import java.util.TreeSet

/**
 * The constructor is private, so instances come only from Builder.
 */
class DispatchAdapter private constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal val dataList = mutableListOf<Any?>()
    /**
     * Maps a view type (the hash of the dispatcher's class name) to its dispatcher; two dispatcher
     * instances of the same class share one key, so the later put replaces the earlier one here.
     */
    private val itemTypeDispatcherArray = SparseArray<ItemDispatcher<Any?, ViewHolder>>()

    /**
     * Dispatchers for each registered data class, in the order they were registered;
     * findDispatcher tries them in this order.
     */
    @Suppress("UNCHECKED_CAST")
    private val dispatcherMap =
        mutableMapOf<Class<out Any?>, MutableList<ItemDispatcher<Any?, ViewHolder>>>()

    /**
     * Maps a runtime class to its dispatcher list, filled lazily by findDispatcher with the same
     * list object held in dispatcherMap, so dispatchers registered later for that class are still
     * seen.
     */
    @Suppress("UNCHECKED_CAST")
    private val dataItemTypeCache =
        mutableMapOf<Class<out Any?>, MutableList<ItemDispatcher<Any?, ViewHolder>>>()

    /**
     * Null until it is registered or until checkErrorDispatcher creates a default on first use.
     */
    private var errorDispatcher: ErrorDispatcher? = null

    /**
     * Ascending positions in dataList whose item is an IExcludePositionTag; being sorted lets
     * subSet count the tags before a position.
     */
    private val excludeTagPositionSet = TreeSet<Int>()

    fun registerErrorDispatch(errorDispatcher: ErrorDispatcher) {
        this.errorDispatcher = errorDispatcher
    }

    fun <DATA: Any?, HOLDER: ViewHolder> registerDispatcher(dataClass: Class<DATA>, itemDispatcher: ItemDispatcher<DATA, HOLDER>) {
        // Only the interface itself is rejected; keying by its subtypes is allowed.
        if (dataClass == IExcludePositionTag::class.java) {
            throw Throwable("注册 dispatcher 不能以 IExcludePositionTag 为 dataclass，可以为其子类或实现")
        }
        // Registering the same instance twice does nothing, because SparseArray.indexOfValue
        // compares by reference.
        if (itemTypeDispatcherArray.indexOfValue(itemDispatcher as ItemDispatcher<Any?, ViewHolder>) >= 0) {
            return
        }
        itemTypeDispatcherArray.put(
            getItemTypeByDispatcher(itemDispatcher),
            itemDispatcher
        )
        // Gets or creates the list for this class, storing a new list in the map when the key is
        // absent or maps to null.
        @Suppress("UNCHECKED_CAST")
        val list = when {
            dispatcherMap.containsKey(dataClass) ->
                dispatcherMap[dataClass].let { it ?: mutableListOf<ItemDispatcher<Any?, ViewHolder>>()
                    .apply { dispatcherMap[dataClass] = this } }
            else -> mutableListOf<ItemDispatcher<Any?, ViewHolder>>()
                .apply { dispatcherMap[dataClass] = this }
        }
        list.add(itemDispatcher as ItemDispatcher<Any?, ViewHolder>)
        itemDispatcher.onRegisteredAdapter(this)
    }

    /**
     * The view type comes from the class name hash, so it is the same for every instance of a
     * dispatcher class; 0 is the view type the error path uses.
     */
    private fun getItemTypeByDispatcher(itemDispatcher: ItemDispatcher<*, *>): Int {
        return itemDispatcher::class.java.name.hashCode()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 means getItemViewType found null data or no dispatcher, so the error dispatcher
        // builds the holder.
        return if (viewType != 0) {
            itemTypeDispatcherArray[viewType].createHolder(parent)
        } else {
            checkErrorDispatcher(parent.context)
            errorDispatcher!!.createHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindView(holder, position, null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindView(holder, position, payloads)
    }

    /**
     * Both bind overloads end here, with payloads null for a full bind. Non-null data with a real
     * view type goes to bindHolderInner together with the total count; otherwise the error
     * dispatcher binds it. Either way the data is stored as a view tag for getBindData and
     * getDispatcherItemData.
     */
    private fun onBindView(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>?) {
        val data = dataList[position]
        val viewType = holder.itemViewType
        if (data != null && viewType != 0) {
            val itemDispatcher = itemTypeDispatcherArray[viewType]
            @Suppress("UNCHECKED_CAST")
            (itemDispatcher as ItemDispatcher<Any?, ViewHolder>).let {
                it.bindHolderInner(holder, position, data, payloads, dataList.size)
            }
        } else {
            checkErrorDispatcher(holder.itemView.context)
            errorDispatcher!!.bindHolder(holder, position, data)
        }
        holder.itemView.setTag(R.id.ids_dispatcher_adapter_bind_data, data)
    }

    /**
     * Resolves the dispatcher again on every call; returning 0 routes the item to the error
     * dispatcher.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        if (data != null) {
            val dispatcher = findDispatcher(data)
            if (dispatcher != null) {
                return getItemTypeByDispatcher(dispatcher)
            }
        }
        return 0
    }

    /**
     * Looks dispatchers up by exact runtime class equality, so an instance of a subclass finds
     * none unless its own class was registered. The first dispatcher whose canHandleInner returns
     * true wins; the result is null when none accepts.
     */
    fun findDispatcher(data: Any): ItemDispatcher<*, *>? {
        var list = dataItemTypeCache[data::class.java]
        // On a cache miss the map is scanned and a match is cached; an empty cached list also
        // triggers a rescan.
        if (list.isNullOrEmpty()) {
            dispatcherMap.forEach { (clazz, clist) ->
                if (clazz == data::class.java) {
                    list = clist
                    dataItemTypeCache[data::class.java] = clist
                    return@forEach
                }
            }
        }
        if (list != null) {
            list!!.forEach {
                if (it.canHandleInner(data)) {
                    //找到了
                    return it
                }
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getItemData(position: Int): Any? {
        return dataList[position]
    }

    fun getItemPosition(data: Any?): Int {
        return dataList.indexOf(data)
    }

    /**
     * @param action (position, data) return true will stop forEach.
     */
    fun datasForEach(action: (Int, Any?) -> Boolean) {
        for ((index, value) in dataList.withIndex()) {
            if (action(index, value)) {
                return
            }
        }
    }

    /**
     * Replaces all data (null gives an empty list), rebuilds the tag set and redraws everything.
     */
    fun resetList(list: List<Any?>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        resetExcludeTagSet()
        notifyDataSetChanged()
    }

    /**
     * Scans the whole list; used after bulk replacement, where shifting known positions is not
     * possible.
     */
    private fun resetExcludeTagSet() {
        excludeTagPositionSet.clear()
        dataList.forEachIndexed { index, any -> if (any is IExcludePositionTag) {
            excludeTagPositionSet.add(index)
        } }
        logExcludeTagPositionSet()
    }

    fun clearList() {
        excludeTagPositionSet.clear()
        logExcludeTagPositionSet()
        dataList.clear()
        notifyDataSetChanged()
    }

    fun copyList(): MutableList<Any?> {
        return ArrayList(dataList)
    }

    /**
     * Returns the live list; edits made through it change what is shown but neither notify nor
     * update the tag set.
     */
    fun getDataList(): MutableList<Any?> {
        return dataList
    }

    /**
     * The tag set is rebuilt after callback and before notify, which is expected to issue
     * the notify calls.
     */
    fun handleDataUnSafe(callback: (MutableList<Any?>) -> Unit, notify: (DispatchAdapter) -> Unit) {
        callback(dataList)
        resetExcludeTagSet()
        notify(this)
    }

    /**
     * Accepts startPosition from 0 to size, so appending at the end works; null or empty input
     * returns false and changes nothing.
     */
    fun insertList(list: List<Any?>?, startPosition: Int): Boolean {
        if (list.isNullOrEmpty()) {
            return false
        }
        if (startPosition == 0 || (startPosition in 1..dataList.size)) {
            // Tag positions below startPosition stay, tags from the new list are added at offset
            // startPosition, and the rest shift up by list.size. Example: with tags {1,4},
            // inserting two items at 3 where the first is a tag gives {1,3,6}.
            val copySet = TreeSet(excludeTagPositionSet)
            excludeTagPositionSet.clear()
            var subSet = copySet.subSet(0, true, startPosition, false)
            excludeTagPositionSet.addAll(subSet)
            list.forEachIndexed { index, any ->  if (any is IExcludePositionTag) excludeTagPositionSet.add(index + startPosition) }
            subSet = copySet.subSet(startPosition, true, Int.MAX_VALUE, false)
            subSet.forEach {
                excludeTagPositionSet.add(it + list.size)
            }
            logExcludeTagPositionSet()

            dataList.addAll(startPosition, list)

            notifyItemRangeInserted(startPosition, list.size)
            // Items after the inserted block are rebound because the position and item count
            // passed to bindHolderInner have changed.
            notifyItemRangeChanged(startPosition + list.size, itemCount - startPosition - list.size)
            return true
        }
        return false
    }

    fun insertItem(itemData: Any?, position: Int): Boolean {
        // Position 0 is accepted even on an empty list; other positions need 1..size.
        if (position == 0 || (!dataList.isNullOrEmpty() && position in 1..dataList.size)) {

            // Same shift as insertList for a block of one: later tags move up by one.
            val copySet = TreeSet(excludeTagPositionSet)
            excludeTagPositionSet.clear()
            var subSet = copySet.subSet(0, true, position, false)
            excludeTagPositionSet.addAll(subSet)
            if (itemData is IExcludePositionTag) excludeTagPositionSet.add(position)
            subSet = copySet.subSet(position, true, Int.MAX_VALUE, false)
            subSet.forEach {
                excludeTagPositionSet.add(it + 1)
            }
            logExcludeTagPositionSet()

            dataList.add(position, itemData)
            notifyItemInserted(position)
            notifyItemRangeChanged(position + 1, itemCount - position - 1)
            return true
        }
        return false
    }

    fun removeList(position: Int, itemCount: Int): Boolean {
        if (position >= 0 && itemCount > 0 && position < dataList.size
            && position + itemCount <= dataList.size
        ) {

            // Tags inside the removed range are dropped and those after it move down by itemCount.
            // Example: with tags {1,4,7}, removing 2 items from position 3 gives {1,5}.
            val copySet = TreeSet(excludeTagPositionSet)
            excludeTagPositionSet.clear()
            var subSet = copySet.subSet(0, true, position, false)
            excludeTagPositionSet.addAll(subSet)
            subSet = copySet.subSet(position + itemCount, true, Int.MAX_VALUE, false)
            subSet.forEach {
                excludeTagPositionSet.add(it - itemCount)
            }
            logExcludeTagPositionSet()

            // Clearing a subList view removes the range from dataList in one call.
            val subList = dataList.subList(position, position + itemCount)
            subList.clear()

            notifyItemRangeRemoved(position, itemCount)
            // Rebinds from position to the end, since positions and the item count have changed.
            notifyItemRangeChanged(position, this.itemCount - position)
            return true
        }
        return false
    }

    fun removeItem(position: Int): Boolean {
        if (position >= 0 && position < dataList.size) {
            val copySet = TreeSet(excludeTagPositionSet)
            excludeTagPositionSet.clear()
            var subSet = copySet.subSet(0, true, position, false)
            excludeTagPositionSet.addAll(subSet)
            // The lower bound is exclusive, so a tag at the removed position is dropped rather
            // than shifted.
            subSet = copySet.subSet(position, false, Int.MAX_VALUE, false)
            subSet.forEach { excludeTagPositionSet.add(it - 1) }
            logExcludeTagPositionSet()

            dataList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount - position)
            return true
        }
        return false
    }

    fun itemChanged(newItemData: Any?, position: Int, payLoads: Any? = null): Boolean {
        if (position >= 0 && position < dataList.size) {

            // The size does not change, so only this position's membership in the tag set can
            // flip.
            if (newItemData is IExcludePositionTag) excludeTagPositionSet.add(position)
            else excludeTagPositionSet.remove(position)
            logExcludeTagPositionSet()

            // Replaced by a remove and then an add at the same index, which keeps the size the
            // same.
            dataList.removeAt(position)
            dataList.add(position, newItemData)
            notifyItemChanged(position, payLoads)
            return true
        }
        return false
    }

    fun rangeChanged(list: List<Any?>, startPosition: Int): Boolean {
        // The replacement must fit inside the current list; it overwrites items and never grows
        // the list.
        if (startPosition >= 0 && list.isNotEmpty() && list.size + startPosition <= dataList.size) {
            val start = startPosition
            val end = startPosition + list.size
            val size = list.size

            // Tags outside [start, end) keep their positions, and tags in that range are replaced
            // by those in list. Example: with tags {0,2,5}, replacing two items at 2 where the
            // second is a tag gives {0,3,5}.
            val copySet = TreeSet(excludeTagPositionSet)

            excludeTagPositionSet.clear()
            var subSet = copySet.subSet(0, true, start, false)
            excludeTagPositionSet.addAll(subSet)
            subSet = copySet.subSet(end, true, Int.MAX_VALUE, false)
            excludeTagPositionSet.addAll(subSet)
            list.forEachIndexed { index, any ->  if (any is IExcludePositionTag) excludeTagPositionSet.add(index + startPosition) }
            logExcludeTagPositionSet()

            // Rebuilds dataList from a snapshot as prefix, new block, suffix.
            val listCopy = ArrayList(dataList)
            dataList.clear()
            if (start > 0) {
                dataList.addAll(listCopy.subList(0, start))
            }
            dataList.addAll(list)
            if (end < listCopy.size) {
                dataList.addAll(listCopy.subList(end, listCopy.size))
            }
            notifyItemRangeChanged(start, size)
            return true
        }
        return false
    }

    /**
     * Logs the tag set at debug level under "excludeSet" after each change to it.
     */
    private fun logExcludeTagPositionSet() {
        val stringBuffer = StringBuffer("[")
        excludeTagPositionSet.forEach {
            stringBuffer.append(it).append(',')
        }
        Log.d("excludeSet", stringBuffer.append("]").toString())
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val viewType = holder.itemViewType
        // Type-0 holders belong to the error dispatcher, which gets no attach, detach or recycle
        // callbacks.
        if (viewType != 0) {
            itemTypeDispatcherArray[viewType].onViewDetachedFromWindow(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val viewType = holder.itemViewType
        if (viewType != 0) {
            itemTypeDispatcherArray[viewType].onViewAttachedFromWindow(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val viewType = holder.itemViewType
        if (viewType != 0) {
            itemTypeDispatcherArray[viewType].onViewRecycled(holder)
        }
        // Clears the bound data tag so a recycled view does not report stale data.
        holder.itemView.setTag(R.id.ids_dispatcher_adapter_bind_data, null)
    }

    /**
     * Creates an error dispatcher only when none is registered, picking DebugErrorDispatcher when
     * BulidSystem.DEBUG is true.
     */
    private fun checkErrorDispatcher(context: Context) {
        if (errorDispatcher == null) {
            errorDispatcher =
                if (BulidSystem.DEBUG) DebugErrorDispatcher(context) else DefaultErrorDispatcher(
                    context
                )
        }
    }

    /**
     * Turns the holder's binding position into one that skips IExcludePositionTag items by
     * subtracting the tags before it. Example: with tags {0,3}, position 5 gives 3 and position 3
     * gives 2. A null holder or a position of -1 gives -1.
     */
    fun getPositionExcludeTag(viewHolder: RecyclerView.ViewHolder?): Int {
        val adapterPosition = viewHolder.let { it?.bindingAdapterPosition ?: -1 }
        return when {
            adapterPosition > -1 ->
                adapterPosition - excludeTagPositionSet.subSet(
                    0,
                    true,
                    adapterPosition,
                    false
                ).size
            else -> -1
        }
    }

    /**
     * Wraps one adapter created up front; each add call registers at once, and build returns that
     * same instance every time.
     */
    class Builder {
        private val adapter = DispatchAdapter()

        fun <DATA: Any, HOLDER: ViewHolder> addDispatcher(dataClass: Class<DATA>, itemDispatcher: ItemDispatcher<DATA, HOLDER>): Builder {
            adapter.registerDispatcher(dataClass, itemDispatcher)
            return this
        }

        fun <DATA: Any, HOLDER: ViewHolder> addDispatchers(dataClass: Class<DATA>, itemDispatchers: MutableList<ItemDispatcher<DATA, HOLDER>>): Builder {
            for (itemDispatcher in itemDispatchers) {
                adapter.registerDispatcher(dataClass, itemDispatcher)
            }
            return this
        }

        fun registerErrorDispatch(errorDispatcher: ErrorDispatcher): Builder {
            adapter.registerErrorDispatch(errorDispatcher)
            return this
        }

        fun build(): DispatchAdapter {
            return adapter
        }
    }
}
