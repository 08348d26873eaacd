/*
 * Binds an unqualified Boolean to BuildInfo.isDebuggable(), so any plain Boolean injected from
 * this graph is the debuggable flag.
 */
package com.galvedex.android.rentals.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
object RentalsAppInfoModule {
    @Provides
    fun providesDebugging(buildInfo: BuildInfo): Boolean {
        return buildInfo.isDebuggable()
    }
}
