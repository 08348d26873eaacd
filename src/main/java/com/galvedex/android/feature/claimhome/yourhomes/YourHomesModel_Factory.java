/*
 * Creates YourHomesModel instances that mix two runtime arguments with seven injected
 * dependencies. It does not implement Dagger's Factory, because get needs displayMode and source
 * from the caller; YourHomesModel_Factory_Impl forwards to it. Each get call resolves every
 * provider, including the CoroutineScope, and passes the caller's arguments first to newInstance,
 * which calls the model's constructor.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository;
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase;
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class YourHomesModel_Factory {
  /**
   * The seven provider fields are kept unresolved until get, so every model receives whatever each
   * provider yields at that moment.
   */
  private final Provider<ClaimedHomeInfoRepository> claimedHomeInfoContainerRepositoryProvider;

  private final Provider<HomesToClaimUseCase> homesToClaimUseCaseProvider;

  private final Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider;

  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  private final Provider<ClaimHomeLoginUseCase> claimHomeLoginUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private YourHomesModel_Factory(
      Provider<ClaimedHomeInfoRepository> claimedHomeInfoContainerRepositoryProvider,
      Provider<HomesToClaimUseCase> homesToClaimUseCaseProvider,
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<ClaimHomeLoginUseCase> claimHomeLoginUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    // The ReaperInternal call takes a fixed constant and runs before the seven providers are
    // stored.
    ReaperInternal.logMethodEntry(8646590034005037024L);
    this.claimedHomeInfoContainerRepositoryProvider = claimedHomeInfoContainerRepositoryProvider;
    this.homesToClaimUseCaseProvider = homesToClaimUseCaseProvider;
    this.claimHomeAnalyticsProvider = claimHomeAnalyticsProvider;
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
    this.claimHomeLoginUseCaseProvider = claimHomeLoginUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Example: calling get with a display mode and the source "settings" builds one model with those
   * two values followed by the seven resolved dependencies. A second call resolves all seven
   * providers again. displayMode and source are passed through unchecked, so null values reach the
   * model's constructor unchanged.
   */
  public YourHomesModel get(YourHomesDisplayMode displayMode, String source) {
    return newInstance(displayMode, source, claimedHomeInfoContainerRepositoryProvider.get(), homesToClaimUseCaseProvider.get(), claimHomeAnalyticsProvider.get(), claimHomeUseCaseProvider.get(), claimHomeLoginUseCaseProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  /**
   * create only stores the providers and resolves none of them, so a missing dependency shows up
   * only when get is first called.
   */
  public static YourHomesModel_Factory create(
      Provider<ClaimedHomeInfoRepository> claimedHomeInfoContainerRepositoryProvider,
      Provider<HomesToClaimUseCase> homesToClaimUseCaseProvider,
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<ClaimHomeLoginUseCase> claimHomeLoginUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new YourHomesModel_Factory(claimedHomeInfoContainerRepositoryProvider, homesToClaimUseCaseProvider, claimHomeAnalyticsProvider, claimHomeUseCaseProvider, claimHomeLoginUseCaseProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * The argument order here must match YourHomesModel's constructor: the two runtime values first,
   * then repository, use cases, analytics, scope and dispatcher provider, in the order listed.
   */
  public static YourHomesModel newInstance(YourHomesDisplayMode displayMode, String source,
      ClaimedHomeInfoRepository claimedHomeInfoContainerRepository,
      HomesToClaimUseCase homesToClaimUseCase, ClaimHomeAnalytics claimHomeAnalytics,
      ClaimHomeUseCase claimHomeUseCase, ClaimHomeLoginUseCase claimHomeLoginUseCase,
      CoroutineScope scope, CoroutineDispatcherProvider dispatcherProvider) {
    return new YourHomesModel(displayMode, source, claimedHomeInfoContainerRepository, homesToClaimUseCase, claimHomeAnalytics, claimHomeUseCase, claimHomeLoginUseCase, scope, dispatcherProvider);
  }
}
