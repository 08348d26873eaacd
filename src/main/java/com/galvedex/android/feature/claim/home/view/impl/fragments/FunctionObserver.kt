/*
 * Adapts a Kotlin function into a LiveData Observer that hands each changed value straight to that
 * function.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import androidx.lifecycle.Observer
import com.emergetools.reaper.ReaperInternal
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    init {
        ReaperInternal.logMethodEntry(-7877336042531361143L)
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun onChanged(value: Any?) = this.function.invoke(value)

    override fun equals(other: Any?): Boolean =
        when {
            // Equal to any other observer adapter that wraps an equal function, which keeps equals
            // consistent with hashCode below.
            other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.functionDelegate
            else -> false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
