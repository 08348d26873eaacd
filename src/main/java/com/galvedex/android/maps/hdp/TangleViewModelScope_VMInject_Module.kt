package com.galvedex.android.maps.hdp

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Each Provider is resolved once, when the view model is created. The view model holds
         * those instances, not the Providers.
         */
        fun provide_HdpMapViewModel(
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            streetViewAvailabilityUseCase: Provider<StreetViewAvailabilityUseCase>,
            hdpMapStateBuilder: Provider<HdpMapStateBuilder>,
        ): HdpMapViewModel = HdpMapViewModel(
            dispatcherProvider.get(),
            streetViewAvailabilityUseCase.get(),
            hdpMapStateBuilder.get(),
        )
    }
}
