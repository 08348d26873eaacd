/*
 * Creates Tangle_ApplyNowActivityInjector objects that wrap the MembersInjector for
 * ApplyNowActivity. get pulls a fresh value from the stored provider each time and passes it to
 * newInstance, which only calls the wrapper's constructor.
 */
package com.galvedex.android.re.ui.renterhub;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ApplyNowActivityInjector_Factory implements Factory<Tangle_ApplyNowActivityInjector> {
  private final Provider<MembersInjector<ApplyNowActivity>> injectorProvider;

  public Tangle_ApplyNowActivityInjector_Factory(
      Provider<MembersInjector<ApplyNowActivity>> injectorProvider) {
    // Records constructor entry with ReaperInternal using a fixed id.
    ReaperInternal.logMethodEntry(-9215719309147258195L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ApplyNowActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  /**
   * Forwards to the constructor; the provider is not checked for null.
   */
  public static Tangle_ApplyNowActivityInjector_Factory create(
      Provider<MembersInjector<ApplyNowActivity>> injectorProvider) {
    return new Tangle_ApplyNowActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ApplyNowActivityInjector newInstance(
      MembersInjector<ApplyNowActivity> injector) {
    return new Tangle_ApplyNowActivityInjector(injector);
  }
}
