/*
 * Creates Tangle_ClaimHomePlanActivityInjector objects that wrap the members injector for ClaimHomePlanActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.claim.home.view.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ClaimHomePlanActivityInjector_Factory implements Factory<Tangle_ClaimHomePlanActivityInjector> {
  private final Provider<MembersInjector<ClaimHomePlanActivity>> injectorProvider;

  public Tangle_ClaimHomePlanActivityInjector_Factory(
      Provider<MembersInjector<ClaimHomePlanActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ClaimHomePlanActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ClaimHomePlanActivityInjector_Factory create(
      Provider<MembersInjector<ClaimHomePlanActivity>> injectorProvider) {
    return new Tangle_ClaimHomePlanActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ClaimHomePlanActivityInjector newInstance(
      MembersInjector<ClaimHomePlanActivity> injector) {
    return new Tangle_ClaimHomePlanActivityInjector(injector);
  }
}
