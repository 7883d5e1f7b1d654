/*
 * Polls for new notifications through LoopQueryTaskManager and passes each result to registered
 * listeners. startLooper registers a loop task whose startTask fetches from the service and hands
 * the data to callback. Its taskEnd then forwards that response to every entry in mResultListener
 * via launchMain. cancelLooper removes the task by the same id, while addCallback and
 * removeCallback manage the shared listener list.
 */
package com.nortavan.android.message.util

import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.common.manager.LoopQueryTaskManager
import com.nortavan.android.games.repository.DataSource
import com.nortavan.android.message.bean.NotificationCountBean
import kotlinx.coroutines.GlobalScope

object NotificationQueryWork {

    /**
     * startLooper and cancelLooper both use this value, so the cancel only reaches the task
     * registered here.
     */
    const val LOOP_TASK_ID = 1

    private val mResultListener = arrayListOf<(NotificationCountBean?) -> Unit>()

    private val dataSource by lazy {
        DataSource()
    }

    fun startLooper() {
        LoopQueryTaskManager.addTask(object :
            LoopQueryTaskManager.LoopTask<NotificationCountBean?>(LOOP_TASK_ID) {

            override fun taskEnd(response: NotificationCountBean?): Boolean {
                GlobalScope.launchMain {
                    mResultListener.forEach {
                        it.invoke(response)
                    }
                }
                //临时完成任务，不需要取消执行
                return false
            }

            override fun startTask(callback: (NotificationCountBean?) -> Unit) {
                GlobalScope.launchIo {
                    try {
                        //获取新的通知
                        val response = dataSource.service.getNotificationHasNew()
                        callback(response.data)
                    } catch (e: Exception) {
                        // A failed request also reports null, so listeners cannot tell it apart
                        // from a response whose data is null.
                        callback(null)
                    }
                }
            }

        })
    }

    fun cancelLooper() {
        LoopQueryTaskManager.cancelTask(LOOP_TASK_ID)
    }

    fun addCallback(callback: (NotificationCountBean?) -> Unit) {
        // Lambdas compare by identity, so the same instance is stored only once, and
        // removeCallback must be given that same instance.
        if (!mResultListener.contains(callback)) {
            mResultListener.add(callback)
        }
    }

    fun removeCallback(callback: (NotificationCountBean?) -> Unit) {
        mResultListener.remove(callback)
    }

}
