/*
 * Turns a provider of the LocationOnboardingFragment MembersInjector into
 * Tangle_LocationOnboardingFragmentInjector objects. create is the static way to build the
 * factory, get resolves the provider at request time, and newInstance wraps whatever injector it
 * is given, which also lets a caller skip the provider entirely.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_LocationOnboardingFragmentInjector_Factory implements Factory<Tangle_LocationOnboardingFragmentInjector> {
  private final Provider<MembersInjector<LocationOnboardingFragment>> injectorProvider;

  public Tangle_LocationOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<LocationOnboardingFragment>> injectorProvider) {
    // Logs entry to this constructor through the Reaper library; the provider is stored after that
    // call.
    ReaperInternal.logMethodEntry(5291338982606007741L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_LocationOnboardingFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_LocationOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<LocationOnboardingFragment>> injectorProvider) {
    return new Tangle_LocationOnboardingFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_LocationOnboardingFragmentInjector newInstance(
      MembersInjector<LocationOnboardingFragment> injector) {
    return new Tangle_LocationOnboardingFragmentInjector(injector);
  }
}
