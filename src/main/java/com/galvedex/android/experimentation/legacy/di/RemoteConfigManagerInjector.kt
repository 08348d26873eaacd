/*
 * Component accessor contributed to the app scope that lets code that is not injected obtain
 * Telemetry.
 */
package com.galvedex.android.experimentation.legacy.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector

@ContributesTo(AppScope::class)
interface RemoteConfigManagerInjector {
    fun telemetry(): Telemetry

    companion object {
        /**
         * Returns the accessor rather than the Telemetry, so callers chain telemetry() on the
         * result. The lookup goes through Injector on every call.
         */
        @JvmStatic
        @Deprecated("It'd be best if you used Dagger to provide this class")
        fun get(context: Context): RemoteConfigManagerInjector =
            Injector.injector(context, RemoteConfigManagerInjector::class.java)
    }
}
