/*
 * Dagger factory that makes a new BdpScreenProvider on every get call, each time resolving a
 * ViewModelProvider.Factory and the two full-screen destinations from the injected Providers.
 */
package com.galvedex.android.bdp.framework.ui.impl

import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryNavDestination
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalFullScreenContactFormNavDestination
import dagger.internal.Factory
import javax.inject.Provider

public class BdpScreenProvider_Factory(
  private val hdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>,
  private val fullScreenMediaDestination: Provider<HdpMediaFullScreenGalleryNavDestination>,
  private val fullScreenContactFormDestination: Provider<RentalFullScreenContactFormNavDestination>,
) : Factory<BdpScreenProvider> {
  override fun get(): BdpScreenProvider = newInstance(
    hdpComposableViewModelFactory.get(),
    fullScreenMediaDestination.get(),
    fullScreenContactFormDestination.get(),
  )

  public companion object {
    // @JvmStatic lets Java callers invoke create directly on the class instead of through the
    // Companion instance.
    @JvmStatic
    public fun create(
      hdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>,
      fullScreenMediaDestination: Provider<HdpMediaFullScreenGalleryNavDestination>,
      fullScreenContactFormDestination: Provider<RentalFullScreenContactFormNavDestination>,
    ): BdpScreenProvider_Factory = BdpScreenProvider_Factory(
      hdpComposableViewModelFactory,
      fullScreenMediaDestination,
      fullScreenContactFormDestination,
    )

    @JvmStatic
    public fun newInstance(
      hdpComposableViewModelFactory: ViewModelProvider.Factory,
      fullScreenMediaDestination: HdpMediaFullScreenGalleryNavDestination,
      fullScreenContactFormDestination: RentalFullScreenContactFormNavDestination,
    ): BdpScreenProvider = BdpScreenProvider(
      hdpComposableViewModelFactory,
      fullScreenMediaDestination,
      fullScreenContactFormDestination,
    )
  }
}
