/*
 * Creates Tangle_CYOLLandingActivityInjector objects that wrap the members injector for CYOLLandingActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.invitation.impl.ui.landing;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_CYOLLandingActivityInjector_Factory implements Factory<Tangle_CYOLLandingActivityInjector> {
  private final Provider<MembersInjector<CYOLLandingActivity>> injectorProvider;

  public Tangle_CYOLLandingActivityInjector_Factory(
      Provider<MembersInjector<CYOLLandingActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_CYOLLandingActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_CYOLLandingActivityInjector_Factory create(
      Provider<MembersInjector<CYOLLandingActivity>> injectorProvider) {
    return new Tangle_CYOLLandingActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_CYOLLandingActivityInjector newInstance(
      MembersInjector<CYOLLandingActivity> injector) {
    return new Tangle_CYOLLandingActivityInjector(injector);
  }
}
