/*
 * Wraps a Paho MQTT Android client for one server. The constructor builds the client from the
 * device id, or a random UUID when that is empty, plus fixed connect options; connect sets the
 * message callback, opens the session and subscribes once it succeeds. publish sends a text
 * payload, and disconnect closes the session and releases the client. The topic, qos and retry
 * flag live in fields so the one shared action listener reads the values of the latest connect
 * call.
 */
package com.nortavan.android.common.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.nortavan.android.base.device.NortavanDeviceInfo
import com.itfitness.mqttlibrary.MqttAndroidClient
import java.util.UUID
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

class MqttManager(context: Context, serverUrl: String, name: String, pass: String) {

    private val mqttClient: MqttAndroidClient
    private val connectOptions: MqttConnectOptions
    private var mqttActionListener: IMqttActionListener? = null
    private lateinit var currentTopic: Topic
    private lateinit var currentQos: Qos
    private var currentFailRetry: Boolean = false

    init {
        // With a UUID fallback the client id changes on each construction, so the non-clean
        // session below can't be resumed for a new id.
        var deviceID: String? = NortavanDeviceInfo.getDeviceID()
        if (TextUtils.isEmpty(deviceID)) {
            deviceID = UUID.randomUUID().toString()
        }
        // 通过Context,发送地址，和客户端ID获取client
        mqttClient = MqttAndroidClient(context, serverUrl, deviceID!!)
        // 创建mqtt连接属性
        connectOptions = MqttConnectOptions().apply {
            isCleanSession = false//是否清除session
            connectionTimeout = 300//设置连接超时时间，单位：秒
            keepAliveInterval = 60//设置心跳时间，单位：秒
            isAutomaticReconnect = true//设置是否自动重连
            userName = name//用户名
            password = pass.toCharArray()//密码
        }
    }

    /**
     * The callback is set before connecting so messages that arrive after the subscribe reach
     * mqttCallback; a later call replaces it.
     */
    fun connect(topic: Topic, qos: Qos, isFailRetry :Boolean, mqttCallback: MqttCallback) {
        mqttClient.setCallback(mqttCallback)
        currentTopic = topic
        currentQos = qos
        currentFailRetry = isFailRetry
        // The listener is built only once. Topic, qos and isFailRetry come from the latest connect
        // call.
        if (mqttActionListener == null) {
            mqttActionListener = object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.e("haha", "onSuccess: 成功$asyncActionToken")

                    // Reads the fields, not connect's parameters, which is why a later connect
                    // changes what gets subscribed.
                    subscribe(currentTopic, currentQos)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    // With retry on, each failure reconnects at once with the same listener, with
                    // no delay or limit, until a connect succeeds.
                    if (currentFailRetry) {
                        mqttClient.connect(connectOptions, null, mqttActionListener)
                    }
                }
            }
        }
        //接收执行连接操作的监听回调
        mqttClient?.connect(connectOptions, null, mqttActionListener)
    }

    /**
     * Only the listener's onSuccess calls this, so a subscription exists only after a successful
     * connect.
     */
    private fun subscribe(topic: Topic, qos: Qos) {
        // 订阅主题
        mqttClient.subscribe(topic.value(), qos.value())
    }

    /**
     * Errors raised by the client's publish reach the caller as MqttException.
     */
    @Throws(MqttException::class)
    fun publish(topic: Topic, message: String, qos: Qos) {
        val mqttMessage = MqttMessage().apply {
            isRetained = false //说明：只对QoS != 0有效，是否让服务器来保存这条消息，一旦客户端重连以后，还是会收到服务器推送的消息的；
            payload = message.toByteArray()//消息内容
            this.qos = qos.value()//发送这条消息的服务器保证指数，qos0：至多一次（客户端发送-》服务器接收；至多一次都不成功，则消息内容就丢弃了），此时因为qos为0，服务器收到消息后不会应答消息，故而qos0是最快的；qos1：至少一次（客户端-》服务器）；qos2：只有一次（客户端-》服务器）
        }
        mqttClient.publish(topic.value(), mqttMessage)
    }

    @Throws(MqttException::class)
    fun disconnect() {
        mqttClient.disconnect()
        // unregisterResources runs after disconnect so the disconnect request goes out before the
        // client's Android resources are released.
        mqttClient.unregisterResources()
    }
}
