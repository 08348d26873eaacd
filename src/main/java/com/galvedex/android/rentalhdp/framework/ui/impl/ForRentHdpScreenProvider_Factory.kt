/*
 * Builds ForRentHdpScreenProvider instances for Dagger from three providers: a
 * ViewModelProvider.Factory, a full-screen contact form destination and a full-screen media
 * gallery destination. create only stores the providers and resolves nothing. Each call to get
 * resolves the providers at that moment and
 * passes the results to newInstance, so every get returns a new screen provider.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl

import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryNavDestination
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalFullScreenContactFormNavDestination
import dagger.internal.Factory
import javax.inject.Provider

public class ForRentHdpScreenProvider_Factory(
    private val viewModelFactory: Provider<ViewModelProvider.Factory>,
    private val fullScreenContactFormDestination: Provider<RentalFullScreenContactFormNavDestination>,
    private val fullScreenMediaGalleryDestination: Provider<HdpMediaFullScreenGalleryNavDestination>,
) : Factory<ForRentHdpScreenProvider> {
    override fun `get`(): ForRentHdpScreenProvider = newInstance(
            viewModelFactory.get(),
            fullScreenContactFormDestination.get(),
            fullScreenMediaGalleryDestination.get()
        )

    public companion object {
        @JvmStatic
        public fun create(
            viewModelFactory: Provider<ViewModelProvider.Factory>,
            fullScreenContactFormDestination: Provider<RentalFullScreenContactFormNavDestination>,
            fullScreenMediaGalleryDestination: Provider<HdpMediaFullScreenGalleryNavDestination>,
        ): ForRentHdpScreenProvider_Factory =
            ForRentHdpScreenProvider_Factory(viewModelFactory, fullScreenContactFormDestination,
            fullScreenMediaGalleryDestination)

        // Builds the screen provider from dependencies that are already resolved, so it needs no
        // providers; get uses it too.
        @JvmStatic
        public fun newInstance(
            viewModelFactory: ViewModelProvider.Factory,
            fullScreenContactFormDestination: RentalFullScreenContactFormNavDestination,
            fullScreenMediaGalleryDestination: HdpMediaFullScreenGalleryNavDestination,
        ): ForRentHdpScreenProvider = ForRentHdpScreenProvider(viewModelFactory,
            fullScreenContactFormDestination, fullScreenMediaGalleryDestination)
    }
}
