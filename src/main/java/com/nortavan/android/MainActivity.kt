/*
 * Hosts the main screen. On creation it sets up shared-element container transitions, passes any
 * jump_url extra to SchemeParseLogic, and places MainFragment into fl_content. Two paths start the
 * notification looper and an MQTT subscription: a login_success_event on LiveEventBus, and a
 * HomeViewModel login status that is neither NOT_LOGIN nor EXPIRE while UserManager reports a
 * login. Each MQTT payload that arrives is parsed with Gson into MqttDialogueBean and reposted as
 * mqtt_ai_message_success_event. A later intent replaces the stored one, so its tab_type extra
 * sends MainFragment to a tab.
 */
package com.nortavan.android

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.navigation.ui.AppBarConfiguration

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.chat.data.MqttDialogueBean
import com.nortavan.android.common.base.immersionStatusBarTransparent
import com.nortavan.android.common.manager.MqttManager
import com.nortavan.android.common.manager.Qos
import com.nortavan.android.common.manager.Topic
import com.nortavan.android.common.util.HomeViewPager2ScrollHelper
import com.nortavan.android.data.TabType
import com.nortavan.android.databinding.ActivityMainBinding
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.manager.UserManager
import com.nortavan.android.message.util.NotificationQueryWork
import com.nortavan.android.scheme.SchemeParseLogic
import com.jeremyliao.liveeventbus.LiveEventBus

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    private val viewModel : HomeViewModel by viewModels()

    private var jumpUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature and shared-element settings are applied before super.onCreate and
        // setContentView, because window features must be requested before any content is set.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.sharedElementsUseOverlay = false
        super.onCreate(savedInstanceState)
        intent?.let { intent ->
            jumpUrl = intent.getStringExtra("jump_url")
            // The jump link is handed over before the layout is inflated; a missing or empty extra
            // is skipped.
            if (!jumpUrl.isNullOrEmpty()) {
                //解析跳转链接
                jumpUrl?.let { SchemeParseLogic.process(this@MainActivity, it) }
            }
        }
        immersionStatusBarTransparent()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // replace swaps out whatever fragment fl_content holds for the one getInstance returns,
        // and commitAllowingStateLoss lets the commit go through even after state has been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_content, MainFragment.getInstance())
            .commitAllowingStateLoss()
        initObserver()
        init()
    }


    private fun initObserver() {
        // Each event received here starts the looper and builds a fresh MqttManager, which are the
        // same steps init() takes when it sees a valid login status.
        LiveEventBus.get<Any>("login_success_event")
            .observe(this) {
                NotificationQueryWork.startLooper()
                connectMqtt()
            }

    }

    private fun init() {
        viewModel.getLoginStatus().observe(this) {
            it?.let {
                // A NOT_LOGIN or EXPIRE status clears the stored user. Any other status connects
                // only while UserManager still reports a login, and a null value does nothing.
                if (it.status == "NOT_LOGIN" || it.status == "EXPIRE") {
                    UserManager.clear()
                } else if (UserManager.hasLogin()) {
                    NotificationQueryWork.startLooper()
                    connectMqtt()
                }
            }
        }
    }


    /**
     * mqtt连接
     */
    private fun connectMqtt(){
        // Each call builds a new MqttManager with a fixed user name and password, then connects
        // and subscribes to Topic.TOPIC_MSG at Qos.QOS_TWO.
        val mqttManager = MqttManager(this, BaseUrl.MQTT, "mqtt-user", "YOUR_MQTT_PASSWORD")
        mqttManager.connect(Topic.TOPIC_MSG, Qos.QOS_TWO, true, object : MqttCallback {
            // Lost connections and delivery confirmations are ignored here.
            override fun connectionLost(cause: Throwable?) {}

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                //消息到达
                message?.payload?.let {
                    // The payload bytes are decoded with the platform default charset and then
                    // parsed by Gson. A body that is not valid JSON makes fromJson throw inside
                    // this callback.
                    Log.e("haha", "messageArrived: ${String(it)}")
                    LiveEventBus.get<Any>("mqtt_ai_message_success_event")
                        .post(
                            Gson().fromJson(String(it),
                            object : TypeToken<MqttDialogueBean>(){}.type)
                            )
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Lifting a finger (ACTION_UP) or a cancelled gesture re-enables nested scrolling before
        // normal dispatch; every other action passes straight through.
        if (ev != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL))
            HomeViewPager2ScrollHelper.setNestedEnable(true)

        return super.dispatchTouchEvent(ev)
    }

    /**
     * This is read from whichever intent is current, falling back to tab_home when there is no
     * tab_type extra.
     */
    @TabType
    private val tabType: String
        get() = intent.getStringExtra("tab_type") ?: "tab_home"

    private var appBarConfiguration: AppBarConfiguration? = null

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent has to run before the lookup so that tabType reads the new intent's extra. If
        // fl_content does not hold a MainFragment, no navigation happens.
        setIntent(intent)
        (supportFragmentManager.findFragmentById(R.id.fl_content) as? MainFragment)?.navigateTo(tabType)
    }
}
