/*
 * Wraps a one-argument lambda as an androidx Observer and passes each changed value to it.
 * Equality and hashing use the wrapped function, so two adapters around the same lambda are equal.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ZgTourTmpDetailObserverAdapter(
    private val function: Function1<*, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        (function as? Function1<Any?, Unit>)?.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any other observer that also exposes a function delegate counts as equal when the two
        // delegates are equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
