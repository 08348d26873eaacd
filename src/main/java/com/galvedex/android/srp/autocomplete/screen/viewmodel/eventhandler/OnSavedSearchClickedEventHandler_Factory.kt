/*
 * Builds OnSavedSearchClickedEventHandler instances for Dagger from seven providers. The
 * companion's create only stores the providers. Each get then resolves every provider and passes
 * the results through newInstance to the handler's constructor in a fixed argument order.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds one provider per constructor argument of the handler; none is resolved until get runs.
 */
public class OnSavedSearchClickedEventHandler_Factory(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val mapSearchRepository: Provider<MapSearchRepository>,
  private val savedSearchManager: Provider<SaveSearchManagerInterface>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
  private val activityProvider: Provider<ActivityProvider>,
  private val analytics: Provider<REUIAnalyticsInterface>,
) : Factory<OnSavedSearchClickedEventHandler> {
  /**
   * Calls get on all seven providers on every call, so each call builds a new handler; whether the
   * dependencies themselves are shared between handlers depends on how each provider is scoped.
   */
  override fun `get`(): OnSavedSearchClickedEventHandler = newInstance(repository.get(),
      mapSearchRepository.get(), savedSearchManager.get(), searchFilterManager.get(),
      suggestedSearchesManager.get(), activityProvider.get(), analytics.get())

  public companion object {
    // Because of JvmStatic, Java callers can use this as a static method; it only stores the
    // providers and resolves none of them.
    @JvmStatic
    public fun create(repository: Provider<SrpAutocompleteScreenRepository>,
        mapSearchRepository: Provider<MapSearchRepository>,
        savedSearchManager: Provider<SaveSearchManagerInterface>,
        searchFilterManager: Provider<SearchFilterManagerInterface>,
        suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
        activityProvider: Provider<ActivityProvider>, analytics: Provider<REUIAnalyticsInterface>):
        OnSavedSearchClickedEventHandler_Factory =
        OnSavedSearchClickedEventHandler_Factory(repository, mapSearchRepository,
        savedSearchManager, searchFilterManager, suggestedSearchesManager, activityProvider,
        analytics)

    // Constructs the handler directly from already-resolved dependencies, passing them to the
    // constructor in the same order as its parameters.
    @JvmStatic
    public fun newInstance(repository: SrpAutocompleteScreenRepository,
        mapSearchRepository: MapSearchRepository, savedSearchManager: SaveSearchManagerInterface,
        searchFilterManager: SearchFilterManagerInterface,
        suggestedSearchesManager: SuggestedSearchesManagerInterface,
        activityProvider: ActivityProvider, analytics: REUIAnalyticsInterface):
        OnSavedSearchClickedEventHandler = OnSavedSearchClickedEventHandler(repository,
        mapSearchRepository, savedSearchManager, searchFilterManager, suggestedSearchesManager,
        activityProvider, analytics)
  }
}
