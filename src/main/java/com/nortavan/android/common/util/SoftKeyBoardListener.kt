/*
 * Detects the soft keyboard showing or hiding by checking the activity window's visible height on
 * every global layout pass. The first pass stores a baseline. Later passes compare against the
 * last stored height, and a drop or rise of more than 200 pixels is reported to the listener as
 * show or hide with the size of the change. The new height then becomes the baseline. Smaller
 * changes are ignored and leave the baseline as it was.
 */
package com.nortavan.android.common.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

class SoftKeyBoardListener(activity: Activity) {
    private var rootView: View? = null//activity的根视图
    var rootViewVisibleHeight = 0//纪录根视图的显示高度
    var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null

    /**
     * The rename avoids a JVM signature clash with the setter generated for the
     * onSoftKeyBoardChangeListener property.
     */
    @JvmName("listenOnSoftKeyBoardChange")
    fun setOnSoftKeyBoardChangeListener(listener: OnSoftKeyBoardChangeListener?) {
        onSoftKeyBoardChangeListener = listener
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    init { //获取activity的根视图
        rootView = activity.window.decorView
        rootView!!.viewTreeObserver.addOnGlobalLayoutListener {
            //获取当前根视图在屏幕上显示的大小
            val r = Rect()
            rootView!!.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // Zero means no baseline yet, so the first layout only records the height.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }

            //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
            if (rootViewVisibleHeight == visibleHeight) {
                return@addOnGlobalLayoutListener
            }

            //根视图显示高度变小超过200，可以看作软键盘显示了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener!!.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                }
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            //根视图显示高度变大超过200，可以看作软键盘隐藏了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener!!.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                }
                rootViewVisibleHeight = visibleHeight
            }
        }
    }

}
