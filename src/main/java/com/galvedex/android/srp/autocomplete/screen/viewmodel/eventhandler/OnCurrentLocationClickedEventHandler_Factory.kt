/*
 * Builds OnCurrentLocationClickedEventHandler for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get is called. create wraps the seven providers into a
 * factory. get pulls a value from every provider and hands them to newInstance, which calls the
 * handler's constructor directly. Each get call constructs a new handler; whether the dependencies
 * inside it are shared depends on how their providers are scoped.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

public class OnCurrentLocationClickedEventHandler_Factory(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val mapSearchRepository: Provider<MapSearchRepository>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
  private val activityProvider: Provider<ActivityProvider>,
  private val stringProvider: Provider<StringProvider>,
  private val analytics: Provider<REUIAnalyticsInterface>,
) : Factory<OnCurrentLocationClickedEventHandler> {
  /**
   * Providers are resolved in the handler's constructor-parameter order, so adding or reordering a
   * dependency there needs matching changes here, in create and in newInstance.
   */
  override fun `get`(): OnCurrentLocationClickedEventHandler =
      newInstance(repository.get(), mapSearchRepository.get(), searchFilterManager.get(),
      suggestedSearchesManager.get(), activityProvider.get(), stringProvider.get(), analytics.get())

  public companion object {
    // @JvmStatic lets Java callers use OnCurrentLocationClickedEventHandler_Factory.create as a
    // static method without going through Companion.
    @JvmStatic
    public fun create(
      repository: Provider<SrpAutocompleteScreenRepository>,
      mapSearchRepository: Provider<MapSearchRepository>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
      activityProvider: Provider<ActivityProvider>,
      stringProvider: Provider<StringProvider>,
      analytics: Provider<REUIAnalyticsInterface>,
    ): OnCurrentLocationClickedEventHandler_Factory = OnCurrentLocationClickedEventHandler_Factory(repository, mapSearchRepository, searchFilterManager,
        suggestedSearchesManager, activityProvider, stringProvider, analytics)

    // Takes concrete instances instead of providers, so callers that already hold the dependencies
    // can build a handler without wrapping them.
    @JvmStatic
    public fun newInstance(
      repository: SrpAutocompleteScreenRepository,
      mapSearchRepository: MapSearchRepository,
      searchFilterManager: SearchFilterManagerInterface,
      suggestedSearchesManager: SuggestedSearchesManagerInterface,
      activityProvider: ActivityProvider,
      stringProvider: StringProvider,
      analytics: REUIAnalyticsInterface,
    ): OnCurrentLocationClickedEventHandler = OnCurrentLocationClickedEventHandler(repository, mapSearchRepository, searchFilterManager, suggestedSearchesManager,
        activityProvider, stringProvider, analytics)
  }
}
