/*
 * Registers SavedHomesListViewModel with Dagger for the Tangle view-model scope, contributed
 * through Anvil's ContributesTo so no component has to list this module by hand. The abstract
 * binding adds the view model to a map of ViewModel entries keyed by class, letting a factory find
 * it by its class. The companion provider builds each instance by pulling every constructor
 * dependency from its Provider at that moment.
 */
package com.galvedex.android.save.homes.list.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.save.homes.list.screen.SavedHomesListLoadingModuleType
import com.galvedex.android.save.homes.list.stateBuilder.SavedHomesListStateBuilder
import com.galvedex.android.save.homes.list.telemetry.SavedHomeListTelemetryEventHandler
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface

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
     * The key is the view-model class, so a second binding with the same class key in this scope
     * would be rejected by Dagger as a duplicate map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedHomesListViewModel::class)
    fun multibind_SavedHomesListViewModel(viewModel: SavedHomesListViewModel): ViewModel

    companion object {
        /**
         * Each call builds a new view model and calls get once on each Provider, so whether those
         * dependencies are shared across view models depends on how they are scoped elsewhere.
         */
        @Provides
        fun provide_SavedHomesListViewModel(
            savedHomesListStateBuilder: Provider<SavedHomesListStateBuilder>,
            loginManagerInterface: Provider<LoginManagerInterface>,
            propertyTagManager: Provider<PropertyTagManagerInterface>,
            savedHomesListLoadingModuleType: Provider<SavedHomesListLoadingModuleType>,
            homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
            savedHomeListTelemetryEventHandler: Provider<SavedHomeListTelemetryEventHandler>
        ): SavedHomesListViewModel {
            return SavedHomesListViewModel(
                savedHomesListStateBuilder = savedHomesListStateBuilder.get(),
                loginManagerInterface = loginManagerInterface.get(),
                propertyTagManager = propertyTagManager.get(),
                savedHomesListLoadingModuleType = savedHomesListLoadingModuleType.get(),
                homeTrackerSaveHomesInterface = homeTrackerSaveHomesInterface.get(),
                savedHomeListTelemetryEventHandler = savedHomeListTelemetryEventHandler.get(),
            )
        }
    }
}
