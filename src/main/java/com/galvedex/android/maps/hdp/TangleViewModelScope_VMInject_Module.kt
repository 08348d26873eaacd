/*
 * Registers HdpMapViewModel with Dagger for Tangle's view-model scope, and Anvil's ContributesTo
 * merges the module into that scope's component. The @Binds method adds the instance, typed as
 * ViewModel, to a map keyed by its class, so a lookup by class finds it. The companion @Provides
 * method builds the instance, calling get on each of the three providers once per construction.
 */
package com.galvedex.android.maps.hdp

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(HdpMapViewModel::class)
    fun multibind_HdpMapViewModel(viewModel: HdpMapViewModel): ViewModel

    companion object {
        /**
         * Dependencies are resolved only when a view model is built, so each instance gets
         * whatever the providers return at that moment.
         */
        @Provides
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
