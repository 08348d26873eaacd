/*
 * Produces OnListingTypeSelectedEventHandler objects through Dagger's Factory contract. The
 * factory holds one Provider per constructor dependency and resolves none of them until get() is
 * called. get() then asks every provider for a value and hands the four results to newInstance in
 * constructor order. create only wraps providers, while newInstance builds a handler from values
 * the caller already holds.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class OnListingTypeSelectedEventHandler_Factory(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val analytics: Provider<REUIAnalyticsInterface>,
) : Factory<OnListingTypeSelectedEventHandler> {

  override fun get(): OnListingTypeSelectedEventHandler {
    // Each call to get() queries all four providers again, so whether two handlers share a
    // repository or manager depends on how those providers are scoped, not on this factory.
    return newInstance(repository.get(), homeUpdateManager.get(), searchFilterManager.get(), analytics.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      repository: Provider<SrpAutocompleteScreenRepository>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      analytics: Provider<REUIAnalyticsInterface>,
    ): OnListingTypeSelectedEventHandler_Factory {
      return OnListingTypeSelectedEventHandler_Factory(repository, homeUpdateManager, searchFilterManager, analytics)
    }

    @JvmStatic
    public fun newInstance(
      repository: SrpAutocompleteScreenRepository, homeUpdateManager: HomeUpdateManagerInterface,
      searchFilterManager: SearchFilterManagerInterface, analytics: REUIAnalyticsInterface,
    ): OnListingTypeSelectedEventHandler {
      return OnListingTypeSelectedEventHandler(repository, homeUpdateManager, searchFilterManager, analytics)
    }
  }
}
