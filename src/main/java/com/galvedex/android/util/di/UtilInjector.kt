/*
 * Anvil merges this interface into the AppScope component to expose the ErrorReporter, and get
 * finds that component's UtilInjector through Injector.injector from a Context.
 */
package com.galvedex.android.util.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.reporting.ErrorReporter

@ContributesTo(AppScope::class)
interface UtilInjector {
    val errorReporter: ErrorReporter

    companion object {
        @JvmStatic
        fun get(context: Context): UtilInjector = Injector.injector(context, UtilInjector::class.java)
    }
}
