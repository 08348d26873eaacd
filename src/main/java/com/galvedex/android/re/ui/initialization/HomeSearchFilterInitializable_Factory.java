/*
 * Supplies HomeSearchFilterInitializable objects to Dagger. The constructor only stores a Provider
 * of SearchFilterManager. Each get() resolves that provider at call time and passes the manager to
 * the static newInstance, which calls the constructor, so every get() returns a new object.
 */
package com.galvedex.android.re.ui.initialization;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeSearchFilterInitializable_Factory implements Factory<HomeSearchFilterInitializable> {
  private final Provider<SearchFilterManager> searchFilterManagerProvider;

  /**
   * Logs entry through ReaperInternal with a fixed identifier before storing the provider;
   * creating the factory does not resolve the manager.
   */
  public HomeSearchFilterInitializable_Factory(Provider<SearchFilterManager> searchFilterManagerProvider) {ReaperInternal.logMethodEntry(-1173900730648100217L);
    this.searchFilterManagerProvider = searchFilterManagerProvider;
  }

  @Override
  public HomeSearchFilterInitializable get() {
    return newInstance(searchFilterManagerProvider.get());
  }

  /**
   * Static entry point that wraps the given provider; it is equivalent to calling the constructor
   * directly.
   */
  public static HomeSearchFilterInitializable_Factory create(Provider<SearchFilterManager> searchFilterManagerProvider) {
    return new HomeSearchFilterInitializable_Factory(searchFilterManagerProvider);
  }

  /** Proxies {@link HomeSearchFilterInitializable#HomeSearchFilterInitializable(SearchFilterManager)}. */
  public static HomeSearchFilterInitializable newInstance(SearchFilterManager searchFilterManager) {
    return new HomeSearchFilterInitializable(searchFilterManager);
  }
}
