/*
 * Creates HomeRecsScreenProviderImpl objects for dependency injection from a
 * HomesListScreenProvider provider. The get method resolves that provider when called and passes
 * the result to newInstance. The create and newInstance methods are static entry points, one
 * taking a provider and one taking a ready value.
 */
package com.galvedex.android.re.ui.compose.homerecs;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.propertylist.ui.screen.HomesListScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeRecsScreenProviderImpl_Factory implements Factory<HomeRecsScreenProviderImpl> {
  private final Provider<HomesListScreenProvider> homesListScreenProvider;

  public HomeRecsScreenProviderImpl_Factory(
      Provider<HomesListScreenProvider> homesListScreenProvider) {
    ReaperInternal.logMethodEntry(6518848485587334904L);
    this.homesListScreenProvider = homesListScreenProvider;
  }

  @Override
  public HomeRecsScreenProviderImpl get() {
    // A new HomeRecsScreenProviderImpl is built on every call, because the factory keeps no
    // instance of its own.
    return newInstance(homesListScreenProvider.get());
  }

  public static HomeRecsScreenProviderImpl_Factory create(
      Provider<HomesListScreenProvider> homesListScreenProvider) {
    return new HomeRecsScreenProviderImpl_Factory(homesListScreenProvider);
  }

  public static HomeRecsScreenProviderImpl newInstance(
      HomesListScreenProvider homesListScreenProvider) {
    return new HomeRecsScreenProviderImpl(homesListScreenProvider);
  }
}
