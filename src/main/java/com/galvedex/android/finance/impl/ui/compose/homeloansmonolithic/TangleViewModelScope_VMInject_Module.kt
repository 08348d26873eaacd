/*
 * Registers HomeLoansViewModel in the TangleViewModelScope graph as an entry in a map of ViewModel
 * instances keyed by class, so it can be found by its class. The companion's provider method
 * receives all eight dependencies wrapped in Provider and calls get() on each at build time. Every
 * dependency is therefore resolved afresh whenever a view model is made.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.impl.analytics.HomeLoansAnalyticsTracker
import com.galvedex.android.finance.impl.repository.HomeLoansRepository
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.yourteam.pub.analytics.YourTeamAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Module for contributing the view models to the TangleViewModelScope.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Binds the HomeLoansViewModel built by provide_HomeLoansViewModel into the ViewModel map
     * under the HomeLoansViewModel::class key; Dagger rejects a second entry with the same key in
     * the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeLoansViewModel::class)
    fun multibind_HomeLoansViewModel(viewModel: HomeLoansViewModel): ViewModel

    /**
     * Provides methods live in the companion so they can be called without an instance of this
     * interface.
     */
    companion object {
        /**
         * No scope annotation, so each request constructs a new view model; the Providers are
         * unwrapped at once, arguments are positional and must follow HomeLoansViewModel's
         * constructor order.
         */
        @Provides
        fun provide_HomeLoansViewModel(
            repository: Provider<HomeLoansRepository>,
            homeLoansActionAnalyticsResolvers: Provider<Set<HomeLoansActionAnalyticsResolver>>,
            externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
            analyticsTracker: Provider<HomeLoansAnalyticsTracker>,
            yourTeamAnalyticsTracker: Provider<YourTeamAnalyticsTracker>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            abadProvider: Provider<AbadProvider>,
            featureFlagManager: Provider<FeatureFlagManager>,
        ): HomeLoansViewModel =
            HomeLoansViewModel(
                repository.get(),
                homeLoansActionAnalyticsResolvers.get(),
                externalRouteProvider.get(),
                analyticsTracker.get(),
                yourTeamAnalyticsTracker.get(),
                telemetryContract.get(),
                abadProvider.get(),
                featureFlagManager.get(),
            )
    }
}
