/*
 * Fills the dependency fields of a YourHomesSearchDialogFragment from three providers held since
 * construction. injectMembers pulls one value from each provider and assigns it. It hands the
 * first two values to the static setters of SearchDialogFragment_MembersInjector, so the base
 * search dialog's fields are filled, and sets the subclass's own field itself.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface;
import com.galvedex.android.ui.base.search.SearchDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YourHomesSearchDialogFragment_MembersInjector implements MembersInjector<YourHomesSearchDialogFragment> {
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerInterfaceProvider;

  /**
   * Same type as the provider above but a separate provider. That one feeds the base class field
   * and this one feeds the suggestedSearchesManager field declared here, so both fields get set on
   * each injection.
   */
  private final Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerProvider;

  private YourHomesSearchDialogFragment_MembersInjector(
      Provider<BuildInfo> buildInfoProvider,
      Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerInterfaceProvider,
      Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerProvider) {
    ReaperInternal.logMethodEntry(8201236237916930070L);
    this.buildInfoProvider = buildInfoProvider;
    this.suggestedSearchesManagerInterfaceProvider = suggestedSearchesManagerInterfaceProvider;
    this.suggestedSearchesManagerProvider = suggestedSearchesManagerProvider;
  }

  public static MembersInjector<YourHomesSearchDialogFragment> create(
      Provider<BuildInfo> buildInfoProvider,
      Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerInterfaceProvider,
      Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerProvider) {
    return new YourHomesSearchDialogFragment_MembersInjector(buildInfoProvider, suggestedSearchesManagerInterfaceProvider, suggestedSearchesManagerProvider);
  }

  @Override
  public void injectMembers(YourHomesSearchDialogFragment instance) {
    // Each get() runs once per injectMembers call, in this order. Whether the two manager values
    // are the same object depends on the providers passed to create.
    SearchDialogFragment_MembersInjector.injectBuildInfo(instance, buildInfoProvider.get());
    SearchDialogFragment_MembersInjector.injectSuggestedSearchesManagerInterface(instance, suggestedSearchesManagerInterfaceProvider.get());
    injectSuggestedSearchesManager(instance, suggestedSearchesManagerProvider.get());
  }

  public static void injectSuggestedSearchesManager(YourHomesSearchDialogFragment instance,
      SuggestedSearchesManagerInterface suggestedSearchesManager) {
    instance.suggestedSearchesManager = suggestedSearchesManager;
  }
}
