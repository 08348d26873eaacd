/*
 * Builds ForRentHdpScreenProvider instances for Dagger from two providers: one for a
 * ViewModelProvider.Factory and one for a full-screen contact form destination. create only stores
 * the providers and resolves nothing. Each call to get resolves both providers at that moment and
 * passes the results to newInstance, so every get returns a new screen provider.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl

import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalFullScreenContactFormNavDestination
import dagger.internal.Factory
import javax.inject.Provider

public class ForRentHdpScreenProvider_Factory(
    private val viewModelFactory: Provider<ViewModelProvider.Factory>,
    private val fullScreenContactFormDestination: Provider<RentalFullScreenContactFormNavDestination>,
) : Factory<ForRentHdpScreenProvider> {
    override fun `get`(): ForRentHdpScreenProvider = newInstance(
            viewModelFactory.get(),
            fullScreenContactFormDestination.get()
        )

    public companion object {
        @JvmStatic
        public fun create(
            viewModelFactory: Provider<ViewModelProvider.Factory>,
            fullScreenContactFormDestination: Provider<RentalFullScreenContactFormNavDestination>,
        ): ForRentHdpScreenProvider_Factory =
            ForRentHdpScreenProvider_Factory(viewModelFactory, fullScreenContactFormDestination)

        // Builds the screen provider from dependencies that are already resolved, so it needs no
        // providers; get uses it too.
        @JvmStatic
        public fun newInstance(
            viewModelFactory: ViewModelProvider.Factory,
            fullScreenContactFormDestination: RentalFullScreenContactFormNavDestination,
        ): ForRentHdpScreenProvider = ForRentHdpScreenProvider(viewModelFactory,
            fullScreenContactFormDestination)
    }
}
