/*
 * Builds a TourActionsViewModel from seven injected providers and contributes that recipe to the
 * TangleViewModelScope component through Anvil. Six providers are resolved on the spot and their
 * values are handed to the constructor. The ZgTour provider is passed through unresolved, so the
 * view model decides when to ask for the tour.
 */
package com.galvedex.android.tourmanagement.actions.impl.presenter

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.tourmanagement.actions.impl.repository.TourActionsRepository
import com.callano.android.touring.ZgTour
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
    @ClassKey(TourActionsViewModel::class)
    fun multibind_TourActionsViewModel(viewModel: TourActionsViewModel): ViewModel

    companion object {
        /**
         * Each call constructs a new view model. The argument order must match the
         * TourActionsViewModel constructor, with zgTourProvider in fourth place.
         */
        @Provides
        fun provide_TourActionsViewModel(
            tourActionsRepository: Provider<TourActionsRepository>,
            externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
            navActionHandler: Provider<NavActionHandler>,
            zgTourProvider: Provider<ZgTour>,
            defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
            ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
            analyticsTracker: Provider<SimpleAnalyticsTracker>
        ): TourActionsViewModel {
            // Because get() is called here, an exception from any dependency surfaces before the
            // view model exists.
            return TourActionsViewModel(
                tourActionsRepository.get(),
                externalRouteProvider.get(),
                navActionHandler.get(),
                zgTourProvider,
                defaultNavigationUseCase.get(),
                ctaProviderUrlUseCase.get(),
                analyticsTracker.get()
            )
        }
    }
}
