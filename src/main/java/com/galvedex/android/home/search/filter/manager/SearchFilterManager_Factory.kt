/*
 * Builds SearchFilterManager instances for Dagger by pulling four dependencies from their Providers
 * only when asked. get() resolves every provider and hands the values to newInstance, which calls
 * the constructor directly, while create just wraps the providers in a factory. newInstance passes
 * its arguments by position, so their order must match SearchFilterManager's constructor.
 */
package com.galvedex.android.home.search.filter.manager

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.home.search.filter.database.HomeSearchFilterRepository
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.store.ValueStore
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Keeps Providers rather than instances, so nothing is resolved until get() runs; each provider's
 * scope decides whether repeated calls share the same objects.
 */
public class SearchFilterManager_Factory(
  private val buildInfo: Provider<BuildInfo>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val filterRepository: Provider<HomeSearchFilterRepository>,
  private val performForeclosureUpgradeValueStore: Provider<ValueStore<Boolean>>
) : Factory<SearchFilterManager> {
  /**
   * Each call builds a new SearchFilterManager, resolving all four providers once, in declaration
   * order.
   */
  override fun `get`(): SearchFilterManager = newInstance(buildInfo.get(), dispatcherProvider.get(),
      filterRepository.get(), performForeclosureUpgradeValueStore.get())

  public companion object {
    // JvmStatic lets Java callers call create on the class itself without going through Companion.
    @JvmStatic
    public fun create(
      buildInfo: Provider<BuildInfo>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      filterRepository: Provider<HomeSearchFilterRepository>,
      performForeclosureUpgradeValueStore: Provider<ValueStore<Boolean>>
    ): SearchFilterManager_Factory = SearchFilterManager_Factory(buildInfo, dispatcherProvider,
        filterRepository, performForeclosureUpgradeValueStore)

    @JvmStatic
    public fun newInstance(
      buildInfo: BuildInfo,
      dispatcherProvider: CoroutineDispatcherProvider,
      filterRepository: HomeSearchFilterRepository,
      performForeclosureUpgradeValueStore: ValueStore<Boolean>
    ): SearchFilterManager = SearchFilterManager(buildInfo, dispatcherProvider, filterRepository,
        performForeclosureUpgradeValueStore)
  }
}
