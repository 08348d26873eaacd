/*
 * Supplies a UriProvider for GdpGraph by taking SharedPreferences from its Provider and passing
 * them to the module's providesGdpGraphUriProvider. Every get asks the module again, so any reuse
 * depends on the scope that holds this factory.
 */
package com.galvedex.android.webservices.di

import android.content.SharedPreferences
import com.galvedex.android.webservices.UriProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class UriProviderModule_ProvidesGdpGraphUriProviderFactory(
  private val module: UriProviderModule,
  private val sharedPreferences: Provider<SharedPreferences>,
) : Factory<UriProvider> {
  /**
   * sharedPreferences.get() runs before the module call, so the preferences must be available
   * whenever a UriProvider is requested.
   */
  public override fun `get`(): UriProvider =
      providesGdpGraphUriProvider(module, sharedPreferences.get())

  public companion object {
    @JvmStatic
    public fun create(module: UriProviderModule, sharedPreferences: Provider<SharedPreferences>):
        UriProviderModule_ProvidesGdpGraphUriProviderFactory =
        UriProviderModule_ProvidesGdpGraphUriProviderFactory(module, sharedPreferences)

    // A null UriProvider from the module ends in an exception with the given message.
    @JvmStatic
    public fun providesGdpGraphUriProvider(module: UriProviderModule,
        sharedPreferences: SharedPreferences): UriProvider =
        Preconditions.checkNotNull(module.providesGdpGraphUriProvider(sharedPreferences),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
