package com.nortavan.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.nortavan.android.common.protocol.ChatPageProvider

/**
 * Logs each activity's lifecycle steps, and has a chat page save its draft when it pauses.
 */
class ActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")

    override fun onActivityStarted(activity: Activity) = log(activity, "started")

    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")

    override fun onActivityPaused(activity: Activity) {
        log(activity, "paused")
        // a chat keeps what was typed but not sent as its draft when it leaves the screen
        (activity as? ChatPageProvider)?.saveEditDraft()
    }

    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")

    private fun log(activity: Activity, step: String) {
        Log.d("ActivityLifecycle", "${activity.javaClass.simpleName} $step")
    }
}
