/*
 * Creates Tangle_GenericInviteLandingActivityInjector objects that wrap the members injector for GenericInviteLandingActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.invitation.impl.ui.landing;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves the members injector from the provider and wraps it in a new injector
 * object; the factory caches neither.
 */
public final class Tangle_GenericInviteLandingActivityInjector_Factory implements Factory<Tangle_GenericInviteLandingActivityInjector> {
  /**
   * The provider stays unresolved until get(), so creating the factory does not yet need the
   * members injector.
   */
  private final Provider<MembersInjector<GenericInviteLandingActivity>> injectorProvider;

  public Tangle_GenericInviteLandingActivityInjector_Factory(
      Provider<MembersInjector<GenericInviteLandingActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_GenericInviteLandingActivityInjector get() {
    // Resolution goes through newInstance, so the provider path and direct callers build the
    // wrapper the same way.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_GenericInviteLandingActivityInjector_Factory create(
      Provider<MembersInjector<GenericInviteLandingActivity>> injectorProvider) {
    return new Tangle_GenericInviteLandingActivityInjector_Factory(injectorProvider);
  }

  /**
   * newInstance takes an injector the caller already holds, so a wrapper can be built without any
   * provider.
   */
  public static Tangle_GenericInviteLandingActivityInjector newInstance(
      MembersInjector<GenericInviteLandingActivity> injector) {
    return new Tangle_GenericInviteLandingActivityInjector(injector);
  }
}
