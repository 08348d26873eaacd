/*
 * Supplies Tangle_ListingTypeOnboardingFragmentInjector instances to a Dagger graph. It holds a
 * provider of the ListingTypeOnboardingFragment MembersInjector, reads it only when get runs, and
 * passes the result to newInstance, so no wrapper is kept between calls.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ListingTypeOnboardingFragmentInjector_Factory implements Factory<Tangle_ListingTypeOnboardingFragmentInjector> {
  private final Provider<MembersInjector<ListingTypeOnboardingFragment>> injectorProvider;

  public Tangle_ListingTypeOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<ListingTypeOnboardingFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(3753218642785284058L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ListingTypeOnboardingFragmentInjector get() {
    // A fresh wrapper is built on each call; this factory keeps no instance of its own.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ListingTypeOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<ListingTypeOnboardingFragment>> injectorProvider) {
    return new Tangle_ListingTypeOnboardingFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_ListingTypeOnboardingFragmentInjector newInstance(
      MembersInjector<ListingTypeOnboardingFragment> injector) {
    return new Tangle_ListingTypeOnboardingFragmentInjector(injector);
  }
}
