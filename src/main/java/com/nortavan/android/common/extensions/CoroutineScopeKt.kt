/*
 * Starts coroutines in a given scope with a CoroutineExceptionHandler attached, so failures reach
 * a callback the caller supplies. The variants differ only in dispatcher: Main, IO, one passed in,
 * or whatever the scope already uses. The IO variant hands its errors to launchMain, so the
 * callback runs on the main thread. None returns the Job, so callers can't cancel or join what
 * they start.
 */
package com.nortavan.android.common.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchTryCatch(
    block: suspend CoroutineScope.() -> Unit,
    catchBlock: ((Throwable) -> Unit)?,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    // With a null catchBlock, failures reaching this handler are dropped without any report.
    val handler = CoroutineExceptionHandler { _, error ->
        catchBlock?.invoke(error)
    }
    // The dispatcher and the handler combine into one context; their keys differ, so neither
    // replaces the other.
    this.launch(dispatcher + handler) {
        block()
    }
}

fun CoroutineScope.launchTryCatch(block: suspend CoroutineScope.() -> Unit) {
    val handler = CoroutineExceptionHandler { _, error ->
        error.printStackTrace()
    }
    this.launch(Dispatchers.Main + handler) {
        try {
            block()
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }
}

fun CoroutineScope.launch(
    `catch`: (Throwable) -> Unit = { },
    block: suspend () -> Unit = { }
) {
    val handler = CoroutineExceptionHandler { _, error ->
        `catch`(error)
        // catch runs first; if it throws, the stack trace is not printed.
        error.printStackTrace()
    }
    // No dispatcher is given, so the coroutine runs on whatever dispatcher the scope's context
    // supplies.
    this.launch(handler) {
        block()
    }
}

fun CoroutineScope.launchIo(
    `catch`: (Throwable) -> Unit = { },
    block: suspend () -> Unit = { }
) {
    // Errors are reported back on the main thread
    val handler = CoroutineExceptionHandler { _, error ->
        launchMain {
            `catch`(error)
            error.printStackTrace()
        }
    }
    this.launch(handler + Dispatchers.IO) {
        block()
    }
}

fun CoroutineScope.launchMain(
    `catch`: (Throwable) -> Unit = { },
    block: suspend () -> Unit = { }
) {
    val handler = CoroutineExceptionHandler { _, error ->
        `catch`(error)
        error.printStackTrace()
    }
    this.launch(handler + Dispatchers.Main) {
        block()
    }
}

// launchIo and launchMain in the form some callers use, with the scope passed first.

@JvmName("launchIoOf")
fun launchIo(scope: CoroutineScope, `catch`: (Throwable) -> Unit = { }, block: suspend () -> Unit = { }) =
    scope.launchIo(`catch`, block)

@JvmName("launchMainOf")
fun launchMain(scope: CoroutineScope, `catch`: (Throwable) -> Unit = { }, block: suspend () -> Unit = { }) =
    scope.launchMain(`catch`, block)

@JvmName("launchTryCatchOf")
fun launchTryCatch(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    catchBlock: ((Throwable) -> Unit)?,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) = scope.launchTryCatch(block, catchBlock, dispatcher)

