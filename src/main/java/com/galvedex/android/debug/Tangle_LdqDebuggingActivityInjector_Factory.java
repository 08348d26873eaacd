/*
 * Creates Tangle_LdqDebuggingActivityInjector objects that wrap a members injector for
 * LdqDebuggingActivity, taken from a provider given at construction. create() wraps a provider in
 * a new factory, and newInstance() builds from an injector that is already resolved. get() joins
 * the two by resolving the injector and then building.
 */
package com.galvedex.android.debug;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_LdqDebuggingActivityInjector_Factory implements Factory<Tangle_LdqDebuggingActivityInjector> {
  private final Provider<MembersInjector<LdqDebuggingActivity>> injectorProvider;

  public Tangle_LdqDebuggingActivityInjector_Factory(
      Provider<MembersInjector<LdqDebuggingActivity>> injectorProvider) {
    ReaperInternal.logMethodEntry(964656818964050842L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_LdqDebuggingActivityInjector get() {
    // A new wrapper is built on every call; whether the injector inside is shared depends only on
    // the provider.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_LdqDebuggingActivityInjector_Factory create(
      Provider<MembersInjector<LdqDebuggingActivity>> injectorProvider) {
    return new Tangle_LdqDebuggingActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_LdqDebuggingActivityInjector newInstance(
      MembersInjector<LdqDebuggingActivity> injector) {
    return new Tangle_LdqDebuggingActivityInjector(injector);
  }
}
