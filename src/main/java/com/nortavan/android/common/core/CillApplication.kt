/*
 * Stores itself in instance first, then starts activity tracking, MMKV and UserManager in that
 * order; reading instance before onCreate throws.
 */
package com.nortavan.android.common.core

import android.app.Application
import com.nortavan.android.manager.UserManager
import com.tencent.mmkv.MMKV

open class CillApplication : Application() {

    companion object {
        /**
         * Without this name, the property getter would clash with getInstance() in Java
         * signatures.
         */
        @get:JvmName("instance")
        lateinit var instance: CillApplication
            private set

        fun getInstance(): CillApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ActivityStack.init(this)
        MMKV.initialize(this)
        UserManager.init()
    }
}
