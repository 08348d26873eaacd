/*
 * Creates Tangle_DebugAnalyticsLogScreenActivityInjector objects that wrap the members injector for DebugAnalyticsLogScreenActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.analytics.log.impl.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the Tangle injector wrapper for DebugAnalyticsLogScreenActivity from the members injector
 * that the held provider supplies.
 */
public final class Tangle_DebugAnalyticsLogScreenActivityInjector_Factory implements Factory<Tangle_DebugAnalyticsLogScreenActivityInjector> {
  /**
   * Read on every get(), not at construction.
   */
  private final Provider<MembersInjector<DebugAnalyticsLogScreenActivity>> injectorProvider;

  /**
   * Only stores the provider and does not call it here.
   */
  public Tangle_DebugAnalyticsLogScreenActivityInjector_Factory(
      Provider<MembersInjector<DebugAnalyticsLogScreenActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_DebugAnalyticsLogScreenActivityInjector get() {
    // Each call asks the provider again and makes a new wrapper, so this factory hands out no
    // shared instance.
    return newInstance(injectorProvider.get());
  }

  /**
   * Equivalent to the constructor, and nothing is built until get() is called.
   */
  public static Tangle_DebugAnalyticsLogScreenActivityInjector_Factory create(
      Provider<MembersInjector<DebugAnalyticsLogScreenActivity>> injectorProvider) {
    return new Tangle_DebugAnalyticsLogScreenActivityInjector_Factory(injectorProvider);
  }

  /**
   * Skips the provider and wraps an injector the caller already has.
   */
  public static Tangle_DebugAnalyticsLogScreenActivityInjector newInstance(
      MembersInjector<DebugAnalyticsLogScreenActivity> injector) {
    return new Tangle_DebugAnalyticsLogScreenActivityInjector(injector);
  }
}
