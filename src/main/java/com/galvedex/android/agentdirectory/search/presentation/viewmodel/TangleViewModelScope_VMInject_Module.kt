/*
 * Supplies a SearchViewModel to the TangleViewModelScope graph by resolving six providers and
 * handing the resulting services to the view model's constructor.
 */
package com.galvedex.android.agentdirectory.search.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.agentdirectory.search.domain.service.LocationService
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAgentFinderSearchHistoryUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAutocompleteResultsUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SaveAgentFinderSearchUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SearchAnalyticsUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SearchTelemetryUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Creates instances of [SearchViewModel] for the Tangle view model scope.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(SearchViewModel::class)
  fun multibind_SearchViewModel(viewModel: SearchViewModel): ViewModel

  /**
   * Companion members can be called on the interface name, which is how the factory below reaches
   * provide_SearchViewModel.
   */
  public companion object {
    /**
     * Each call resolves every provider once, in declaration order, so a view model gets whatever
     * instances the providers return at that moment; whether those are shared or new depends on
     * their bindings.
     */
    @Provides
    public fun provide_SearchViewModel(
      getAutocompleteResultsUseCase: Provider<GetAutocompleteResultsUseCase>,
      locationService: Provider<LocationService>,
      saveSearchUseCase: Provider<SaveAgentFinderSearchUseCase>,
      getSearchHistoryUseCase: Provider<GetAgentFinderSearchHistoryUseCase>,
      searchAnalyticsUseCase: Provider<SearchAnalyticsUseCase>,
      searchTelemetryUseCase: Provider<SearchTelemetryUseCase>
    ): SearchViewModel {
      // Each provider parameter is shadowed by its resolved value, so the constructor call below
      // works with plain services.
      val getAutocompleteResultsUseCase = getAutocompleteResultsUseCase.get()

      val locationService = locationService.get()

      val saveSearchUseCase = saveSearchUseCase.get()

      val getSearchHistoryUseCase = getSearchHistoryUseCase.get()

      val searchAnalyticsUseCase = searchAnalyticsUseCase.get()

      val searchTelemetryUseCase = searchTelemetryUseCase.get()

      // Positional arguments follow the constructor's parameter order.
      return SearchViewModel(getAutocompleteResultsUseCase,
          locationService, saveSearchUseCase, getSearchHistoryUseCase,
          searchAnalyticsUseCase, searchTelemetryUseCase)
    }
  }
}
