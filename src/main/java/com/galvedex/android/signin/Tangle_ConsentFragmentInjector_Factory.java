/*
 * Dagger factory that builds Tangle_ConsentFragmentInjector around a MembersInjector for
 * ConsentFragment. The constructor and create only store the injector provider. get resolves that
 * provider on every call and passes the result to newInstance, so each call returns a new wrapper
 * object.
 */
package com.galvedex.android.signin;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Tangle_ConsentFragmentInjector_Factory implements Factory<Tangle_ConsentFragmentInjector> {
  private final Provider<MembersInjector<ConsentFragment>> injectorProvider;

  public Tangle_ConsentFragmentInjector_Factory(
      Provider<MembersInjector<ConsentFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(4741440355389537533L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ConsentFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ConsentFragmentInjector_Factory create(
      Provider<MembersInjector<ConsentFragment>> injectorProvider) {
    return new Tangle_ConsentFragmentInjector_Factory(injectorProvider);
  }

  // Builds the wrapper from an injector already at hand, without going through a provider.
  public static Tangle_ConsentFragmentInjector newInstance(
      MembersInjector<ConsentFragment> injector) {
    return new Tangle_ConsentFragmentInjector(injector);
  }
}
