/*
 * Lets a plain lambda act as an Observer. Two adapters that wrap the same function compare equal
 * and hash alike.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; equality follows the wrapped function.
internal class ZgTourFormInstantBookTimeManagementObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // A match must be both an Observer and a FunctionAdapter. Anything else, including null,
        // is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    /**
     * The hash comes from the wrapped function, so it agrees with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
