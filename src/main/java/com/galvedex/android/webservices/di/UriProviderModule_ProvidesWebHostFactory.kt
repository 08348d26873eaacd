/*
 * Supplies WebHost through a Dagger Factory by reading SharedPreferences from its Provider and
 * passing it to UriProviderModule. create() only pairs the module with the Provider; no
 * preferences are read until get() runs.
 */
package com.galvedex.android.webservices.di

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class UriProviderModule_ProvidesWebHostFactory(
    private val module: UriProviderModule,
    private val sharedPreferences: Provider<SharedPreferences>
) : Factory<WebHost> {
    public override fun get(): WebHost = providesWebHost(module, sharedPreferences.get())

    public companion object {
        @JvmStatic
        public fun create(module: UriProviderModule, sharedPreferences:
                Provider<SharedPreferences>): UriProviderModule_ProvidesWebHostFactory =
                UriProviderModule_ProvidesWebHostFactory(module, sharedPreferences)

        // Throws NullPointerException with the message below if the module yields null, so callers
        // of get() never receive a null WebHost.
        @JvmStatic
        public fun providesWebHost(module: UriProviderModule, sharedPreferences: SharedPreferences):
                WebHost = Preconditions.checkNotNull(module.providesWebHost(sharedPreferences),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
