/*
 * Supplies OnSuggestedPlaceClickedEventHandler instances through Dagger's Factory interface. It
 * holds seven Providers that match the handler's constructor, reads them all whenever get() runs,
 * and passes the results to newInstance. The handler built here uses these objects in onEvent. The
 * filter, map and home-update managers reset regions, chips and the NLS query. activityProvider
 * and analytics report the chosen suggestion, and the repository runs the search.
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

/**
 * The providers are kept unread, so the repository, managers, activity provider and analytics
 * object are fetched only when get() is called.
 */
public class OnSuggestedPlaceClickedEventHandler_Factory constructor(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val mapSearchRepository: Provider<MapSearchRepository>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
  private val activityProvider: Provider<ActivityProvider>,
  private val analytics: Provider<REUIAnalyticsInterface>,
) : Factory<OnSuggestedPlaceClickedEventHandler> {
  /**
   * Every call reads all seven providers and constructs a new handler, passing the values in
   * constructor order.
   */
  override fun `get`(): OnSuggestedPlaceClickedEventHandler =
    newInstance(
      repository.get(),
      mapSearchRepository.get(),
      homeUpdateManager.get(),
      searchFilterManager.get(),
      suggestedSearchesManager.get(),
      activityProvider.get(),
      analytics.get()
    )

  public companion object {
    // Wraps the given providers in a new factory without reading any of them.
    @JvmStatic
    public fun create(
      repository: Provider<SrpAutocompleteScreenRepository>,
      mapSearchRepository: Provider<MapSearchRepository>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
      activityProvider: Provider<ActivityProvider>,
      analytics: Provider<REUIAnalyticsInterface>,
    ): OnSuggestedPlaceClickedEventHandler_Factory =
      OnSuggestedPlaceClickedEventHandler_Factory(repository, mapSearchRepository,
          homeUpdateManager, searchFilterManager, suggestedSearchesManager, activityProvider,
          analytics)

    // Builds a handler from dependencies that are already resolved, bypassing the providers
    // entirely.
    @JvmStatic
    public fun newInstance(
      repository: SrpAutocompleteScreenRepository,
      mapSearchRepository: MapSearchRepository,
      homeUpdateManager: HomeUpdateManagerInterface,
      searchFilterManager: SearchFilterManagerInterface,
      suggestedSearchesManager: SuggestedSearchesManagerInterface,
      activityProvider: ActivityProvider,
      analytics: REUIAnalyticsInterface,
    ): OnSuggestedPlaceClickedEventHandler =
      OnSuggestedPlaceClickedEventHandler(repository, mapSearchRepository,
          homeUpdateManager, searchFilterManager, suggestedSearchesManager, activityProvider,
          analytics)
  }
}
