/*
 * Fills the reentryUpsellViewModelFactory field of a ReentryUpsellFragment after the fragment has
 * been created. injectMembers resolves the view model factory from the stored provider and hands
 * it to the static setter.
 */
package com.galvedex.android.miso.impl.reentry;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReentryUpsellFragment_MembersInjector implements MembersInjector<ReentryUpsellFragment> {
  private final Provider<ReentryUpsellViewModel.Factory> reentryUpsellViewModelFactoryProvider;

  private ReentryUpsellFragment_MembersInjector(
      Provider<ReentryUpsellViewModel.Factory> reentryUpsellViewModelFactoryProvider) {
    ReaperInternal.logMethodEntry(4144456323689907695L);
    this.reentryUpsellViewModelFactoryProvider = reentryUpsellViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ReentryUpsellFragment instance) {
    // The provider is read at injection time, so each injected fragment gets whatever the provider
    // returns then.
    injectReentryUpsellViewModelFactory(instance, reentryUpsellViewModelFactoryProvider.get());
  }

  public static MembersInjector<ReentryUpsellFragment> create(
      Provider<ReentryUpsellViewModel.Factory> reentryUpsellViewModelFactoryProvider) {
    return new ReentryUpsellFragment_MembersInjector(reentryUpsellViewModelFactoryProvider);
  }

  public static void injectReentryUpsellViewModelFactory(ReentryUpsellFragment instance,
      ReentryUpsellViewModel.Factory reentryUpsellViewModelFactory) {
    // Writes the field directly, so it must stay visible within this package.
    instance.reentryUpsellViewModelFactory = reentryUpsellViewModelFactory;
  }
}
