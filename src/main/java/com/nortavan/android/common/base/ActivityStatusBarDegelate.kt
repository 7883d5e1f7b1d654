/*
 * Extension functions that set an activity's status and navigation bars, mostly by building an
 * ImmersionBar chain and applying it with init(); transparentStatusBar sets window flags directly
 * instead. The variants differ in bar colour, icon darkness, whether content fits below the bar
 * and whether the layout follows the soft keyboard. The top-level functions at the end forward to
 * the extensions for callers that pass the activity as an argument.
 */
package com.nortavan.android.common.base

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.nortavan.android.common.R

fun FragmentActivity.setDefaultStatusBar(
) {
    // White status and navigation bars with dark icons, so the icons stay visible on the light
    // background.
    ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .statusBarColorInt(ContextCompat.getColor(this, R.color.white))
        .statusBarDarkFont(true)
        .transparentStatusBar()
        .navigationBarColor("#FFFFFF")
        .init()
}

fun FragmentActivity.setDarkStatusBar() {
    // Black status bar with light icons, and the navigation bar is left as it was.
    ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .statusBarColorInt(Color.BLACK)
        .statusBarDarkFont(false)
        .init()

}

fun FragmentActivity.setStatusBar(
    colorDay: Int,
    colorNight: Int, //暂不使用该参数对夜间模式进行特殊适配
    fitsSystem: Boolean = true
) {
    // Only colorDay reaches the builder, and the icons are always dark.
    ImmersionBar.with(this)
        .fitsSystemWindows(fitsSystem)
        .statusBarColorInt(colorDay)
        .statusBarDarkFont(true)
        .init()

}



/**
 * 设置状态栏透明
 */
fun FragmentActivity.immersionStatusBarTransparent() {
    ImmersionBar.with(this)
        .fitsSystemWindows(false)
        .statusBarDarkFont(false)
        .transparentStatusBar()
        .init()
}

/**
 * 设置状态栏透明,并且带输入框的
 */
fun FragmentActivity.immersionStatusBarTransparentWithInput() {
    // Same as the function above, plus keyboardEnable so the layout is adjusted when the soft
    // keyboard opens.
    ImmersionBar.with(this)
        .fitsSystemWindows(false)
        .statusBarDarkFont(false)
        .keyboardEnable(true)
        .transparentStatusBar()  //透明状态栏，不写默认透明色
        .init()
}

/**
 * 沉浸式状态栏
 */
fun FragmentActivity.immersionStatusBar() {
    ImmersionBar.with(this)
        .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
        .fullScreen(false) //有导航栏的情况下,activity全屏显示,也就是activity最下面被导航栏覆盖,不写默认非全屏
        .statusBarDarkFont(false)
        .transparentStatusBar()
        .statusBarColorInt(getColor(com.nortavan.android.resource.R.color.surface_container1))
        .navigationBarColor("#000000")
        .init()
}

/**
 * 沉浸式状态栏
 */
fun FragmentActivity.immersionStatusBar(color: Int) {
    // Here color is a colour resource id, and getColor resolves it for the status bar.
    ImmersionBar.with(this)
        .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
        .fullScreen(false) //有导航栏的情况下,activity全屏显示,也就是activity最下面被导航栏覆盖,不写默认非全屏
        .statusBarDarkFont(false)
        .transparentStatusBar()
        .statusBarColorInt(getColor(color))
        .navigationBarColor(color)
        .init()
}

/**
 * 沉浸式状态栏
 */
fun FragmentActivity.immersionStatusBarInput() {
    ImmersionBar.with(this)
        .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
        .fullScreen(false) //有导航栏的情况下,activity全屏显示,也就是activity最下面被导航栏覆盖,不写默认非全屏
        .statusBarDarkFont(false)
        .transparentStatusBar()
        .keyboardEnable(true)
        .statusBarColorInt(getColor(com.nortavan.android.resource.R.color.surface_container1))
        .navigationBarColor("#000000")
        .init()
}

/**
 * 沉浸式状态栏
 */
fun FragmentActivity.immersionStatusBarInput(v: View) {
    // Instead of fitsSystemWindows, titleBarMarginTop gives v a top margin equal to the status bar
    // height, so only that view moves down.
    ImmersionBar.with(this)
        .titleBarMarginTop(v)
        .fullScreen(false) //有导航栏的情况下,activity全屏显示,也就是activity最下面被导航栏覆盖,不写默认非全屏
        .statusBarDarkFont(false)
        .transparentStatusBar()
        .keyboardEnable(true)
        .init()
}

/**
 * 透明沉浸式状态栏
 */
fun FragmentActivity.transparentStatusBar() {
    val win = window
    win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // The window paints statusBarColor only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
    // FLAG_TRANSLUCENT_STATUS is cleared.
    win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    val decorView = win.decorView
    val option = (
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    // The assignment replaces any flags set earlier on the decor view instead of adding to them.
    decorView.systemUiVisibility = option
    win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    win.statusBarColor = Color.TRANSPARENT
    val parent = win.findViewById<View>(android.R.id.content) as ViewGroup
    // The content frame's first child is the activity's own layout root. It is null when no
    // content has been set, hence the safe calls.
    val mContentView = parent.getChildAt(0)
    mContentView?.let { ViewCompat.setFitsSystemWindows(it, false) }
    mContentView?.let { ViewCompat.requestApplyInsets(it) }
}

/**
 * immersionStatusBar in the form some callers use, with the activity passed first.
 */
@JvmName("immersionStatusBarOf")
fun immersionStatusBar(activity: FragmentActivity) = activity.immersionStatusBar()

@JvmName("immersionStatusBarColorOf")
fun immersionStatusBar(activity: FragmentActivity, color: Int) = activity.immersionStatusBar(color)

@JvmName("immersionStatusBarInputOf")
fun immersionStatusBarInput(activity: FragmentActivity) = activity.immersionStatusBarInput()

