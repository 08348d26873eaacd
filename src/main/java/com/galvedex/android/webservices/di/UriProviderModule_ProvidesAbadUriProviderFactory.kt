/*
 * Dagger factory for the qualified Abad UriProvider: get() pulls SharedPreferences from its
 * provider on each call and delegates to the module, so each get() returns a new
 * PreferencesUriProvider. The static helper turns a null module result into an exception with the
 * given message.
 */
package com.galvedex.android.webservices.di

import android.content.SharedPreferences
import com.galvedex.android.webservices.UriProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UriProviderModule_ProvidesAbadUriProviderFactory(
  private val module: UriProviderModule,
  private val sharedPreferences: Provider<SharedPreferences>
) : Factory<UriProvider> {
  override fun `get`(): UriProvider = providesAbadUriProvider(module, sharedPreferences.get())

  companion object {
    // create() only stores the module and the provider, and reads no preferences until get() is
    // called.
    @JvmStatic
    fun create(
      module: UriProviderModule,
      sharedPreferences: Provider<SharedPreferences>,
    ): UriProviderModule_ProvidesAbadUriProviderFactory =
        UriProviderModule_ProvidesAbadUriProviderFactory(module, sharedPreferences)

    // Callers that already hold the SharedPreferences can use this directly, without going through
    // the Provider.
    @JvmStatic
    fun providesAbadUriProvider(module: UriProviderModule, sharedPreferences: SharedPreferences):
        UriProvider = Preconditions.checkNotNull(
            module.providesAbadUriProvider(sharedPreferences),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
