/*
 * Contributes to TangleViewModelScope companion functions that build the three view models. Each
 * function takes javax.inject Providers and calls get() on every one while constructing the model.
 * Each dependency is therefore resolved at the moment a model is created, not when the module is
 * set up.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this interface, including its companion functions, into the component generated for
 * TangleViewModelScope.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(TemplatedHomeDetailsViewModel::class)
    fun multibind_TemplatedHomeDetailsViewModel(viewModel: TemplatedHomeDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PropertyDetailsViewModel::class)
    fun multibind_PropertyDetailsViewModel(viewModel: PropertyDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(InlineContactFormViewModel::class)
    fun multibind_InlineContactFormViewModel(viewModel: InlineContactFormViewModel): ViewModel

    companion object {
        /**
         * Both use cases are taken from their providers once per call, so each new view model gets
         * whatever instances the providers return at that time.
         */
        @Provides
        fun provide_TemplatedHomeDetailsViewModel(
            claimHomeUseCase: Provider<ClaimHomeUseCase>,
            confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>
        ) = TemplatedHomeDetailsViewModel(
            claimHomeUseCase= claimHomeUseCase.get(),
            confirmedOrVerifiedClaimedHomeUseCase = confirmedOrVerifiedClaimedHomeUseCase.get()
        )

        /**
         * Uses named arguments, so the order of the providers does not have to match the order of
         * the constructor parameters.
         */
        @Provides
        fun provide_PropertyDetailsViewModel(
            reUiAnalytics: Provider<REUIAnalyticsInterface>,
            zillowAnalytics: Provider<ZillowAnalyticsInterface>,
            propertyTagManager: Provider<PropertyTagManagerInterface>
        ) = PropertyDetailsViewModel(
            reUiAnalytics = reUiAnalytics.get(),
            zillowAnalytics = zillowAnalytics.get(),
            propertyTagManager = propertyTagManager.get()
        )

        /**
         * Arguments are positional here, so they must stay in the same order as
         * InlineContactFormViewModel's constructor: tour, touring analytics, then telemetry.
         */
        @Provides
        fun provide_InlineContactFormViewModel(
            zgTour: Provider<ZgTour>,
            touringAnalytics: Provider<TourAnalyticsContract>,
            tourTelemetry: Provider<ZgTourTelemetryContract>
        ) = InlineContactFormViewModel(
            zgTour.get(),
            touringAnalytics.get(),
            tourTelemetry.get()
        )
    }
}
