/*
 * Tracks the app's living activities and whether the app is in the foreground, driven by a
 * lifecycle callback that init registers on the Application. onActivityCreated adds a weak
 * reference and onActivityDestroyed removes it, so finishActivity and existsActivity scan only
 * activities created after init. Started and stopped events move a counter that sets the front
 * flag, and each flip is pushed to every FrontBackCallback in the list.
 */
package com.nortavan.android.common.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * The constructor is private, so the one manager comes from the companion's instance.
 */
class ActivityManager private constructor() {

    companion object {
        @JvmStatic
        val instance: ActivityManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityManager()
        }
    }

    /**
     * Counts started but not yet stopped activities. Opening B over A gives B start (2), then A
     * stop (1), so no background flip happens.
     */
    private var activityStartCount: Int = 0
    /**
     * Starts true, so the very first onActivityStarted reports nothing; only a drop to zero
     * followed by a new start produces a callback.
     */
    var front: Boolean = true
    /**
     * Weak references keep this list from holding activities in memory; entries leave the list in
     * onActivityDestroyed.
     */
    private val activityRefs: ArrayList<WeakReference<Activity>>
    /**
     * Listeners are called in list order by onFrontBackChanged, on the thread that delivers the
     * lifecycle event.
     */
    private val frontBackCallbacks: ArrayList<FrontBackCallback>

    init {
        activityRefs = ArrayList()
        frontBackCallbacks = ArrayList()
    }

    /**
     * Call once, early: activities created before registration are never tracked, and a second
     * call adds another callback that double-counts every start and stop.
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(InnerActivityLifecycleCallbacks())
    }

    private fun onFrontBackChanged(front: Boolean) {
        for (frontBackCallback in frontBackCallbacks) {
            frontBackCallback.onChanged(front)
        }
    }

    /**
     * Matches the exact runtime class, so subclasses are not finished; every live instance of clz
     * is finished, and cleared references yield null and are skipped.
     */
    fun finishActivity(clz: Class<out AppCompatActivity>) {
        for (weakReference in activityRefs) {
            if (weakReference.get()?.javaClass == clz) {
                weakReference.get()?.finish()
            }
        }
    }

    /**
     * Same exact-class match as finishActivity; it returns true at the first live match.
     */
    fun existsActivity(clz: Class<out AppCompatActivity>): Boolean {
        if (activityRefs.size <= 0) return false
        for (weakReference in activityRefs) {
            if (weakReference.get()?.javaClass == clz) {
                return true
            }
        }
        return false
    }

    interface FrontBackCallback {
        fun onChanged(front: Boolean)
    }

    inner class InnerActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
        }

        /**
         * The count rises before the check, so a return from background (0 to 1) sets front and
         * notifies once.
         */
        override fun onActivityStarted(activity: Activity) {
            activityStartCount++
            if (!front && activityStartCount > 0) {
                front = true
                onFrontBackChanged(front)
            }
        }

        /**
         * Matches by identity on the referent. The break right after remove stops iteration over
         * the changed list, which would otherwise throw ConcurrentModificationException.
         */
        override fun onActivityDestroyed(activity: Activity) {
            for (weakReference in activityRefs) {
                if (weakReference != null && weakReference.get() == activity) {
                    Log.d("haha_act", "onActivityDestroyed：${activity.javaClass.simpleName}")
                    activityRefs.remove(weakReference)
                    break
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            activityStartCount--
            if (activityStartCount <= 0 && front) {
                front = false
                onFrontBackChanged(front)
            }
        }

        /**
         * Every activity is tracked here, including ones that are not AppCompatActivity.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Log.d("haha_act", "onActivityCreated：${activity.javaClass.simpleName}")
            activityRefs.add(WeakReference(activity))
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityResumed(activity: Activity) {
        }
    }
}
