/*
 * Produces Tangle_LoginOnboardingActivityInjector objects, each wrapping the MembersInjector for
 * LoginOnboardingActivity that the held provider returns. Only get touches the provider, and it
 * does so on every call, so each result is a new wrapper around the injector returned at that
 * moment.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_LoginOnboardingActivityInjector_Factory implements Factory<Tangle_LoginOnboardingActivityInjector> {
  private final Provider<MembersInjector<LoginOnboardingActivity>> injectorProvider;

  public Tangle_LoginOnboardingActivityInjector_Factory(
      Provider<MembersInjector<LoginOnboardingActivity>> injectorProvider) {
    ReaperInternal.logMethodEntry(4426672356279995103L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_LoginOnboardingActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_LoginOnboardingActivityInjector_Factory create(
      Provider<MembersInjector<LoginOnboardingActivity>> injectorProvider) {
    return new Tangle_LoginOnboardingActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_LoginOnboardingActivityInjector newInstance(
      MembersInjector<LoginOnboardingActivity> injector) {
    // Static, so a caller that already holds an injector can build the wrapper without a factory
    // instance or a provider.
    return new Tangle_LoginOnboardingActivityInjector(injector);
  }
}
