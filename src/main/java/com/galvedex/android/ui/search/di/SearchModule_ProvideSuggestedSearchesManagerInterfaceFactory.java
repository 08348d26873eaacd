/*
 * Supplies SuggestedSearchesManagerInterface on demand by asking the stored SearchModule on each
 * get call, with no caching.
 */
package com.galvedex.android.ui.search.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSuggestedSearchesManagerInterfaceFactory implements Factory<SuggestedSearchesManagerInterface> {
  private final SearchModule module;

  /**
   * Private, so instances come only from create.
   */
  private SearchModule_ProvideSuggestedSearchesManagerInterfaceFactory(SearchModule module) {
    ReaperInternal.logMethodEntry(236179170489762423L);
    this.module = module;
  }

  @Override
  public SuggestedSearchesManagerInterface get() {
    return provideSuggestedSearchesManagerInterface(module);
  }

  public static SearchModule_ProvideSuggestedSearchesManagerInterfaceFactory create(
      SearchModule module) {
    return new SearchModule_ProvideSuggestedSearchesManagerInterfaceFactory(module);
  }

  public static SuggestedSearchesManagerInterface provideSuggestedSearchesManagerInterface(
      SearchModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestedSearchesManagerInterface());
  }
}
