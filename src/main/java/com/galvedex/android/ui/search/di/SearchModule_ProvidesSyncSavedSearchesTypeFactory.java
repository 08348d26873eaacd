/*
 * Dagger factory that builds a SyncSavedSearchesType from a SearchModule and a BuildInfo provider.
 * get() pulls a BuildInfo from the provider on each call and passes it, with the module, to the
 * static providesSyncSavedSearchesType. That method calls the module and rejects a null result.
 * Instances come only from create, because the constructor is private.
 */
package com.galvedex.android.ui.search.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvidesSyncSavedSearchesTypeFactory implements Factory<SyncSavedSearchesType> {
  private final SearchModule module;

  private final Provider<BuildInfo> buildInfoProvider;

  private SearchModule_ProvidesSyncSavedSearchesTypeFactory(SearchModule module,
      Provider<BuildInfo> buildInfoProvider) {
    ReaperInternal.logMethodEntry(9191485981900780866L);this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public SyncSavedSearchesType get() {
    // Nothing is cached here, so every get() calls the module method again.
    return providesSyncSavedSearchesType(module, buildInfoProvider.get());
  }

  public static SearchModule_ProvidesSyncSavedSearchesTypeFactory create(SearchModule module,
      Provider<BuildInfo> buildInfoProvider) {
    return new SearchModule_ProvidesSyncSavedSearchesTypeFactory(module, buildInfoProvider);
  }

  public static SyncSavedSearchesType providesSyncSavedSearchesType(SearchModule instance,
      BuildInfo buildInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncSavedSearchesType(buildInfo));
  }
}
