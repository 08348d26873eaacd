/*
 * Fills the two dependency fields of a SearchDialogFragment from Dagger providers. The static
 * create method is the only way to build an instance, because the constructor is private.
 * injectMembers then takes one value from each provider and passes it to a static setter that
 * writes the field directly. The setters can also be called on their own to set one field without
 * any provider.
 */
package com.galvedex.android.ui.base.search;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchDialogFragment_MembersInjector implements MembersInjector<SearchDialogFragment> {
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerInterfaceProvider;

  private SearchDialogFragment_MembersInjector(Provider<BuildInfo> buildInfoProvider,
      Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerInterfaceProvider) {
    ReaperInternal.logMethodEntry(-6743030696028234466L);
    this.buildInfoProvider = buildInfoProvider;
    this.suggestedSearchesManagerInterfaceProvider = suggestedSearchesManagerInterfaceProvider;
  }

  @Override
  public void injectMembers(SearchDialogFragment instance) {
    injectBuildInfo(instance, buildInfoProvider.get());
    injectSuggestedSearchesManagerInterface(instance, suggestedSearchesManagerInterfaceProvider.get());
  }

  public static MembersInjector<SearchDialogFragment> create(
      Provider<BuildInfo> buildInfoProvider,
      Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerInterfaceProvider) {
    return new SearchDialogFragment_MembersInjector(buildInfoProvider, suggestedSearchesManagerInterfaceProvider);
  }

  public static void injectBuildInfo(SearchDialogFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectSuggestedSearchesManagerInterface(SearchDialogFragment instance,
      SuggestedSearchesManagerInterface suggestedSearchesManagerInterface) {
    instance.suggestedSearchesManagerInterface = suggestedSearchesManagerInterface;
  }
}
