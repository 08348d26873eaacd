/*
 * Creates Tangle_LoginActivityInjector objects that wrap the members injector for LoginActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.signin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_LoginActivityInjector_Factory implements Factory<Tangle_LoginActivityInjector> {
  private final Provider<MembersInjector<LoginActivity>> injectorProvider;

  public Tangle_LoginActivityInjector_Factory(
      Provider<MembersInjector<LoginActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_LoginActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_LoginActivityInjector_Factory create(
      Provider<MembersInjector<LoginActivity>> injectorProvider) {
    return new Tangle_LoginActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_LoginActivityInjector newInstance(
      MembersInjector<LoginActivity> injector) {
    return new Tangle_LoginActivityInjector(injector);
  }
}
