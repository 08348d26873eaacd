/*
 * Creates Tangle_OwnerDashboardWebViewFragmentInjector objects that wrap the members injector for OwnerDashboardWebViewFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.owner.dashboard.view.webview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A Dagger factory for the web view fragment's injector; it holds no value of its own beyond the
 * provider.
 */
public final class Tangle_OwnerDashboardWebViewFragmentInjector_Factory implements Factory<Tangle_OwnerDashboardWebViewFragmentInjector> {
  /**
   * Read on every get(), so each call wraps whatever members injector the provider returns at that
   * time.
   */
  private final Provider<MembersInjector<OwnerDashboardWebViewFragment>> injectorProvider;

  public Tangle_OwnerDashboardWebViewFragmentInjector_Factory(
      Provider<MembersInjector<OwnerDashboardWebViewFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_OwnerDashboardWebViewFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static Tangle_OwnerDashboardWebViewFragmentInjector_Factory create(
      Provider<MembersInjector<OwnerDashboardWebViewFragment>> injectorProvider) {
    return new Tangle_OwnerDashboardWebViewFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Builds the injector directly from a members injector already in hand, skipping the provider.
   */
  public static Tangle_OwnerDashboardWebViewFragmentInjector newInstance(
      MembersInjector<OwnerDashboardWebViewFragment> injector) {
    return new Tangle_OwnerDashboardWebViewFragmentInjector(injector);
  }
}
