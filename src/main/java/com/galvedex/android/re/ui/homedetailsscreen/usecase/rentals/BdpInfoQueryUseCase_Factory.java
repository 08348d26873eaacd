/*
 * Builds a BdpInfoQueryUseCase for Dagger from three providers: a GraphQL client, BdpExperiments
 * and a FeatureFlagManager. The providers are stored once at construction. Each get() call then
 * pulls a value from every provider and hands them to newInstance, which calls the use case
 * constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.bdp.experimentation.BdpExperiments;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BdpInfoQueryUseCase_Factory implements Factory<BdpInfoQueryUseCase> {
  /**
   * A client is asked for on every get(). Whether the same client comes back each time is decided
   * by the provider, not here.
   */
  private final Provider<ZillowApolloClient> zgGraphApolloClientProvider;

  private final Provider<BdpExperiments> bdpExperimentsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public BdpInfoQueryUseCase_Factory(Provider<ZillowApolloClient> zgGraphApolloClientProvider,
      Provider<BdpExperiments> bdpExperimentsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    // Records entry through ReaperInternal before any field is assigned.
    ReaperInternal.logMethodEntry(-8095564273517384884L);
    this.zgGraphApolloClientProvider = zgGraphApolloClientProvider;
    this.bdpExperimentsProvider = bdpExperimentsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public BdpInfoQueryUseCase get() {
    // Providers are read in constructor order, and a new use case is built on every call; the
    // result is never cached.
    return newInstance(zgGraphApolloClientProvider.get(), bdpExperimentsProvider.get(), featureFlagManagerProvider.get());
  }

  public static BdpInfoQueryUseCase_Factory create(
      Provider<ZillowApolloClient> zgGraphApolloClientProvider,
      Provider<BdpExperiments> bdpExperimentsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new BdpInfoQueryUseCase_Factory(zgGraphApolloClientProvider, bdpExperimentsProvider, featureFlagManagerProvider);
  }

  public static BdpInfoQueryUseCase newInstance(ZillowApolloClient zgGraphApolloClient,
      BdpExperiments bdpExperiments, FeatureFlagManager featureFlagManager) {
    return new BdpInfoQueryUseCase(zgGraphApolloClient, bdpExperiments, featureFlagManager);
  }
}
