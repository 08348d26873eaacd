/*
 * Builds OnSuggestedSearchClickedEventHandler instances for Dagger's Factory interface. It holds
 * one Provider for each constructor dependency and resolves them only when get() is called, so
 * building the factory never creates any dependency. Callers obtain the factory through create().
 * Code that already has resolved dependencies can call newInstance() directly. Any change to the
 * handler's constructor must be mirrored in the fields, in both companion methods and in the
 * argument order of get().
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class OnSuggestedSearchClickedEventHandler_Factory(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val mapSearchRepository: Provider<MapSearchRepository>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
  private val activityProvider: Provider<ActivityProvider>,
  private val analytics: Provider<REUIAnalyticsInterface>
) : Factory<OnSuggestedSearchClickedEventHandler> {
  /**
   * Each call asks every provider for a value once and builds a new handler from them. Whether
   * those dependencies are shared between handlers depends on what each Provider returns, not on
   * this factory.
   */
  override fun `get`(): OnSuggestedSearchClickedEventHandler = newInstance(repository.`get`(),
      mapSearchRepository.`get`(), homeUpdateManager.`get`(), searchFilterManager.`get`(),
      suggestedSearchesManager.`get`(), activityProvider.`get`(), analytics.`get`())

  companion object {
    // This only wraps the seven providers. No dependency is resolved until get() runs.
    @JvmStatic
    fun create(
      repository: Provider<SrpAutocompleteScreenRepository>,
      mapSearchRepository: Provider<MapSearchRepository>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
      activityProvider: Provider<ActivityProvider>,
      analytics: Provider<REUIAnalyticsInterface>
    ): OnSuggestedSearchClickedEventHandler_Factory =
        OnSuggestedSearchClickedEventHandler_Factory(repository, mapSearchRepository,
        homeUpdateManager, searchFilterManager, suggestedSearchesManager, activityProvider,
        analytics)

    // The arguments are forwarded positionally in the constructor's order. Swapping two parameters
    // of compatible types here would compile but wire the wrong objects.
    @JvmStatic
    fun newInstance(
      repository: SrpAutocompleteScreenRepository,
      mapSearchRepository: MapSearchRepository,
      homeUpdateManager: HomeUpdateManagerInterface,
      searchFilterManager: SearchFilterManagerInterface,
      suggestedSearchesManager: SuggestedSearchesManagerInterface,
      activityProvider: ActivityProvider,
      analytics: REUIAnalyticsInterface
    ): OnSuggestedSearchClickedEventHandler = OnSuggestedSearchClickedEventHandler(repository,
        mapSearchRepository, homeUpdateManager, searchFilterManager, suggestedSearchesManager,
        activityProvider, analytics)
  }
}
