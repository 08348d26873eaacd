/*
 * Registers AgentFinderViewModel with Dagger for the TangleViewModelScope. Anvil adds this module
 * to that scope's component. The companion's provider method builds the view model from ten
 * injected dependencies. The binding then places the result in a map keyed by the view model's
 * class, so a lookup of a ViewModel by class can find it.
 */
package com.galvedex.android.agentdirectory.finder.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderAnalyticsUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderTelemetryUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.GetAgentFinderInitialPageUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.LoadMoreAgentsUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.SearchAgentsUseCase
import com.galvedex.android.agentdirectory.search.domain.service.LocationService
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAgentFinderSearchHistoryUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAutocompleteResultsUseCase
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * This adds a map entry whose key is AgentFinderViewModel's Class and whose value comes from
     * the AgentFinderViewModel binding supplied by provide_AgentFinderViewModel. A second
     * contribution with the same class key would make Dagger report a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(AgentFinderViewModel::class)
    fun multibind_AgentFinderViewModel(viewModel: AgentFinderViewModel): ViewModel

    companion object {
        @Suppress("UNUSED")
        @Provides
        fun provide_AgentFinderViewModel(
            getAgentFinderInitialPageUseCase: javax.inject.Provider<GetAgentFinderInitialPageUseCase>,
            searchAgentsUseCase: javax.inject.Provider<SearchAgentsUseCase>,
            loadMoreAgentsUseCase: javax.inject.Provider<LoadMoreAgentsUseCase>,
            locationService: Provider<LocationService>,
            agentFinderAnalyticsUseCase: Provider<AgentFinderAnalyticsUseCase>,
            getSearchHistoryUseCase: javax.inject.Provider<GetAgentFinderSearchHistoryUseCase>,
            getAutocompleteResultsUseCase: Provider<GetAutocompleteResultsUseCase>,
            agentFinderTelemetryUseCase: Provider<AgentFinderTelemetryUseCase>,
            timeProvider: javax.inject.Provider<TimeProvider>,
            externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>
        ): AgentFinderViewModel {
            // Every Provider is resolved with get() only when this method runs, so dependencies
            // are fetched only when a view model is built. There is no scope annotation, so each
            // request constructs a new AgentFinderViewModel. Through the import, Provider and
            // javax.inject.Provider name the same type.
            return AgentFinderViewModel(
                getAgentFinderInitialPageUseCase = getAgentFinderInitialPageUseCase.get(),
                searchAgentsUseCase = searchAgentsUseCase.get(),
                loadMoreAgentsUseCase = loadMoreAgentsUseCase.get(),
                locationService = locationService.get(),
                agentFinderAnalyticsUseCase = agentFinderAnalyticsUseCase.get(),
                getSearchHistoryUseCase = getSearchHistoryUseCase.get(),
                getAutocompleteResultsUseCase = getAutocompleteResultsUseCase.get(),
                agentFinderTelemetryUseCase = agentFinderTelemetryUseCase.get(),
                timeProvider = timeProvider.get(),
                externalRouteProvider = externalRouteProvider.get()
            )
        }
    }
}
