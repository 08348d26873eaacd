/*
 * Supplies HdpMapViewModel instances as a Dagger Factory by passing its three stored providers to
 * the module's companion provide method on each get. The static create method is how the factory
 * itself is built from those providers. provide_HdpMapViewModel wraps the module call in a null
 * check, turning a null result into a failure at the call site instead of a null view model.
 */
package com.galvedex.android.maps.hdp

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_HdpMapViewModelFactory(
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val streetViewAvailabilityUseCase: Provider<StreetViewAvailabilityUseCase>,
    private val hdpMapStateBuilder: Provider<HdpMapStateBuilder>,
) : Factory<HdpMapViewModel> {
    /**
     * Keeps no instance, so every get returns a newly constructed view model.
     */
    public override fun get(): HdpMapViewModel =
            provide_HdpMapViewModel(dispatcherProvider,
            streetViewAvailabilityUseCase, hdpMapStateBuilder)

    public companion object {
        @JvmStatic
        public fun create(dispatcherProvider: Provider<CoroutineDispatcherProvider>,
                streetViewAvailabilityUseCase: Provider<StreetViewAvailabilityUseCase>,
                hdpMapStateBuilder: Provider<HdpMapStateBuilder>):
                TangleViewModelScope_VMInject_Module_Companion_Provide_HdpMapViewModelFactory =
                TangleViewModelScope_VMInject_Module_Companion_Provide_HdpMapViewModelFactory(dispatcherProvider,
                streetViewAvailabilityUseCase, hdpMapStateBuilder)

        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // enforcing the non-null contract for Java callers.
        @JvmStatic
        public fun provide_HdpMapViewModel(dispatcherProvider: Provider<CoroutineDispatcherProvider>,
                streetViewAvailabilityUseCase: Provider<StreetViewAvailabilityUseCase>, hdpMapStateBuilder:
                Provider<HdpMapStateBuilder>): HdpMapViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_HdpMapViewModel(dispatcherProvider,
                streetViewAvailabilityUseCase, hdpMapStateBuilder),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
