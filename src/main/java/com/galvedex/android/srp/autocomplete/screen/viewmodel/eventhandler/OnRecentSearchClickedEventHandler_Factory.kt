/*
 * Supplies OnRecentSearchClickedEventHandler instances through Dagger's Factory interface. It
 * holds one javax.inject Provider per constructor dependency. get() asks each provider for a value
 * at that moment and passes the values to newInstance, so every get() call builds a new handler.
 * create wraps a set of providers in a factory, and newInstance builds a handler directly from
 * dependencies that are already resolved. The argument order in all three paths must match the
 * handler's constructor, because the arguments are positional and several of them could be swapped
 * only by type.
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

public class OnRecentSearchClickedEventHandler_Factory(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val mapSearchRepository: Provider<MapSearchRepository>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
  private val activityProvider: Provider<ActivityProvider>,
  private val analytics: Provider<REUIAnalyticsInterface>,
) : Factory<OnRecentSearchClickedEventHandler> {
  /**
   * Providers are resolved on each call rather than once at construction, so whether a dependency
   * is shared between handlers is up to each provider, not this factory.
   */
  public override fun `get`(): OnRecentSearchClickedEventHandler = newInstance(repository.get(),
      mapSearchRepository.get(), homeUpdateManager.get(), searchFilterManager.get(),
      suggestedSearchesManager.get(), activityProvider.get(), analytics.get())

  public companion object {
    // @JvmStatic also exposes create as a static method on the factory class, so Java callers need
    // not go through the Companion instance.
    @JvmStatic
    public fun create(
      repository: Provider<SrpAutocompleteScreenRepository>,
      mapSearchRepository: Provider<MapSearchRepository>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
      activityProvider: Provider<ActivityProvider>,
      analytics: Provider<REUIAnalyticsInterface>,
    ): OnRecentSearchClickedEventHandler_Factory = OnRecentSearchClickedEventHandler_Factory(
        repository, mapSearchRepository, homeUpdateManager, searchFilterManager,
        suggestedSearchesManager, activityProvider, analytics)

    // newInstance skips the providers entirely and simply forwards its arguments to the handler's
    // constructor in the same order.
    @JvmStatic
    public fun newInstance(
      repository: SrpAutocompleteScreenRepository,
      mapSearchRepository: MapSearchRepository,
      homeUpdateManager: HomeUpdateManagerInterface,
      searchFilterManager: SearchFilterManagerInterface,
      suggestedSearchesManager: SuggestedSearchesManagerInterface,
      activityProvider: ActivityProvider,
      analytics: REUIAnalyticsInterface,
    ): OnRecentSearchClickedEventHandler = OnRecentSearchClickedEventHandler(repository,
        mapSearchRepository, homeUpdateManager, searchFilterManager, suggestedSearchesManager,
        activityProvider, analytics)
  }
}
