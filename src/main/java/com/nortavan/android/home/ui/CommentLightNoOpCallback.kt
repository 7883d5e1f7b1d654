/*
 * A shared, stateless callback that accepts a nullable string and ignores it.
 */
package com.nortavan.android.home.ui

/**
 * 点亮逻辑单例空方法，成功不处理
 */
object CommentLightNoOpCallback : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
    }

}
