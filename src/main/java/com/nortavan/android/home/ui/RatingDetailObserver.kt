/*
 * Adapts a Kotlin function to a lifecycle Observer by passing each changed value to it. Equality
 * and hashCode come from the wrapped function, so two such observers wrapping the same function
 * compare equal.
 */
package com.nortavan.android.home.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class RatingDetailObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
