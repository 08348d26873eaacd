/*
 * Creates Tangle_ApplyNowActivityInjector objects that wrap the members injector for ApplyNowActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.rachel.application.impl.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ApplyNowActivityInjector_Factory implements Factory<Tangle_ApplyNowActivityInjector> {
  private final Provider<MembersInjector<ApplyNowActivity>> injectorProvider;

  public Tangle_ApplyNowActivityInjector_Factory(
      Provider<MembersInjector<ApplyNowActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ApplyNowActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ApplyNowActivityInjector_Factory create(
      Provider<MembersInjector<ApplyNowActivity>> injectorProvider) {
    return new Tangle_ApplyNowActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ApplyNowActivityInjector newInstance(
      MembersInjector<ApplyNowActivity> injector) {
    return new Tangle_ApplyNowActivityInjector(injector);
  }
}
