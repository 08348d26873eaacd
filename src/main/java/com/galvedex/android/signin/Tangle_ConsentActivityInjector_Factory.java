/*
 * Dagger factory that builds Tangle_ConsentActivityInjector around a MembersInjector for
 * ConsentActivity. The constructor and create only store the injector provider. get resolves that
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
public final class Tangle_ConsentActivityInjector_Factory implements Factory<Tangle_ConsentActivityInjector> {
  private final Provider<MembersInjector<ConsentActivity>> injectorProvider;

  public Tangle_ConsentActivityInjector_Factory(
      Provider<MembersInjector<ConsentActivity>> injectorProvider) {
    ReaperInternal.logMethodEntry(8821593985535512277L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ConsentActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ConsentActivityInjector_Factory create(
      Provider<MembersInjector<ConsentActivity>> injectorProvider) {
    return new Tangle_ConsentActivityInjector_Factory(injectorProvider);
  }

  // Builds the wrapper from an injector already at hand, without going through a provider.
  public static Tangle_ConsentActivityInjector newInstance(
      MembersInjector<ConsentActivity> injector) {
    return new Tangle_ConsentActivityInjector(injector);
  }
}
