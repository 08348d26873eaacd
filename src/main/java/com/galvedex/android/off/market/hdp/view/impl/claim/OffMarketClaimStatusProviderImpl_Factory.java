/*
 * Dagger factory that builds OffMarketClaimStatusProviderImpl from a login manager and a
 * claimed-home use case. It keeps a provider for each rather than the objects themselves, and asks
 * them for values only when an instance is built. create() wraps the two providers, and get()
 * pulls one value from each and passes them to newInstance.
 */
package com.galvedex.android.off.market.hdp.view.impl.claim;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketClaimStatusProviderImpl_Factory implements Factory<OffMarketClaimStatusProviderImpl> {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider;

  private OffMarketClaimStatusProviderImpl_Factory(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider
  ) {
    ReaperInternal.logMethodEntry(-5249390809822449991L);
    this.loginManagerProvider = loginManagerProvider;
    this.confirmedOrVerifiedClaimedHomeUseCaseProvider = confirmedOrVerifiedClaimedHomeUseCaseProvider;
  }

  @Override
  public OffMarketClaimStatusProviderImpl get() {
    // Each call asks both providers again, so whether instances share a login manager or use case
    // depends on how those providers are scoped.
    return newInstance(loginManagerProvider.get(), confirmedOrVerifiedClaimedHomeUseCaseProvider.get());
  }

  public static OffMarketClaimStatusProviderImpl_Factory create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider
  ) {
    // Returns a new factory on every call, unlike factories without dependencies that share one
    // instance.
    return new OffMarketClaimStatusProviderImpl_Factory(loginManagerProvider, confirmedOrVerifiedClaimedHomeUseCaseProvider);
  }

  /**
   * Builds the object directly from ready values, without providers.
   */
  public static OffMarketClaimStatusProviderImpl newInstance(LoginManagerInterface loginManager,
      ConfirmedOrVerifiedClaimedHomeUseCase confirmedOrVerifiedClaimedHomeUseCase) {
    return new OffMarketClaimStatusProviderImpl(loginManager, confirmedOrVerifiedClaimedHomeUseCase);
  }
}
