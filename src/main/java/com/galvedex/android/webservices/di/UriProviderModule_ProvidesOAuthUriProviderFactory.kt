/*
 * Dagger Factory for the OAuth UriProvider: get() pulls SharedPreferences from its Provider at the
 * moment of the call and hands it, with the module, to the static helper that calls
 * UriProviderModule and rejects a null result.
 */
package com.galvedex.android.webservices.di

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.UriProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class UriProviderModule_ProvidesOAuthUriProviderFactory(
    private val module: UriProviderModule,
    private val sharedPreferences: Provider<SharedPreferences>
) : Factory<UriProvider> {
    /**
     * Nothing is cached here, so every get() calls the module method again with whatever
     * SharedPreferences the Provider yields.
     */
    public override fun get(): UriProvider = providesOAuthUriProvider(module,
            sharedPreferences.get())

    public companion object {
        @JvmStatic
        public fun create(module: UriProviderModule, sharedPreferences:
                Provider<SharedPreferences>): UriProviderModule_ProvidesOAuthUriProviderFactory =
                UriProviderModule_ProvidesOAuthUriProviderFactory(module, sharedPreferences)

        @JvmStatic
        public fun providesOAuthUriProvider(module: UriProviderModule, sharedPreferences:
                SharedPreferences): UriProvider =
                Preconditions.checkNotNull(module.providesOAuthUriProvider(sharedPreferences),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
