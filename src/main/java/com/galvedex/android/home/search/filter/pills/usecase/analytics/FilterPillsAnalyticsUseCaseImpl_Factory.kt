/*
 * Dagger factory for FilterPillsAnalyticsUseCaseImpl: it holds a Provider for each of the four
 * constructor dependencies and builds the use case from them on demand.
 */
package com.galvedex.android.home.search.filter.pills.usecase.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.home.search.filter.pills.analytics.GenericCollectionItemBuilder
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class FilterPillsAnalyticsUseCaseImpl_Factory(
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val searchFilterPillsRepository: Provider<SearchFilterPillsRepository>,
  private val genericCollectionItemBuilder: Provider<GenericCollectionItemBuilder>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>
) : Factory<FilterPillsAnalyticsUseCaseImpl> {
  /**
   * Resolves every Provider and calls the constructor each time, so each get() returns a new
   * instance and asks each Provider again.
   */
  public override fun get(): FilterPillsAnalyticsUseCaseImpl =
      newInstance(zillowAnalyticsInterface.get(), searchFilterPillsRepository.get(),
      genericCollectionItemBuilder.get(), searchFilterManager.get())

  public companion object {
    // Wraps the given Providers without resolving them; no dependency is fetched until get() runs.
    @JvmStatic
    public fun create(
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      searchFilterPillsRepository: Provider<SearchFilterPillsRepository>,
      genericCollectionItemBuilder: Provider<GenericCollectionItemBuilder>,
      searchFilterManager: Provider<SearchFilterManagerInterface>
    ): FilterPillsAnalyticsUseCaseImpl_Factory = FilterPillsAnalyticsUseCaseImpl_Factory(
        zillowAnalyticsInterface, searchFilterPillsRepository, genericCollectionItemBuilder,
        searchFilterManager)

    // Builds the use case straight from already-resolved dependencies, passed in the constructor's
    // order, without going through any Provider.
    @JvmStatic
    public fun newInstance(
      zillowAnalyticsInterface: ZillowAnalyticsInterface,
      searchFilterPillsRepository: SearchFilterPillsRepository,
      genericCollectionItemBuilder: GenericCollectionItemBuilder,
      searchFilterManager: SearchFilterManagerInterface
    ): FilterPillsAnalyticsUseCaseImpl = FilterPillsAnalyticsUseCaseImpl(zillowAnalyticsInterface,
        searchFilterPillsRepository, genericCollectionItemBuilder, searchFilterManager)
  }
}
