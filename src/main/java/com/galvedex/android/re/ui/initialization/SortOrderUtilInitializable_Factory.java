/*
 * Supplies SortOrderUtilInitializable objects to Dagger from a Provider of
 * SearchFilterManagerInterface. The provider is kept unresolved until get(). Each call then
 * fetches the current manager and builds a new instance through newInstance, so nothing is cached
 * between calls.
 */
package com.galvedex.android.re.ui.initialization;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SortOrderUtilInitializable_Factory implements Factory<SortOrderUtilInitializable> {
  private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;

  /**
   * Only records method entry and keeps the provider; nothing is fetched here.
   */
  public SortOrderUtilInitializable_Factory(Provider<SearchFilterManagerInterface> searchFilterManagerProvider) {ReaperInternal.logMethodEntry(-6418537044903896126L);
    this.searchFilterManagerProvider = searchFilterManagerProvider;
  }

  @Override
  public SortOrderUtilInitializable get() {
    // Resolves the provider on each call, so two get() calls may see different managers if the
    // provider returns different ones.
    return newInstance(searchFilterManagerProvider.get());
  }

  public static SortOrderUtilInitializable_Factory create(Provider<SearchFilterManagerInterface> searchFilterManagerProvider) {
    return new SortOrderUtilInitializable_Factory(searchFilterManagerProvider);
  }

  /** Proxies {@link SortOrderUtilInitializable#SortOrderUtilInitializable(SearchFilterManagerInterface)}. */
  public static SortOrderUtilInitializable newInstance(SearchFilterManagerInterface searchFilterManager) {
    return new SortOrderUtilInitializable(searchFilterManager);
  }
}
