/*
 * Runs polling tasks that repeat until the task itself reports it is done. addTask stores the task
 * by id and runs it at once; when the task's callback delivers a result, taskEnd either drops it
 * or posts a delayed main-thread message whose what is the task id. handleMessage looks that id up
 * again and reruns the task.
 */
package com.nortavan.android.common.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * desc : 轮询管理
 */
object LoopQueryTaskManager {

    /**
     * Keyed by taskId: adding a task with an existing id replaces the older one, and its pending
     * message then runs the new task.
     */
    private val mTaskMap = ConcurrentHashMap<Int, LoopTask<*>>()

    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // After cancelTask the lookup gives null and startTask returns without work.
            startTask(mTaskMap[msg.what])
        }
    }

    /**
     * 轮询时间
     */
    private const val LOOP_INTERVAL_TIME = 5000L

    /**
     * 添加轮询任务
     */
    fun <T> addTask(task: LoopTask<T>) {
        mTaskMap[task.taskId] = task
        startTask(task)
    }

    /**
     * 取消任务
     */
    fun cancelTask(taskId: Int) {
        Log.e("zmz_loop", taskId.toString() + "取消轮询...")
        mHandler.removeMessages(taskId)
        mTaskMap.remove(taskId)
    }

    /**
     * 执行任务
     */
    private fun <T> startTask(task: LoopTask<T>?) {
        if (task == null) return

        // 防止重复
        mHandler.removeMessages(task.taskId)

        Log.e("zmz_loop", task.taskId.toString() + "任务开始执行：")

        // 执行任务
        task.startTask {
            Log.e("zmz_loop", task.taskId.toString() + "任务执行完成:$it")

            if (task.taskEnd(it)) {
                mTaskMap.remove(task.taskId)
                Log.e("zmz_loop", "停止轮循！")
            } else {
                Log.e("zmz_loop", "继续轮询...")
                // The 5000 ms delay counts from when the result arrives, not from when the task
                // started.
                mHandler.sendEmptyMessageDelayed(task.taskId, LOOP_INTERVAL_TIME)
            }
        }
    }

    abstract class LoopTask<T>(val taskId: Int) {

        /**
         * 开始任务
         * @param callback 执行完成回调
         */
        abstract fun startTask(callback: (T) -> Unit)

        /**
         * 是否已结束任务  true：任务结束 false：继续轮询任务
         */
        abstract fun taskEnd(response: T): Boolean
    }
}
