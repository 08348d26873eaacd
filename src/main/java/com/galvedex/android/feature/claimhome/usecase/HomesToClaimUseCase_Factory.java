/*
 * Builds HomesToClaimUseCase objects from five providers: the property search controller, the
 * confirmed-or-verified claimed home use case, the query understanding API, the home lookup API
 * and telemetry. create stores the providers, get resolves all five each time it runs, and
 * newInstance passes them in the same order to the HomesToClaimUseCase constructor. One input is
 * itself a use case from this package, so getting a HomesToClaimUseCase also obtains a
 * ConfirmedOrVerifiedClaimedHomeUseCase from whatever provider is bound for it.
 */
package com.galvedex.android.feature.claimhome.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.propertysearch.PropertySearchApiController;
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomesToClaimUseCase_Factory implements Factory<HomesToClaimUseCase> {
  private final Provider<PropertySearchApiController> propertySearchApiControllerProvider;

  /**
   * Yields the ConfirmedOrVerifiedClaimedHomeUseCase that becomes the second constructor argument,
   * resolved fresh on each get.
   */
  private final Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider;

  private final Provider<ZGGraphQueryUnderstandingApi> zgGraphQueryUnderstandingApiProvider;

  private final Provider<HomeLookupApi> homeLookupApiProvider;

  private final Provider<Telemetry> telemetryProvider;

  private HomesToClaimUseCase_Factory(
      Provider<PropertySearchApiController> propertySearchApiControllerProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<ZGGraphQueryUnderstandingApi> zgGraphQueryUnderstandingApiProvider,
      Provider<HomeLookupApi> homeLookupApiProvider, Provider<Telemetry> telemetryProvider) {
    ReaperInternal.logMethodEntry(6132833759176063795L);

    this.propertySearchApiControllerProvider = propertySearchApiControllerProvider;
    this.confirmedOrVerifiedClaimedHomeUseCaseProvider = confirmedOrVerifiedClaimedHomeUseCaseProvider;
    this.zgGraphQueryUnderstandingApiProvider = zgGraphQueryUnderstandingApiProvider;
    this.homeLookupApiProvider = homeLookupApiProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public HomesToClaimUseCase get() {
    // All five providers are called during a single get, in field order, before the constructor
    // runs. If any of them throws, no use case is created.
    return newInstance(propertySearchApiControllerProvider.get(), confirmedOrVerifiedClaimedHomeUseCaseProvider.get(), zgGraphQueryUnderstandingApiProvider.get(), homeLookupApiProvider.get(), telemetryProvider.get());
  }

  public static HomesToClaimUseCase_Factory create(
      Provider<PropertySearchApiController> propertySearchApiControllerProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<ZGGraphQueryUnderstandingApi> zgGraphQueryUnderstandingApiProvider,
      Provider<HomeLookupApi> homeLookupApiProvider, Provider<Telemetry> telemetryProvider) {
    return new HomesToClaimUseCase_Factory(propertySearchApiControllerProvider, confirmedOrVerifiedClaimedHomeUseCaseProvider, zgGraphQueryUnderstandingApiProvider, homeLookupApiProvider, telemetryProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the use case without providers.
   * The argument order matches the constructor exactly.
   */
  public static HomesToClaimUseCase newInstance(
      PropertySearchApiController propertySearchApiController,
      ConfirmedOrVerifiedClaimedHomeUseCase confirmedOrVerifiedClaimedHomeUseCase,
      ZGGraphQueryUnderstandingApi zgGraphQueryUnderstandingApi,
      HomeLookupApi homeLookupApi, Telemetry telemetry) {
    return new HomesToClaimUseCase(propertySearchApiController, confirmedOrVerifiedClaimedHomeUseCase, zgGraphQueryUnderstandingApi, homeLookupApi, telemetry);
  }
}
