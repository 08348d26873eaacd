/*
 * Wraps a Kotlin lambda as a LiveData Observer that hands each emitted value, null included,
 * directly to the lambda. Equality and hashing both follow the wrapped function rather than the
 * adapter instance.
 */
package com.galvedex.android.re.ui.homesmapscreen

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class RealEstateMapFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * A match is any observer that is also a FunctionAdapter exposing an equal function delegate,
     * so two adapters around the same lambda compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
