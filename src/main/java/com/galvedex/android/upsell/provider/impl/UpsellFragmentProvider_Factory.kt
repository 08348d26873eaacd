/*
 * Builds UpsellFragmentProvider instances for Dagger: create only stores a provider of
 * MisoFragmentProvider, and get resolves it and hands the result to newInstance, which calls the
 * constructor.
 */
package com.galvedex.android.upsell.provider.impl

import com.galvedex.android.miso.upsell.pub.MisoFragmentProvider
import dagger.internal.Factory
import javax.inject.Provider

public class UpsellFragmentProvider_Factory(
  private val misoFragmentProvider: Provider<MisoFragmentProvider>,
) : Factory<UpsellFragmentProvider> {
  /**
   * Each call resolves the provider again and constructs a new instance.
   */
  override fun `get`(): UpsellFragmentProvider = newInstance(misoFragmentProvider.get())

  public companion object {
    @JvmStatic
    public fun create(misoFragmentProvider: Provider<MisoFragmentProvider>):
        UpsellFragmentProvider_Factory = 
        UpsellFragmentProvider_Factory(misoFragmentProvider)

    @JvmStatic
    public fun newInstance(misoFragmentProvider: MisoFragmentProvider): UpsellFragmentProvider =
        UpsellFragmentProvider(misoFragmentProvider)
  }
}
