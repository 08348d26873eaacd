/*
 * Registers ComposeMapViewModel with Dagger in the Tangle view-model scope, both as an entry in a
 * map of ViewModel instances keyed by class and as a directly provided type. The bind method adds
 * the map entry, and the companion provide method builds the instance that entry resolves to from
 * seven dependencies.
 */
package com.galvedex.android.maps.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.maps.usecase.GoogleMapsRendererLoggingUseCase
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.MapsComboProvider
import com.galvedex.android.webservices.map.GetMapTileDataApi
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
    /**
     * The map key is the ComposeMapViewModel class, so a lookup with that key returns this
     * instance typed as ViewModel.
     */
    @Binds
    @IntoMap
    @ClassKey(ComposeMapViewModel::class)
    fun multibind_ComposeMapViewModel(viewModel: ComposeMapViewModel): ViewModel

    public companion object {
        @Provides
        public fun provide_ComposeMapViewModel(
            getMapTileDataApi: Provider<GetMapTileDataApi>,
            mapsComboProvider: Provider<MapsComboProvider>,
            activityProvider: Provider<ActivityProvider>,
            timeProvider: Provider<TimeProvider>,
            telemetry: Provider<Telemetry>,
            logger: Provider<Logger>,
            googleMapsRendererLoggingUseCase: Provider<GoogleMapsRendererLoggingUseCase>
        ): ComposeMapViewModel {
            // Each provider's get() is called once per build, so every call to this method yields
            // a new ComposeMapViewModel.
            return ComposeMapViewModel(
                getMapTileDataApi.get(),
                mapsComboProvider.get(),
                activityProvider.get(),
                timeProvider.get(),
                telemetry.get(),
                logger.get(),
                googleMapsRendererLoggingUseCase.get()
            )
        }
    }
}
