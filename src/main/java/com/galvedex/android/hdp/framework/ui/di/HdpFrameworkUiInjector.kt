package com.galvedex.android.hdp.framework.ui.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.reporting.ErrorReporter

/**
 * Anvil merges this interface into the AppScope component, which supplies errorReporter to the
 * listing page framework's UI helpers.
 */
@ContributesTo(AppScope::class)
interface HdpFrameworkUiInjector {
    val errorReporter: ErrorReporter

    companion object {
        @JvmStatic
        fun get(context: Context): HdpFrameworkUiInjector = Injector.injector(context, HdpFrameworkUiInjector::class.java)
    }
}
