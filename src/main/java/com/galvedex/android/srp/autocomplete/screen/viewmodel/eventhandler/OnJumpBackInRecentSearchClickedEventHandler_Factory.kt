/*
 * Dagger factory that builds OnJumpBackInRecentSearchClickedEventHandler from seven providers, one
 * per constructor parameter. get resolves every provider on each call and passes the results to
 * newInstance, so each call yields a new handler. create and newInstance are static entry points
 * that take providers or ready instances respectively.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.srp.autocomplete.screen.analytics.SrpAutocompleteAnalytics
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds providers rather than instances, so dependencies are resolved only when get runs, in the
 * same order as the handler's constructor parameters.
 */
class OnJumpBackInRecentSearchClickedEventHandler_Factory constructor(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val mapSearchRepository: Provider<MapSearchRepository>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
  private val activityProvider: Provider<ActivityProvider>,
  private val analytics: Provider<SrpAutocompleteAnalytics>,
  private val reUiAnalytics: Provider<REUIAnalyticsInterface>,
) : Factory<OnJumpBackInRecentSearchClickedEventHandler> {
  /**
   * Calls each provider's get once per invocation; whether those return shared or fresh objects
   * depends on how the providers are bound.
   */
  override fun `get`(): OnJumpBackInRecentSearchClickedEventHandler = newInstance(
      repository.`get`(),
      mapSearchRepository.`get`(),
      homeUpdateManager.`get`(),
      suggestedSearchesManager.`get`(),
      activityProvider.`get`(),
      analytics.`get`(),
      reUiAnalytics.`get`(),
  )

  companion object {
    // JvmStatic exposes create as a static method to Java callers; it only wraps the given
    // providers and resolves none of them.
    @JvmStatic
    fun create(
      repository: Provider<SrpAutocompleteScreenRepository>,
      mapSearchRepository: Provider<MapSearchRepository>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
      activityProvider: Provider<ActivityProvider>,
      analytics: Provider<SrpAutocompleteAnalytics>,
      reUiAnalytics: Provider<REUIAnalyticsInterface>,
    ): OnJumpBackInRecentSearchClickedEventHandler_Factory =
        OnJumpBackInRecentSearchClickedEventHandler_Factory(repository, mapSearchRepository, homeUpdateManager, suggestedSearchesManager, activityProvider, analytics, reUiAnalytics)

    // Builds a handler directly from resolved dependencies without touching any provider; argument
    // order must match the handler's constructor.
    @JvmStatic
    fun newInstance(
      repository: SrpAutocompleteScreenRepository,
      mapSearchRepository: MapSearchRepository,
      homeUpdateManager: HomeUpdateManagerInterface,
      suggestedSearchesManager: SuggestedSearchesManagerInterface,
      activityProvider: ActivityProvider,
      analytics: SrpAutocompleteAnalytics,
      reUiAnalytics: REUIAnalyticsInterface,
    ): OnJumpBackInRecentSearchClickedEventHandler =
        OnJumpBackInRecentSearchClickedEventHandler(repository, mapSearchRepository, homeUpdateManager, suggestedSearchesManager, activityProvider, analytics, reUiAnalytics)
  }
}
