/*
 * Dagger factory for SortOrderUtil. create stores providers for an analytics interface, an initial
 * server sort order and a search filter manager. Each get resolves all three in that order and
 * passes them to newInstance, which calls the constructor. Every get therefore builds a new
 * SortOrderUtil, and the initial sort order is read afresh from its provider each time.
 */
package com.galvedex.android.ui.base.util;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortOrderUtil_Factory implements Factory<SortOrderUtil> {
  // Supplies the analytics interface handed to each new SortOrderUtil.
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  // Supplies the starting sort order passed to the constructor, asked for again on every get.
  private final Provider<ServerSortOrder> initialServerSortOrderProvider;

  // Supplies the search filter manager passed as the last constructor argument.
  private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;

  // Private, so create is the only way to obtain a factory.
  private SortOrderUtil_Factory(
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<ServerSortOrder> initialServerSortOrderProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider) {
    ReaperInternal.logMethodEntry(1288389532807673198L);
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.initialServerSortOrderProvider = initialServerSortOrderProvider;
    this.searchFilterManagerProvider = searchFilterManagerProvider;
  }

  @Override
  public SortOrderUtil get() {
    // Argument order here must match newInstance, which mirrors the SortOrderUtil constructor.
    return newInstance(zillowAnalyticsInterfaceProvider.get(), initialServerSortOrderProvider.get(), searchFilterManagerProvider.get());
  }

  public static SortOrderUtil_Factory create(
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<ServerSortOrder> initialServerSortOrderProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider) {
    // Stores the providers without calling them, so nothing is resolved until get.
    return new SortOrderUtil_Factory(zillowAnalyticsInterfaceProvider, initialServerSortOrderProvider, searchFilterManagerProvider);
  }

  public static SortOrderUtil newInstance(ZillowAnalyticsInterface zillowAnalyticsInterface,
      ServerSortOrder initialServerSortOrder,
      SearchFilterManagerInterface searchFilterManager) {
    // Usable directly when the three values are already at hand, bypassing providers.
    return new SortOrderUtil(zillowAnalyticsInterface, initialServerSortOrder, searchFilterManager);
  }
}
