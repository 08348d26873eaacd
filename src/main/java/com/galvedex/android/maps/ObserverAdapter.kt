/*
 * Lets a plain function be registered and later removed as a LiveData Observer, since two adapters
 * wrapping the same function compare equal.
 */
package com.galvedex.android.maps

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData Observer; equality and hash follow the wrapped function.
 */
private class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(data: Any?) {
        function.invoke(data)
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter, and hashCode hashes the
     * same delegate, so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
