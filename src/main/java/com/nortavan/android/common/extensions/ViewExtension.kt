/*
 * Small Kotlin extensions for Android views: debounced clicks, tap gestures, shake feedback,
 * visibility and text helpers, deferred layout requests and input or button state. Each helper
 * acts on its receiver when it is called. The only stored value is the last-click time, held in
 * the closure that onClick creates. doubleClick and extClick each set the view's single touch
 * listener, so whichever of them runs last on a view replaces the other.
 */
package com.nortavan.android.common.extensions

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Vibrator
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat

import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Function: 防抖点击，点击间隔<700ms会被忽略
 */
infix fun View.onClick(listener: (view: View) -> Unit) {
    // Each onClick call captures its own timestamp. Taps at 0 and 500 ms fire once, a tap at 800
    // ms fires again, and a gap of exactly 700 ms is dropped because the test is strict.
    var lastClickTime: Long = 0
    setOnClickListener {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > 700) {
            lastClickTime = time
            listener(this)
        }
    }
}

fun View.onShake() {
    // CycleInterpolator(4f) turns progress into four sine periods, so the view swings between -30
    // and +30 px four times within 700 ms.
    val translate = TranslateAnimation(0f, 30f, 0f, 0f)
    translate.duration = 700
    translate.interpolator = CycleInterpolator(4f)
    startAnimation(translate)
    (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(100)
}

/**
 * Not in a layout pass => safe unless an ancestor already has a pending layout request.
 * In a layout pass => safe only if this view has no pending layout request.
 */
fun View.isSafeToRequestDirectly(): Boolean {
    if (!isInLayout) {
        // Walks each ancestor up to the root and stops at the first one that has a layout request
        // pending.
        var parent: ViewParent? = parent
        while (parent != null) {
            if (parent.isLayoutRequested) {
                return false
            }
            parent = parent.parent
        }
        return true
    } else if (!isLayoutRequested) {
        return true
    } else {
        return false
    }
}

fun View.safeRequestLayout() {
    if (isSafeToRequestDirectly()) {
        requestLayout()
    } else {
        // The request goes to the view's message queue rather than being issued while that layout
        // request is pending.
        post { requestLayout() }
    }
}

/**
 * 双击回调
 */
fun <T : View> T.doubleClick(block: (T) -> Unit) {
    isClickable = true
    // Only double taps reach block. The touch listener hands every event to the detector and
    // returns its result as the consumed flag.
    val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            Log.e("sharkchao", "双击")
            block(this@doubleClick)
            return true
        }
    }
    val doubleTapDetector = GestureDetectorCompat(context, gestureListener)
    setOnTouchListener { v, event -> doubleTapDetector.onTouchEvent(event) }
}

/**
 * 单/击双击扩展
 */
fun <T : View> T.extClick(click: (T) -> Unit, double: (T) -> Unit) {
    isClickable = true
    val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            Log.e("sharkchao", "onDoubleTap")
            double(this@extClick)
            return true
        }

        // This fires only after the double-tap timeout passes without a second tap. A single click
        // therefore arrives late, and a double tap calls only double.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            Log.e("sharkchao", "onSingleTapConfirmed")
            click(this@extClick)
            return super.onSingleTapConfirmed(e)
        }
    }
    val doubleTapDetector = GestureDetectorCompat(context, gestureListener)
    setOnTouchListener { v, event -> doubleTapDetector.onTouchEvent(event) }
}


/**
 * 抖动一下
 */
fun <T : View> T.shakeView() {
    // With the pivot on the bottom edge the view rocks around its base, through 0, 10, -7, 0, 5
    // and 0 degrees spread evenly over 250 ms.
    pivotY = height.toFloat()
    val objectAnimator = ObjectAnimator.ofFloat(
        this,
        "rotation", 0f, 10f, -7f, 0f, 5f, 0f
    )
    objectAnimator.setDuration(250)// 时长
    objectAnimator.setInterpolator(LinearInterpolator())
    objectAnimator.start()

    (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(100)
}

fun TextView.textOrGone(str: CharSequence?) {
    // Null or empty hides the view and leaves the previous text in place.
    str ?: return run { visibility = View.GONE }
    if (str.isEmpty()) {
        visibility = View.GONE
    } else {
        text = str
        visibility = View.VISIBLE
    }
}

fun TextView.text(value: String?, defaultText: String = "") {
    text = value.takeUnless { it.isNullOrEmpty() } ?: defaultText
}

/**
 * 为空字符串使用默认值
 */
fun TextView.textOrDefault(str: CharSequence?, s: String) {
    str ?: return run { text = s }
    if (str.isEmpty()) {
        text = s
    } else {
        text = str
    }
}

fun ImageView.urlOrGone(url: String?) {
    // Only visibility changes here. A null or empty url gives INVISIBLE, so the image keeps its
    // space in the layout.
    if (url.isNullOrEmpty()) {
        invisibility()
    } else {
        visible()
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisibility() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(callback: () -> Boolean) {
    if (callback()) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

infix fun View.visibleOrGone(visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun TextInputLayout.clearError() {
    error = null
    errorIconDrawable = null
}

fun TextInputLayout.pwdMode() {
    clearError()
    endIconDrawable = resources.getDrawable(R.drawable.design_password_eye, context.theme)
    endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
}

fun TextView.canProceedToNextStep(canProceed: Boolean){
    // Clickable, enabled and selected always change together, and the text color switches between
    // the system_gray10 and system_gray6 resources.
    if (canProceed) {
        isClickable = true
        isEnabled = true
        isSelected = true
        setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray10))
    } else {
        isClickable = false
        isEnabled = false
        isSelected = false
        setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray6))
    }
}

// The same helpers in the form some callers use, with the view passed first: gone(view).

@JvmName("onClickOf")
fun onClick(view: View, listener: (view: View) -> Unit) = view.onClick(listener)

/**
 * JvmName keeps these forwarders from clashing on the JVM with the extensions, which compile to
 * static methods with the same View and lambda parameters.
 */
@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

