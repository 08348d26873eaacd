/*
 * Creates Tangle_ApplicationOverviewActivityInjector objects that wrap the members injector for ApplicationOverviewActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.rachel.application.impl.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() call builds a new Tangle_ApplicationOverviewActivityInjector through newInstance, so
 * nothing is cached here and any reuse depends on the component.
 */
public final class Tangle_ApplicationOverviewActivityInjector_Factory implements Factory<Tangle_ApplicationOverviewActivityInjector> {
  /**
   * Kept as a provider, so the members injector is fetched only when get() runs, not when the
   * factory is built.
   */
  private final Provider<MembersInjector<ApplicationOverviewActivity>> injectorProvider;

  public Tangle_ApplicationOverviewActivityInjector_Factory(
      Provider<MembersInjector<ApplicationOverviewActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ApplicationOverviewActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  /**
   * These static methods let component code build the factory, or build the injector from a
   * members injector it already holds, without an instance of this class.
   */
  public static Tangle_ApplicationOverviewActivityInjector_Factory create(
      Provider<MembersInjector<ApplicationOverviewActivity>> injectorProvider) {
    return new Tangle_ApplicationOverviewActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ApplicationOverviewActivityInjector newInstance(
      MembersInjector<ApplicationOverviewActivity> injector) {
    return new Tangle_ApplicationOverviewActivityInjector(injector);
  }
}
