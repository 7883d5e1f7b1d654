/*
 * Caches detached views per context and per exact view class so they can be reused instead of
 * inflated again. put files a view under its Activity's hash code and runtime class, and
 * getOrCreate returns one for the same context and class. If nothing is cached, getOrCreate falls
 * back to the supplied factory.
 */
package com.nortavan.android.common.view.recyclerview.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import java.util.WeakHashMap

/** 自定义缓存认识
 * 使用自定义View会自动缓存然后取出来复用，这样即使在Adapter中逻辑判断错误，生成的是不同类型的View，也可以高性能处理。
 */
class ViewPool {

    companion object {
        //每个页面，每一种View缓存多少份
        private const val maxCacheSize = 3
        private val tag = "ViewPoolTag"

        /**
         * Key : context's hashcode
         * Value : Map<class,List<View>>
         *
         */
        private val weakHashMap =
            WeakHashMap<Int, MutableMap<Class<*>, MutableList<View>>>()

        @Suppress("UNCHECKED_CAST")
        fun <V : View> getOrCreate(
            context: Context, clazz: Class<V>, createAction: (Context) -> V
        ): V {
            // Lookups match only when the context passed here has the same hash code as the view's
            // context was given in put.
            val contextHashCode = context.hashCode()
            val activityCache = weakHashMap.getOrPut(contextHashCode) { mutableMapOf() }
            val viewCache = activityCache[clazz]
            Log.d(
                tag,
                "getView-- ${clazz.simpleName}, cacheSize = ${viewCache?.size ?: 0}"
            )
            return if (viewCache == null || viewCache.isEmpty()) {
                createAction(context)
            } else {
                // Hands out the oldest cached view first. The cast matches because put files each
                // view under its own runtime class.
                viewCache.removeAt(0) as V
            }
        }

        fun put(view: View) {
            // Only views whose context is an Activity are pooled; any other view is dropped
            // without being cached.
            if (view.context is Activity) {
                val activity = view.context as Activity
                // Views of a destroyed or finishing Activity are not stored, so they are never
                // handed out later.
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                val contextHashCode = view.context.hashCode()
                val activityCache = weakHashMap.getOrPut(contextHashCode) { mutableMapOf() }
                val viewCache = activityCache.getOrPut(view.javaClass) { mutableListOf() }
                Log.d(
                    tag,
                    "putView-- ${view.javaClass.simpleName}, currentCacheSize = ${viewCache.size}"
                )
                // Caps each class at maxCacheSize (3) per context, so a fourth put for the same
                // class is ignored.
                if (viewCache.size >= maxCacheSize) {
                    return
                }
                viewCache.add(view)
            }
        }

    }


}
