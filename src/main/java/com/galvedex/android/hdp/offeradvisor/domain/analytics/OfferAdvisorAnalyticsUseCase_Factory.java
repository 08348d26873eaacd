/*
 * Dagger factory for OfferAdvisorAnalyticsUseCase, built around one AnalyticsRepository provider.
 * create stores the provider without reading it, and each get call resolves the repository and
 * hands it to newInstance. Because newInstance is public and static, a repository already in hand
 * can be passed straight in without a provider.
 */
package com.galvedex.android.hdp.offeradvisor.domain.analytics;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferAdvisorAnalyticsUseCase_Factory implements Factory<OfferAdvisorAnalyticsUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public OfferAdvisorAnalyticsUseCase_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    ReaperInternal.logMethodEntry(5708978809683518254L);
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public OfferAdvisorAnalyticsUseCase get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static OfferAdvisorAnalyticsUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new OfferAdvisorAnalyticsUseCase_Factory(analyticsRepositoryProvider);
  }

  /**
   * Calls the constructor directly, so no provider is involved here.
   */
  public static OfferAdvisorAnalyticsUseCase newInstance(AnalyticsRepository analyticsRepository) {
    return new OfferAdvisorAnalyticsUseCase(analyticsRepository);
  }
}
