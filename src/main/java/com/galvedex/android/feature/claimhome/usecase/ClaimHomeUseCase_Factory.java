/*
 * Creates ClaimHomeUseCase objects from four injected providers: login manager, claimed-homes
 * repository, telemetry and build info. The static create method stores the providers. get
 * resolves each of them at call time and passes the results by position to newInstance, which
 * forwards them unchanged to the ClaimHomeUseCase constructor. Nothing is cached here, so whether
 * instances are shared depends on the providers supplied.
 */
package com.galvedex.android.feature.claimhome.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimHomeUseCase_Factory implements Factory<ClaimHomeUseCase> {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  /**
   * Supplies the repository that newInstance receives as its claimedHomesDataRepository argument.
   */
  private final Provider<ClaimedHomesDataRepository> claimedHomesApiDataRepositoryProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private ClaimHomeUseCase_Factory(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ClaimedHomesDataRepository> claimedHomesApiDataRepositoryProvider,
      Provider<Telemetry> telemetryProvider, Provider<BuildInfo> buildInfoProvider) {
    ReaperInternal.logMethodEntry(5850830069748742326L);

    this.loginManagerProvider = loginManagerProvider;
    this.claimedHomesApiDataRepositoryProvider = claimedHomesApiDataRepositoryProvider;
    this.telemetryProvider = telemetryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public ClaimHomeUseCase get() {
    // Providers are resolved left to right and must stay in the constructor's parameter order. The
    // order also decides which provider is called first, and if any provider throws, no use case
    // is built.
    return newInstance(loginManagerProvider.get(), claimedHomesApiDataRepositoryProvider.get(), telemetryProvider.get(), buildInfoProvider.get());
  }

  public static ClaimHomeUseCase_Factory create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ClaimedHomesDataRepository> claimedHomesApiDataRepositoryProvider,
      Provider<Telemetry> telemetryProvider, Provider<BuildInfo> buildInfoProvider) {
    return new ClaimHomeUseCase_Factory(loginManagerProvider, claimedHomesApiDataRepositoryProvider, telemetryProvider, buildInfoProvider);
  }

  public static ClaimHomeUseCase newInstance(LoginManagerInterface loginManager,
      ClaimedHomesDataRepository claimedHomesDataRepository, Telemetry telemetry,
      BuildInfo buildInfo) {
    return new ClaimHomeUseCase(loginManager, claimedHomesDataRepository, telemetry, buildInfo);
  }
}
