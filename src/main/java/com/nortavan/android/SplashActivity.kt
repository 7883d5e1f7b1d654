/*
 * Entry screen that picks where to start and then closes itself, so it never stays on the back
 * stack.
 */
package com.nortavan.android

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.util.FirstTipsHelper

class SplashActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		// The splash screen must be installed before super.onCreate.
		val splashScreen = installSplashScreen()
		super.onCreate(savedInstanceState)

		// 保持 Splash Screen 可见状态 Keep Splash Screen visible state
		splashScreen.setKeepOnScreenCondition { true }

		// Once interests are chosen: with the privacy flag set, open the privacy screen, otherwise
		// open the interest screen with fromSetting false. If interests are not chosen, open the
		// main activity directly.
		if(FirstTipsHelper.spIsSelectInterestFirst) {
			if(FirstTipsHelper.spIsShowPrivacyDialog) {
				DRouter.build("router_privacy_activity").start()
			} else {
				DRouter.build("follow_interesting").putExtra("fromSetting", false).start()
			}
		} else {
			DRouter.build("main_activity").start()
		}
		finish()
	}
}
