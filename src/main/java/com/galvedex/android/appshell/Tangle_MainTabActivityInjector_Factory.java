/*
 * Creates Tangle_MainTabActivityInjector objects that wrap the members injector for MainTabActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.appshell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_MainTabActivityInjector_Factory implements Factory<Tangle_MainTabActivityInjector> {
  private final Provider<MembersInjector<MainTabActivity>> injectorProvider;

  public Tangle_MainTabActivityInjector_Factory(
      Provider<MembersInjector<MainTabActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_MainTabActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_MainTabActivityInjector_Factory create(
      Provider<MembersInjector<MainTabActivity>> injectorProvider) {
    return new Tangle_MainTabActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_MainTabActivityInjector newInstance(
      MembersInjector<MainTabActivity> injector) {
    return new Tangle_MainTabActivityInjector(injector);
  }
}
