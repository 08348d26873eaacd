/*
 * Registers two view models with Dagger for the Tangle view-model scope so each can be looked up
 * by its class. Each `@Binds @IntoMap` entry keys one view model type into a map of `ViewModel`
 * bindings. The concrete instance behind each entry comes from the matching `@Provides` method in
 * the companion object. That method resolves every `Provider` argument and calls the constructor.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.feature.savehomes.experimentation.HomeTrackerDeprecationTreatmentUseCase
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.feature.savehomes.network.api.IHomeTrackerApi
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into whichever component carries `TangleViewModelScope`, so these map
 * entries exist only there.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(HomeTrackerPageViewModel::class)
    fun multibind_HomeTrackerPageViewModel(viewModel: HomeTrackerPageViewModel): ViewModel

    /**
     * The class key must be unique in the map; binding a second entry under
     * `SavedHomesTrackerViewModel::class` would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedHomesTrackerViewModel::class)
    fun multibind_SavedHomesTrackerViewModel(viewModel: SavedHomesTrackerViewModel): ViewModel

    public companion object {
        /**
         * Runs once, when the companion class is first initialized; it passes a fixed id to
         * `ReaperInternal.logMethodEntry` and does not affect what is provided.
         */
        init {
            ReaperInternal.logMethodEntry(7001450731514075076L)
        }

        /**
         * Every call invokes `get()` on all six providers at once and builds a new view model,
         * passing them positionally. The argument order must follow the constructor's parameter
         * order.
         */
        @Provides
        public fun provide_HomeTrackerPageViewModel(
            propertyTagManager: Provider<PropertyTagManagerInterface>,
            homeTrackerApi: Provider<IHomeTrackerApi>,
            loginManagerInterface: Provider<LoginManagerInterface>,
            apolloClient: Provider<ZillowApolloClient>,
            homeTrackerDeprecationTreatmentUseCase: Provider<HomeTrackerDeprecationTreatmentUseCase>,
            telemetry: Provider<Telemetry>,
        ): HomeTrackerPageViewModel = HomeTrackerPageViewModel(
            propertyTagManager.get(),
            homeTrackerApi.get(),
            loginManagerInterface.get(),
            apolloClient.get(),
            homeTrackerDeprecationTreatmentUseCase.get(),
            telemetry.get(),
        )

        /**
         * Same pattern with four dependencies: `loginManager`, `manager`, `buildInfo` and the
         * total-monthly-price use case are resolved in that order and passed to the constructor.
         */
        @Provides
        public fun provide_SavedHomesTrackerViewModel(
            loginManager: Provider<LoginManagerInterface>,
            manager: Provider<HomeTrackerSaveHomesInterface>,
            buildInfo: Provider<BuildInfo>,
            getTotalMonthlyPriceFeatureUseCase:
                Provider<GetTotalMonthlyPriceFeatureUseCase>,
        ): SavedHomesTrackerViewModel =
            SavedHomesTrackerViewModel(
                loginManager.get(),
                manager.get(),
                buildInfo.get(),
                getTotalMonthlyPriceFeatureUseCase.get(),
            )
    }
}
