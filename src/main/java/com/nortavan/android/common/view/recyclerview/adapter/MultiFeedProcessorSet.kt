/*
 * Keeps a registry that maps element classes to their processors, keyed by exact class.
 * Registrations can be added one at a time, merged from another set, looked up or removed.
 */
package com.nortavan.android.common.view.recyclerview.adapter

/**
 * 管理所有的feed中的element的处理器
 *
 */
abstract class MultiFeedProcessorSet {

    val elementMap: MutableMap<Class<*>, IElementProcessor<*>> = mutableMapOf()

    fun <ELEMENT> addOrReplaceElementProcess(
        elementClass: Class<ELEMENT>, processor: IElementProcessor<ELEMENT>
    ) {
        elementMap[elementClass] = processor
    }

    /**
     * Copies every entry of the other set into this one; for a class present in both, the other
     * set's processor replaces this one's.
     */
    fun addOrReplaceElementProcessSet(set: MultiFeedProcessorSet) {
        elementMap.putAll(set.elementMap)
    }

    fun findElementProcessor(clazz: Class<*>): IElementProcessor<*>? {
        return elementMap[clazz]
    }

    fun removeElementProcess(elementClass: Class<*>) {
        elementMap.remove(elementClass)
    }
}
