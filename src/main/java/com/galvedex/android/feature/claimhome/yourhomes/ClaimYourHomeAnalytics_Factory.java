/*
 * Dagger factory that builds a ClaimYourHomeAnalytics from a provider of ClaimHomeAnalytics:
 * create wraps the provider, get pulls one dependency from it, and newInstance calls the
 * constructor directly.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claimhome.analytics.ClaimHomeAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimYourHomeAnalytics_Factory implements Factory<ClaimYourHomeAnalytics> {
  private final Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider;

  public ClaimYourHomeAnalytics_Factory(Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider) {
    ReaperInternal.logMethodEntry(-1191213608295354200L);
    this.claimHomeAnalyticsProvider = claimHomeAnalyticsProvider;
  }

  @Override
  public ClaimYourHomeAnalytics get() {
    // The provider is called on every get, so each call yields a new ClaimYourHomeAnalytics;
    // whether the wrapped ClaimHomeAnalytics is shared depends on how that provider is scoped.
    return newInstance(claimHomeAnalyticsProvider.get());
  }

  public static ClaimYourHomeAnalytics_Factory create(
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider) {
    return new ClaimYourHomeAnalytics_Factory(claimHomeAnalyticsProvider);
  }

  public static ClaimYourHomeAnalytics newInstance(ClaimHomeAnalytics claimHomeAnalytics) {
    return new ClaimYourHomeAnalytics(claimHomeAnalytics);
  }
}
