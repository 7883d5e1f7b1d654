/*
 * Keeps item handlers keyed by original data class. Registering a class again replaces its
 * handler, and MultiFeedDispatcher reads the map on each click.
 */
package com.nortavan.android.common.view.recyclerview.adapter

abstract class MultiFeedItemHandleFactory<HOLDER : MultiFeedHolder> {

    val handlerMap = mutableMapOf<Class<*>, IMultiFeedItemHandler<*, HOLDER>>()

    fun <ORIGIN_DATA> addOrReplaceHandler(
            dataclass: Class<ORIGIN_DATA>,
            handler: IMultiFeedItemHandler<ORIGIN_DATA, HOLDER>
    ) {
        handlerMap[dataclass] = handler
    }
}
