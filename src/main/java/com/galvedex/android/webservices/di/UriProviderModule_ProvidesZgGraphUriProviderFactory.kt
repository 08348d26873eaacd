/*
 * Builds the ZgGraph UriProvider on request: the Factory holds the module and a SharedPreferences
 * Provider, and get() resolves that Provider before delegating to the static helper. The helper
 * can also be called directly with an already-resolved SharedPreferences, skipping the Provider.
 */
package com.galvedex.android.webservices.di

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.UriProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class UriProviderModule_ProvidesZgGraphUriProviderFactory(
    private val module: UriProviderModule,
    private val sharedPreferences: Provider<SharedPreferences>
) : Factory<UriProvider> {
    public override fun get(): UriProvider = providesZgGraphUriProvider(module,
            sharedPreferences.get())

    public companion object {
        @JvmStatic
        public fun create(module: UriProviderModule, sharedPreferences:
                Provider<SharedPreferences>): UriProviderModule_ProvidesZgGraphUriProviderFactory =
                UriProviderModule_ProvidesZgGraphUriProviderFactory(module, sharedPreferences)

        // Preconditions.checkNotNull throws on a null module result, so a missing provider fails
        // here rather than at its first use.
        @JvmStatic
        public fun providesZgGraphUriProvider(module: UriProviderModule, sharedPreferences:
                SharedPreferences): UriProvider =
                Preconditions.checkNotNull(module.providesZgGraphUriProvider(sharedPreferences),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
