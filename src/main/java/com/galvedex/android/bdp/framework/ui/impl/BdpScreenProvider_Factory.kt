/*
 * Dagger factory that makes a new BdpScreenProvider on every get call, each time resolving a
 * ViewModelProvider.Factory from the injected Provider.
 */
package com.galvedex.android.bdp.framework.ui.impl

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import javax.inject.Provider

public class BdpScreenProvider_Factory(
  private val hdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>,
) : Factory<BdpScreenProvider> {
  override fun get(): BdpScreenProvider = newInstance(hdpComposableViewModelFactory.get())

  public companion object {
    // @JvmStatic lets Java callers invoke create directly on the class instead of through the
    // Companion instance.
    @JvmStatic
    public fun create(hdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>):
        BdpScreenProvider_Factory = BdpScreenProvider_Factory(hdpComposableViewModelFactory)

    @JvmStatic
    public fun newInstance(hdpComposableViewModelFactory: ViewModelProvider.Factory):
        BdpScreenProvider = BdpScreenProvider(hdpComposableViewModelFactory)
  }
}
