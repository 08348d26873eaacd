/*
 * Builds AgentFinderViewModel instances for Dagger by forwarding ten dependency providers to
 * TangleViewModelScope_VMInject_Module.Companion. The constructor is private, so the providers are
 * captured once through create and then held unchanged in final fields. Each get call passes the
 * providers themselves, not resolved values, to the static provide_AgentFinderViewModel. That
 * method delegates to the module and rejects a null result. Whether and when each dependency is
 * resolved is decided by the module method. Callers that already hold javax.inject providers can
 * use the static method without building a factory instance.
 */
package com.galvedex.android.agentdirectory.finder.presentation.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderAnalyticsUseCase;
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderTelemetryUseCase;
import com.galvedex.android.agentdirectory.finder.domain.usecase.GetAgentFinderInitialPageUseCase;
import com.galvedex.android.agentdirectory.finder.domain.usecase.LoadMoreAgentsUseCase;
import com.galvedex.android.agentdirectory.finder.domain.usecase.SearchAgentsUseCase;
import com.galvedex.android.agentdirectory.search.domain.service.LocationService;
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAgentFinderSearchHistoryUseCase;
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAutocompleteResultsUseCase;
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider;
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no state apart from the ten providers, so one factory can serve any number of get calls,
 * and each call asks the module for a view model again.
 */
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_AgentFinderViewModelFactory implements Factory<AgentFinderViewModel> {
  /**
   * Each provider field is final and is set only in the constructor. Here it is read only to be
   * forwarded in get, in the same order as the constructor's parameters.
   */
  private final Provider<GetAgentFinderInitialPageUseCase> getAgentFinderInitialPageUseCaseProvider;

  private final Provider<SearchAgentsUseCase> searchAgentsUseCaseProvider;

  private final Provider<LoadMoreAgentsUseCase> loadMoreAgentsUseCaseProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<AgentFinderAnalyticsUseCase> agentFinderAnalyticsUseCaseProvider;

  private final Provider<GetAgentFinderSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<GetAutocompleteResultsUseCase> getAutocompleteResultsUseCaseProvider;

  private final Provider<AgentFinderTelemetryUseCase> agentFinderTelemetryUseCaseProvider;

  /**
   * Holds a Provider of TimeProvider, not a TimeProvider itself, and is forwarded like the other
   * providers.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<ZgIlluminateExternalRouteProvider> externalRouteProvider;

  private TangleViewModelScope_VMInject_Module_Companion_Provide_AgentFinderViewModelFactory(Provider<GetAgentFinderInitialPageUseCase> getAgentFinderInitialPageUseCaseProvider,
      Provider<SearchAgentsUseCase> searchAgentsUseCaseProvider,
      Provider<LoadMoreAgentsUseCase> loadMoreAgentsUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AgentFinderAnalyticsUseCase> agentFinderAnalyticsUseCaseProvider,
      Provider<GetAgentFinderSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetAutocompleteResultsUseCase> getAutocompleteResultsUseCaseProvider,
      Provider<AgentFinderTelemetryUseCase> agentFinderTelemetryUseCaseProvider,
      Provider<TimeProvider> timeProvider, Provider<ZgIlluminateExternalRouteProvider> externalRouteProvider) {
    // ReaperInternal.logMethodEntry is called with a fixed identifier before any field is
    // assigned, and it takes no part in wiring the providers.
    ReaperInternal.logMethodEntry(8894646896068700334L);
    // Providers are stored without null checks, so a null provider is not caught at construction.
    this.getAgentFinderInitialPageUseCaseProvider = getAgentFinderInitialPageUseCaseProvider;
    this.searchAgentsUseCaseProvider = searchAgentsUseCaseProvider;
    this.loadMoreAgentsUseCaseProvider = loadMoreAgentsUseCaseProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.agentFinderAnalyticsUseCaseProvider = agentFinderAnalyticsUseCaseProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.getAutocompleteResultsUseCaseProvider = getAutocompleteResultsUseCaseProvider;
    this.agentFinderTelemetryUseCaseProvider = agentFinderTelemetryUseCaseProvider;
    this.timeProvider = timeProvider;
    this.externalRouteProvider = externalRouteProvider;
  }

  @Override
  public AgentFinderViewModel get() {
    // Passes the stored providers rather than their values, so the module method receives handles
    // it can resolve when it chooses. The arguments must follow provide_AgentFinderViewModel's
    // parameter order, but each Provider has a different type argument, so a swap fails to
    // compile.
    return provide_AgentFinderViewModel(getAgentFinderInitialPageUseCaseProvider, searchAgentsUseCaseProvider, loadMoreAgentsUseCaseProvider, locationServiceProvider, agentFinderAnalyticsUseCaseProvider, getSearchHistoryUseCaseProvider, getAutocompleteResultsUseCaseProvider, agentFinderTelemetryUseCaseProvider, timeProvider, externalRouteProvider);
  }

  /**
   * Sole way for outside code to build the factory, because the constructor is private. It
   * performs no validation and returns a new factory on every call.
   */
  public static TangleViewModelScope_VMInject_Module_Companion_Provide_AgentFinderViewModelFactory create(
      Provider<GetAgentFinderInitialPageUseCase> getAgentFinderInitialPageUseCaseProvider,
      Provider<SearchAgentsUseCase> searchAgentsUseCaseProvider,
      Provider<LoadMoreAgentsUseCase> loadMoreAgentsUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AgentFinderAnalyticsUseCase> agentFinderAnalyticsUseCaseProvider,
      Provider<GetAgentFinderSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetAutocompleteResultsUseCase> getAutocompleteResultsUseCaseProvider,
      Provider<AgentFinderTelemetryUseCase> agentFinderTelemetryUseCaseProvider,
      Provider<TimeProvider> timeProvider, Provider<ZgIlluminateExternalRouteProvider> externalRouteProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_AgentFinderViewModelFactory(getAgentFinderInitialPageUseCaseProvider, searchAgentsUseCaseProvider, loadMoreAgentsUseCaseProvider, locationServiceProvider, agentFinderAnalyticsUseCaseProvider, getSearchHistoryUseCaseProvider, getAutocompleteResultsUseCaseProvider, agentFinderTelemetryUseCaseProvider, timeProvider, externalRouteProvider);
  }

  /**
   * Accepts javax.inject.Provider parameters. get passes its dagger.internal.Provider fields here,
   * which compiles only because those fields are javax.inject.Provider subtypes.
   */
  public static AgentFinderViewModel provide_AgentFinderViewModel(
      javax.inject.Provider<GetAgentFinderInitialPageUseCase> getAgentFinderInitialPageUseCaseProvider,
      javax.inject.Provider<SearchAgentsUseCase> searchAgentsUseCaseProvider,
      javax.inject.Provider<LoadMoreAgentsUseCase> loadMoreAgentsUseCaseProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<AgentFinderAnalyticsUseCase> agentFinderAnalyticsUseCaseProvider,
      javax.inject.Provider<GetAgentFinderSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      javax.inject.Provider<GetAutocompleteResultsUseCase> getAutocompleteResultsUseCaseProvider,
      javax.inject.Provider<AgentFinderTelemetryUseCase> agentFinderTelemetryUseCaseProvider,
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<ZgIlluminateExternalRouteProvider> externalRouteProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get or of this method never receive null.
    return Preconditions.<AgentFinderViewModel>checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_AgentFinderViewModel(getAgentFinderInitialPageUseCaseProvider, searchAgentsUseCaseProvider, loadMoreAgentsUseCaseProvider, locationServiceProvider, agentFinderAnalyticsUseCaseProvider, getSearchHistoryUseCaseProvider, getAutocompleteResultsUseCaseProvider, agentFinderTelemetryUseCaseProvider, timeProvider, externalRouteProvider));
  }
}
