/*
 * Creates Tangle_NativeABTestSettingsActivityInjector objects that wrap a members injector for
 * NativeABTestSettingsActivity, taken from a provider held since construction. create() makes a
 * factory from that provider, and newInstance() builds from a ready injector. get() resolves the
 * provider and passes the result to newInstance.
 */
package com.galvedex.android.debug;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_NativeABTestSettingsActivityInjector_Factory implements Factory<Tangle_NativeABTestSettingsActivityInjector> {
  private final Provider<MembersInjector<NativeABTestSettingsActivity>> injectorProvider;

  public Tangle_NativeABTestSettingsActivityInjector_Factory(
      Provider<MembersInjector<NativeABTestSettingsActivity>> injectorProvider) {
    ReaperInternal.logMethodEntry(3948117602641775476L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_NativeABTestSettingsActivityInjector get() {
    // No caching: each call resolves the provider again and returns a new wrapper object.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_NativeABTestSettingsActivityInjector_Factory create(
      Provider<MembersInjector<NativeABTestSettingsActivity>> injectorProvider) {
    return new Tangle_NativeABTestSettingsActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_NativeABTestSettingsActivityInjector newInstance(
      MembersInjector<NativeABTestSettingsActivity> injector) {
    return new Tangle_NativeABTestSettingsActivityInjector(injector);
  }
}
