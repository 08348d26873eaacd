/*
 * Builds HdpToolbarDeleteClaimHomeUseCase objects for Dagger from six dependencies: two claim-home
 * use cases, a WebHost, an OpenHomeDetailsLinkUseCase, a ZillowUrlHelper and a Logger. create()
 * stores one provider per dependency, get() resolves all six, and newInstance() passes them to the
 * constructor in the same order. The OpenHomeDetailsLinkUseCase is the type that
 * OpenHomeDetailsLinkUseCase_Factory builds from an HdpActivityResultHandler and a Logger.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase;
import com.galvedex.android.off.market.hdp.view.impl.helpers.ZillowUrlHelper;
import com.galvedex.android.util.Logger;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HdpToolbarDeleteClaimHomeUseCase_Factory implements Factory<HdpToolbarDeleteClaimHomeUseCase> {
  /**
   * Kept separate from claimHomeUseCaseProvider. The two have different types, so they cannot be
   * swapped by mistake.
   */
  private final Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider;

  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  private final Provider<WebHost> webHostProvider;

  /**
   * OpenHomeDetailsLinkUseCase is in this same package, which is why it needs no import.
   */
  private final Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider;

  private final Provider<ZillowUrlHelper> zillowUrlHelperProvider;

  private final Provider<Logger> loggerProvider;

  private HdpToolbarDeleteClaimHomeUseCase_Factory(
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider, Provider<WebHost> webHostProvider,
      Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider,
      Provider<ZillowUrlHelper> zillowUrlHelperProvider, Provider<Logger> loggerProvider) {
    ReaperInternal.logMethodEntry(3877037823950796299L);
    this.confirmedOrVerifiedClaimedHomeUseCaseProvider = confirmedOrVerifiedClaimedHomeUseCaseProvider;
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
    this.webHostProvider = webHostProvider;
    this.openHomeDetailsLinkUseCaseProvider = openHomeDetailsLinkUseCaseProvider;
    this.zillowUrlHelperProvider = zillowUrlHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HdpToolbarDeleteClaimHomeUseCase get() {
    // Arguments follow the constructor order, with the WebHost third. Every provider is asked on
    // each call, so a failing provider stops construction before the constructor runs.
    return newInstance(confirmedOrVerifiedClaimedHomeUseCaseProvider.get(), claimHomeUseCaseProvider.get(), webHostProvider.get(), openHomeDetailsLinkUseCaseProvider.get(), zillowUrlHelperProvider.get(), loggerProvider.get());
  }

  public static HdpToolbarDeleteClaimHomeUseCase_Factory create(
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider, Provider<WebHost> webHostProvider,
      Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider,
      Provider<ZillowUrlHelper> zillowUrlHelperProvider, Provider<Logger> loggerProvider) {
    return new HdpToolbarDeleteClaimHomeUseCase_Factory(confirmedOrVerifiedClaimedHomeUseCaseProvider, claimHomeUseCaseProvider, webHostProvider, openHomeDetailsLinkUseCaseProvider, zillowUrlHelperProvider, loggerProvider);
  }

  /**
   * Can be called directly with ready objects, skipping the providers. It adds no null or other
   * checks of its own.
   */
  public static HdpToolbarDeleteClaimHomeUseCase newInstance(
      ConfirmedOrVerifiedClaimedHomeUseCase confirmedOrVerifiedClaimedHomeUseCase,
      ClaimHomeUseCase claimHomeUseCase, WebHost webHost,
      OpenHomeDetailsLinkUseCase openHomeDetailsLinkUseCase, ZillowUrlHelper zillowUrlHelper,
      Logger logger) {
    return new HdpToolbarDeleteClaimHomeUseCase(confirmedOrVerifiedClaimedHomeUseCase, claimHomeUseCase, webHost, openHomeDetailsLinkUseCase, zillowUrlHelper, logger);
  }
}
