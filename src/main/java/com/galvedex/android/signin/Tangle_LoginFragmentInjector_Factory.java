/*
 * Creates Tangle_LoginFragmentInjector objects that wrap the members injector for LoginFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.signin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_LoginFragmentInjector_Factory implements Factory<Tangle_LoginFragmentInjector> {
  private final Provider<MembersInjector<LoginFragment>> injectorProvider;

  public Tangle_LoginFragmentInjector_Factory(
      Provider<MembersInjector<LoginFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_LoginFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_LoginFragmentInjector_Factory create(
      Provider<MembersInjector<LoginFragment>> injectorProvider) {
    return new Tangle_LoginFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_LoginFragmentInjector newInstance(
      MembersInjector<LoginFragment> injector) {
    return new Tangle_LoginFragmentInjector(injector);
  }
}
