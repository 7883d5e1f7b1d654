/*
 * Start-up runs in a fixed order: base class init, Container with the application context, an
 * activity lifecycle callback, then ActivityManager, Moscow, Toaster and Initialize.
 */
package com.nortavan.android

import com.hjq.toast.Toaster
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.manager.ActivityManager
import com.nortavan.android.common.util.Container
import com.nortavan.android.user.Initialize
import com.welrozo.moscow.Moscow

class NortavanApplication : CillApplication() {

    override fun onCreate() {
        super.onCreate()
        Container.init(applicationContext)
        registerActivityLifecycleCallbacks(ActivityLifecycleCallback())
        ActivityManager.instance.init(this)
        Moscow.initilize(this, true)
        Toaster.init(this)
        Initialize().init(this)
    }
}
