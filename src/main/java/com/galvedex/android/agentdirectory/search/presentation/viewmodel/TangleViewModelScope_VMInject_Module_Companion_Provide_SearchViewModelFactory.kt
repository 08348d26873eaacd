/*
 * Wraps the module's provider method in a Dagger Factory so the graph can build a SearchViewModel
 * on demand. create stores the six providers. get passes them unchanged to
 * provide_SearchViewModel, which delegates to TangleViewModelScope_VMInject_Module and checks that
 * the result is non-null. No dependency is resolved until get is called.
 */
package com.galvedex.android.agentdirectory.search.presentation.viewmodel

import com.galvedex.android.agentdirectory.search.domain.service.LocationService
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAgentFinderSearchHistoryUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAutocompleteResultsUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SaveAgentFinderSearchUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SearchAnalyticsUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SearchTelemetryUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds providers rather than instances, so resolving dependencies is deferred until get and
 * repeated on every get call.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_SearchViewModelFactory(
  private val getAutocompleteResultsUseCase: Provider<GetAutocompleteResultsUseCase>,
  private val locationService: Provider<LocationService>,
  private val saveSearchUseCase: Provider<SaveAgentFinderSearchUseCase>,
  private val getSearchHistoryUseCase: Provider<GetAgentFinderSearchHistoryUseCase>,
  private val searchAnalyticsUseCase: Provider<SearchAnalyticsUseCase>,
  private val searchTelemetryUseCase: Provider<SearchTelemetryUseCase>,
) : Factory<SearchViewModel> {
  /**
   * Every call builds a new SearchViewModel from the stored providers, since the factory keeps no
   * cached instance.
   */
  override fun `get`(): SearchViewModel = provide_SearchViewModel(getAutocompleteResultsUseCase,
      locationService, saveSearchUseCase, getSearchHistoryUseCase, searchAnalyticsUseCase,
      searchTelemetryUseCase)

  public companion object {
    // JvmStatic exposes create as a static method, so Java callers need not go through Companion.
    @JvmStatic
    public fun create(
      getAutocompleteResultsUseCase: Provider<GetAutocompleteResultsUseCase>,
      locationService: Provider<LocationService>,
      saveSearchUseCase: Provider<SaveAgentFinderSearchUseCase>,
      getSearchHistoryUseCase: Provider<GetAgentFinderSearchHistoryUseCase>,
      searchAnalyticsUseCase: Provider<SearchAnalyticsUseCase>,
      searchTelemetryUseCase: Provider<SearchTelemetryUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_SearchViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_SearchViewModelFactory(
        getAutocompleteResultsUseCase, locationService, saveSearchUseCase, getSearchHistoryUseCase,
        searchAnalyticsUseCase, searchTelemetryUseCase)

    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module method returns null, and otherwise returns that same view model.
    @JvmStatic
    public fun provide_SearchViewModel(
      getAutocompleteResultsUseCase: Provider<GetAutocompleteResultsUseCase>,
      locationService: Provider<LocationService>,
      saveSearchUseCase: Provider<SaveAgentFinderSearchUseCase>,
      getSearchHistoryUseCase: Provider<GetAgentFinderSearchHistoryUseCase>,
      searchAnalyticsUseCase: Provider<SearchAnalyticsUseCase>,
      searchTelemetryUseCase: Provider<SearchTelemetryUseCase>,
    ): SearchViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_SearchViewModel(
        getAutocompleteResultsUseCase, locationService, saveSearchUseCase, getSearchHistoryUseCase,
        searchAnalyticsUseCase, searchTelemetryUseCase),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
