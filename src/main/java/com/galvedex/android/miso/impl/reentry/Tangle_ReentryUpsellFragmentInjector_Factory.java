/*
 * Builds Tangle_ReentryUpsellFragmentInjector around a MembersInjector for ReentryUpsellFragment,
 * such as the one ReentryUpsellFragment_MembersInjector.create returns. create stores the
 * provider, and get resolves it each call and wraps the result through newInstance.
 */
package com.galvedex.android.miso.impl.reentry;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ReentryUpsellFragmentInjector_Factory implements Factory<Tangle_ReentryUpsellFragmentInjector> {
  private final Provider<MembersInjector<ReentryUpsellFragment>> injectorProvider;

  private Tangle_ReentryUpsellFragmentInjector_Factory(
      Provider<MembersInjector<ReentryUpsellFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(2638844215964569921L);
    this.injectorProvider = injectorProvider;
  }

  @Override
   public Tangle_ReentryUpsellFragmentInjector get() {
    // The injector is taken from the provider anew for each wrapper built.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ReentryUpsellFragmentInjector_Factory create(
      Provider<MembersInjector<ReentryUpsellFragment>> injectorProvider) {
    return new Tangle_ReentryUpsellFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Wraps an injector already in hand without going through a provider.
   */
  public static Tangle_ReentryUpsellFragmentInjector newInstance(
      MembersInjector<ReentryUpsellFragment> injector) {
    return new Tangle_ReentryUpsellFragmentInjector(injector);
  }
}
