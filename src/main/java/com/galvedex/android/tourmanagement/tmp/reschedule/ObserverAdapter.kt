/*
 * Wraps a Kotlin lambda as a lifecycle Observer, so two adapters built from the same function
 * compare equal.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        when (other) {
            is Observer<*> -> other is FunctionAdapter && functionDelegate == other.functionDelegate
            else -> false
        }

    /**
     * Hashes the same delegate that equals compares, so equal adapters stay consistent in sets and
     * maps.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
