/*
 * Creates Tangle_ApplicationStatusActivityInjector objects that wrap the members injector for ApplicationStatusActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.rachel.application.impl.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ApplicationStatusActivityInjector_Factory implements Factory<Tangle_ApplicationStatusActivityInjector> {
  private final Provider<MembersInjector<ApplicationStatusActivity>> injectorProvider;

  public Tangle_ApplicationStatusActivityInjector_Factory(
      Provider<MembersInjector<ApplicationStatusActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ApplicationStatusActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ApplicationStatusActivityInjector_Factory create(
      Provider<MembersInjector<ApplicationStatusActivity>> injectorProvider) {
    return new Tangle_ApplicationStatusActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ApplicationStatusActivityInjector newInstance(
      MembersInjector<ApplicationStatusActivity> injector) {
    return new Tangle_ApplicationStatusActivityInjector(injector);
  }
}
