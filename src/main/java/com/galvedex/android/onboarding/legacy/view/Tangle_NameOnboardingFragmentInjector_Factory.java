/*
 * Supplies Tangle_NameOnboardingFragmentInjector objects by resolving a provider of the
 * NameOnboardingFragment MembersInjector on each get call and passing the injector to newInstance.
 * The factory stores nothing but the provider, so it keeps no state between requests.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_NameOnboardingFragmentInjector_Factory implements Factory<Tangle_NameOnboardingFragmentInjector> {
  private final Provider<MembersInjector<NameOnboardingFragment>> injectorProvider;

  public Tangle_NameOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<NameOnboardingFragment>> injectorProvider) {
    // Logs entry to this constructor through the Reaper library before the provider field is set.
    ReaperInternal.logMethodEntry(8845540808065543730L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_NameOnboardingFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_NameOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<NameOnboardingFragment>> injectorProvider) {
    return new Tangle_NameOnboardingFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_NameOnboardingFragmentInjector newInstance(
      MembersInjector<NameOnboardingFragment> injector) {
    return new Tangle_NameOnboardingFragmentInjector(injector);
  }
}
