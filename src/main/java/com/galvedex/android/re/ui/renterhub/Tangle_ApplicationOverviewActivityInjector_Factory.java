/*
 * Supplies Tangle_ApplicationOverviewActivityInjector objects, each wrapping the MembersInjector
 * for ApplicationOverviewActivity taken from one provider. get resolves that provider on every
 * call and hands the injector to newInstance, so each call yields a new wrapper.
 */
package com.galvedex.android.re.ui.renterhub;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ApplicationOverviewActivityInjector_Factory implements Factory<Tangle_ApplicationOverviewActivityInjector> {
  private final Provider<MembersInjector<ApplicationOverviewActivity>> injectorProvider;

  public Tangle_ApplicationOverviewActivityInjector_Factory(
      Provider<MembersInjector<ApplicationOverviewActivity>> injectorProvider) {
    // Reports entry into this constructor to ReaperInternal with a fixed id.
    ReaperInternal.logMethodEntry(-5082756259283194872L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ApplicationOverviewActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ApplicationOverviewActivityInjector_Factory create(
      Provider<MembersInjector<ApplicationOverviewActivity>> injectorProvider) {
    return new Tangle_ApplicationOverviewActivityInjector_Factory(injectorProvider);
  }

  /**
   * Wraps an injector the caller already holds, with no provider involved.
   */
  public static Tangle_ApplicationOverviewActivityInjector newInstance(
      MembersInjector<ApplicationOverviewActivity> injector) {
    return new Tangle_ApplicationOverviewActivityInjector(injector);
  }
}
