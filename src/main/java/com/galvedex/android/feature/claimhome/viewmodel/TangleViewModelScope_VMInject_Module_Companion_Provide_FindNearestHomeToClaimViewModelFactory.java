/*
 * Supplies FindNearestHomeToClaimViewModel objects by delegating to the companion object of
 * TangleViewModelScope_VMInject_Module. Unlike the other factories, get does not resolve its six
 * providers itself. It passes the provider objects through, so the module function decides when,
 * and how often, the location manager, preferences, both use cases, build info and dispatcher
 * provider are fetched. The result is checked for null before it is returned.
 */
package com.galvedex.android.feature.claimhome.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase;
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.util.PreferenceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_FindNearestHomeToClaimViewModelFactory implements Factory<FindNearestHomeToClaimViewModel> {
  /**
   * Field order here matches the parameter order of both create and the module function.
   */
  private final Provider<ZillowLocationManager> locationManagerProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider;

  private final Provider<HomesToClaimUseCase> homesToClaimUseCaseProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private TangleViewModelScope_VMInject_Module_Companion_Provide_FindNearestHomeToClaimViewModelFactory(
      Provider<ZillowLocationManager> locationManagerProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<HomesToClaimUseCase> homesToClaimUseCaseProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    // Reaper logs constructor entry under a fixed id before the six providers are stored.
    ReaperInternal.logMethodEntry(1755368924180909460L);

    this.locationManagerProvider = locationManagerProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.confirmedOrVerifiedClaimedHomeUseCaseProvider = confirmedOrVerifiedClaimedHomeUseCaseProvider;
    this.homesToClaimUseCaseProvider = homesToClaimUseCaseProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FindNearestHomeToClaimViewModel get() {
    // Providers, not values, are forwarded, and none of them is called at this point. This lets
    // the module defer or skip fetching any dependency.
    return provide_FindNearestHomeToClaimViewModel(locationManagerProvider, preferenceUtilProvider, confirmedOrVerifiedClaimedHomeUseCaseProvider, homesToClaimUseCaseProvider, buildInfoProvider, dispatcherProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_FindNearestHomeToClaimViewModelFactory create(
      Provider<ZillowLocationManager> locationManagerProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<HomesToClaimUseCase> homesToClaimUseCaseProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_FindNearestHomeToClaimViewModelFactory(locationManagerProvider, preferenceUtilProvider, confirmedOrVerifiedClaimedHomeUseCaseProvider, homesToClaimUseCaseProvider, buildInfoProvider, dispatcherProvider);
  }

  /**
   * Parameters are typed as javax.inject.Provider while the fields are dagger.internal.Provider.
   * get can pass its fields unchanged because the Dagger type extends the javax one.
   */
  public static FindNearestHomeToClaimViewModel provide_FindNearestHomeToClaimViewModel(
      javax.inject.Provider<ZillowLocationManager> locationManagerProvider,
      javax.inject.Provider<PreferenceUtil> preferenceUtilProvider,
      javax.inject.Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      javax.inject.Provider<HomesToClaimUseCase> homesToClaimUseCaseProvider,
      javax.inject.Provider<BuildInfo> buildInfoProvider,
      javax.inject.Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands a null view model to its caller.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_FindNearestHomeToClaimViewModel(locationManagerProvider, preferenceUtilProvider, confirmedOrVerifiedClaimedHomeUseCaseProvider, homesToClaimUseCaseProvider, buildInfoProvider, dispatcherProvider));
  }
}
