/*
 * Keeps a list of every live activity in creation order by registering itself for activity
 * lifecycle callbacks: each activity is appended when created and removed when destroyed. The last
 * entry is the top activity, and clearTask finishes every listed activity that shares a task id.
 */
package com.nortavan.android.common.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityStack : Application.ActivityLifecycleCallbacks {
    private val tag = "ActivityLifecycleCallback"
    private val mutableActivities = mutableListOf<Activity>()
    /**
     * Returns the same backing list as a read-only view, not a snapshot, so readers see later
     * changes.
     */
    val activities: List<Activity>
        get() = mutableActivities

    fun init(application: Application) {
        // Call once; registering twice would add each activity twice.
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The most recently created activity still alive; null when none remain.
     */
    val topActivity: Activity?
        get() = mutableActivities.lastOrNull()

    fun clearTask(activity: Activity) {
        // Filtering first builds a separate list, and the activity passed in is finished too when
        // it is listed.
        val sameTaskActivities = mutableActivities.filter { it.taskId == activity.taskId }
        sameTaskActivities.forEach {
            it.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mutableActivities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        mutableActivities.remove(activity)
    }
}
