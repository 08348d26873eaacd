/*
 * Builds CommunityDetailsFetcher objects for Dagger from providers of an Apollo query issuer, a
 * community domain builder and an HDP analytics use case. The three providers are stored once.
 * Every get() resolves them and calls newInstance, which constructs the fetcher, so each call
 * returns a distinct fetcher.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.community;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer;
import com.galvedex.android.cdp.data.impl.CommunityDomainBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommunityDetailsFetcher_Factory implements Factory<CommunityDetailsFetcher> {
  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  private final Provider<CommunityDomainBuilder> communityDomainBuilderProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  public CommunityDetailsFetcher_Factory(Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<CommunityDomainBuilder> communityDomainBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider) {
    // Executes on each factory construction, including those made through create, before the
    // fields are set.
    ReaperInternal.logMethodEntry(8498803260159131165L);
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.communityDomainBuilderProvider = communityDomainBuilderProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
  }

  @Override
  public CommunityDetailsFetcher get() {
    // If a provider throws, the exception propagates out of get() and the fetcher is never
    // constructed.
    return newInstance(apolloQueryIssuerProvider.get(), communityDomainBuilderProvider.get(), hdpAnalyticsUseCaseProvider.get());
  }

  public static CommunityDetailsFetcher_Factory create(
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<CommunityDomainBuilder> communityDomainBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider) {
    return new CommunityDetailsFetcher_Factory(apolloQueryIssuerProvider, communityDomainBuilderProvider, hdpAnalyticsUseCaseProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand; the values pass
   * through unchanged.
   */
  public static CommunityDetailsFetcher newInstance(ApolloQueryIssuer apolloQueryIssuer,
      CommunityDomainBuilder communityDomainBuilder, HdpAnalyticsUseCase hdpAnalyticsUseCase) {
    return new CommunityDetailsFetcher(apolloQueryIssuer, communityDomainBuilder, hdpAnalyticsUseCase);
  }
}
