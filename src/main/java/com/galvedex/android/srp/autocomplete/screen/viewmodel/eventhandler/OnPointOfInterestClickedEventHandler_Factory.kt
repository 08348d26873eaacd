/*
 * Produces OnPointOfInterestClickedEventHandler objects through Dagger's Factory contract. It
 * stores one Provider for each of the handler's seven constructor dependencies and calls none of
 * them until get() runs. get() resolves every provider and passes the values to newInstance, which
 * calls the handler's constructor; create only bundles providers into a factory. The argument
 * order in get(), create and newInstance matches the handler's constructor, so adding or
 * reordering a dependency there means updating all three here.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class OnPointOfInterestClickedEventHandler_Factory(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val mapSearchRepository: Provider<MapSearchRepository>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
  private val activityProvider: Provider<ActivityProvider>,
  private val analytics: Provider<REUIAnalyticsInterface>,
) : Factory<OnPointOfInterestClickedEventHandler> {

  override fun get(): OnPointOfInterestClickedEventHandler {
    // All seven providers are queried again on each call, so the handler receives whatever
    // instance each provider's scope yields at that moment, whether shared or new.
    return newInstance(repository.get(), mapSearchRepository.get(), homeUpdateManager.get(), searchFilterManager.get(), suggestedSearchesManager.get(), activityProvider.get(), analytics.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      repository: Provider<SrpAutocompleteScreenRepository>,
      mapSearchRepository: Provider<MapSearchRepository>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
      activityProvider: Provider<ActivityProvider>, analytics: Provider<REUIAnalyticsInterface>,
    ): OnPointOfInterestClickedEventHandler_Factory {
      // No provider is resolved here. Resolution waits until get(), so the factory can exist
      // before any dependency value is requested.
      return OnPointOfInterestClickedEventHandler_Factory(repository, mapSearchRepository, homeUpdateManager, searchFilterManager, suggestedSearchesManager, activityProvider, analytics)
    }

    @JvmStatic
    public fun newInstance(
      repository: SrpAutocompleteScreenRepository, mapSearchRepository: MapSearchRepository,
      homeUpdateManager: HomeUpdateManagerInterface, searchFilterManager: SearchFilterManagerInterface,
      suggestedSearchesManager: SuggestedSearchesManagerInterface, activityProvider: ActivityProvider,
      analytics: REUIAnalyticsInterface,
    ): OnPointOfInterestClickedEventHandler {
      // This path skips the providers entirely, for callers that already hold the dependency
      // instances.
      return OnPointOfInterestClickedEventHandler(repository, mapSearchRepository, homeUpdateManager, searchFilterManager, suggestedSearchesManager, activityProvider, analytics)
    }
  }
}
