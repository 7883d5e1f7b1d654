package com.nortavan.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.luck.picture.lib.utils.DoubleUtils
import com.itfitness.mqttlibrary.MqttAndroidClient
import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.data.user.LoginType
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.manager.UserManager
import com.welrozo.moscow.oss.OssConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.math.abs
import java.nio.file.Path
import com.luck.picture.lib.R as PR

/**
 * Runs the app as Android would under Robolectric: the backend stand-in on this machine, the
 * launcher activity, then each activity the app starts, with the main looper turning.
 */
class AppRun {
    val backend: BackendServer get() = server!!
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private var shot = 0

    init {
        // Statics outlive a test under Robolectric, though not a process: the photo picker's guard against double
        // taps starts afresh, as it does when the app starts.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    companion object {
        private var server: BackendServer? = null
        private var port = 0
        private var mqttPort = 0

        /**
         * Starts the backend stand-in, fresh from its seed, and points the app at it; call before the app starts.
         * It keeps its first ports: the app's clients, kept in statics across tests, hold their addresses.
         */
        fun startBackend() {
            server = BackendServer.start(Path.of("stubs/backend/seed.json"), port, mqttPort)
            port = java.net.URI(server!!.url()).port
            mqttPort = java.net.URI(server!!.mqttUrl()).port
            System.setProperty(BaseUrl.LOCAL_SERVER, server!!.url())
            System.setProperty(BaseUrl.LOCAL_MQTT, server!!.mqttUrl())
            System.setProperty(OssConfig.LOCAL_SERVER, server!!.url())
            System.setProperty(OssConfig.LOCAL_ENDPOINT, server!!.url().trimEnd('/'))
        }

        fun stopBackend() {
            server?.stop()
        }
    }

    /** Signs a seeded user in as the app keeps a login: the session the server gave, stored by UserManager. */
    fun signIn(uid: String) {
        UserManager.login(UserInfoData(uid = uid, userId = uid, token = backend.signIn(uid)), LoginType.EMAIL)
        waitFor("the signed-in user") { UserManager.hasLogin() }
    }

    /** Turns the main looper until check holds, giving background calls time to answer. */
    fun <T> waitFor(what: String, check: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            check()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private val lastTaps = mutableMapOf<View, Long>()

    /** A tap as a person makes it: the app's buttons ignore a second tap within 700 ms of the clock. */
    fun tap(view: View) {
        Thread.sleep(maxOf(0, (lastTaps[view] ?: 0) + 800 - System.currentTimeMillis()))
        lastTaps[view] = System.currentTimeMillis()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pulls a list's refresh layout down from its top and lets go, as a person does to reload it. */
    fun pullDown(layout: View) {
        val x = layout.width / 2f
        var time = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (step in 1..20) {
            time += 16
            touch(MotionEvent.ACTION_MOVE, 10f + step * 40)
        }
        touch(MotionEvent.ACTION_UP, 810f)
    }

    /**
     * Opens the photo picker from this view and picks the gallery's picture, as a person does; a picker
     * that crops hands the picture to its cropper first. Returns once the picker has closed.
     */
    fun pickPicture(opener: View, cropped: Boolean = false) {
        // the picker ignores a tap within 600 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(opener)
        val picker = follow()
        val grid = picker.findViewById<RecyclerView>(PR.id.recycler)
        waitFor("the gallery's picture") { grid.adapter?.itemCount == 2 }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(PR.id.btnCheck).performClick()
        picker.findViewById<View>(PR.id.ps_complete_select).performClick()
        if (cropped) {
            followForResult(picker)
        }
        waitFor("the picker to close") { picker.isFinishing || picker.isDestroyed }
    }

    /** An activity that finishes in onCreate is destroyed at once, as Android does; others come to the front. */
    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A {
        val controller = Robolectric.buildActivity(cls, intent).create()
        if (controller.get().isFinishing) {
            controller.destroy()
        } else {
            controller.start().postCreate(null).resume().visible()
            controllers += controller
        }
        return controller.get()
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    fun launch(): Activity = start(SplashActivity::class.java)

    /** The app from its start to its tabs, then the screen a route names, as the app's router opens it. */
    fun open(route: String, vararg extras: Pair<String, Any>): Activity {
        launch()
        follow()
        DRouter.build(route).apply { extras.forEach { (key, value) -> if (value is Int) putExtra(key, value) else putExtra(key, value.toString()) } }.start()
        return follow()
    }

    /** Starts the activity the app asked for last, the way the system would. */
    fun follow(): Activity {
        val intent = waitFor("an activity to start") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Turns the device: Android saves the activity's state, recreates it and restores its fragments; returns the new one. */
    fun rotate(activity: Activity): Activity {
        val controller = controllers.first { it.get() === activity }
        controller.recreate().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** Starts the activity the caller asked a result of, and hands the result back once it finishes, as Android does. */
    fun followForResult(caller: Activity): Activity {
        val request = waitFor("an activity to start for a result") { shadowOf(caller).nextStartedActivityForResult }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        @Suppress("UNCHECKED_CAST")
        val started = start(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent)
        waitFor("the result") { started.isFinishing || started.isDestroyed }
        shadowOf(caller).receiveResult(request.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
        return started
    }

    /** Another app on the device takes shared text; returns the text the system share sheet hands it after tapping this view. */
    fun shareThrough(view: View): String? {
        val notes = ComponentName("org.example.notes", "org.example.notes.Share")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(notes)
            addIntentFilterForActivity(notes, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        }
        tap(view)
        val chooser = waitFor("the system share") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    /** Saves what the activity shows as target/screens/NN-Name.png. */
    fun screenshot(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val view: View = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // a dialog showing over the activity has a window of its own, drawn over the activity where Android places it
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            canvas.translate(((width - it.width) / 2).toFloat(), ((height - it.height) / 2).toFloat())
            it.draw(canvas)
        }
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "%02d-%s.png".format(++shot, activity.javaClass.simpleName)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** Leaves this screen with the back key, as Android does: it finishes, pauses, stops and is destroyed. */
    @Suppress("DEPRECATION")
    fun back(activity: Activity) {
        activity.onBackPressed()
        val controller = controllers.first { it.get() === activity }
        controller.pause().stop().destroy()
        controllers -= controller
    }

    /** Another user's call from their own device (or the user's own, in the app's session), through the backend's API; returns the answer's data. */
    fun call(uid: String, path: String, vararg params: Pair<String, String>, token: String = backend.signIn(uid)): JsonElement {
        val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("token", token)
        connection.outputStream.use { it.write(Gson().toJson(params.toMap()).toByteArray()) }
        val reply = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        check(reply["code"].asInt == 0) { reply.toString() }
        return reply["data"]
    }

    /** Ends every activity the run started. */
    fun close() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        MqttAndroidClient.closeAll()
    }
}

/** Whether a picture shows this colour in its middle, as a person sees it (a JPEG's slight shift aside). */
fun ByteArray.shows(colour: Int): Boolean = BitmapFactory.decodeByteArray(this, 0, size).let { it.getPixel(it.width / 2, it.height / 2) }
    .let { seen -> listOf(16, 8, 0).all { shift -> abs((seen shr shift and 0xFF) - (colour shr shift and 0xFF)) <= 8 } }

/** The view and all views inside it. */
fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
