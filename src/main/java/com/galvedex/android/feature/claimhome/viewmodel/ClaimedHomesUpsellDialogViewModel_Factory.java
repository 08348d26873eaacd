/*
 * Builds ClaimedHomesUpsellDialogViewModel objects by combining one value chosen at call time, the
 * MappableItem, with six dependencies drawn from providers. Unlike the other factories it does not
 * implement Factory, because get needs that item as an argument.
 * ClaimedHomesUpsellDialogViewModel_Factory_Impl holds an instance of this class and calls get
 * from its create method, so callers of the ClaimedHomesUpsellDialogViewModel.Factory interface
 * reach this class through it.
 */
package com.galvedex.android.feature.claimhome.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.feature.claimhome.upsell.state.ClaimHomeUpsellDialogStateBuilder;
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase;
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;
import com.galvedex.android.ui.base.mappable.MappableItem;

import dagger.internal.Provider;

public final class ClaimedHomesUpsellDialogViewModel_Factory {
  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  private final Provider<ClaimHomeLoginUseCase> claimHomeLoginUseCaseProvider;

  /**
   * Supplies a CoroutineDispatcherProvider, which is resolved once per get call and handed to the
   * view model whole.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<ClaimHomeUpsellDialogStateBuilder> claimHomeUpsellDialogStateBuilderProvider;

  private final Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider;

  private final Provider<ActivityProvider> activityProvider;

  private ClaimedHomesUpsellDialogViewModel_Factory(
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<ClaimHomeLoginUseCase> claimHomeLoginUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ClaimHomeUpsellDialogStateBuilder> claimHomeUpsellDialogStateBuilderProvider,
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<ActivityProvider> activityProvider) {
    // Records constructor entry with Reaper under a fixed id. Apart from storing the six
    // providers, this is the only work the constructor does.
    ReaperInternal.logMethodEntry(-6198146520682284291L);

    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
    this.claimHomeLoginUseCaseProvider = claimHomeLoginUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.claimHomeUpsellDialogStateBuilderProvider = claimHomeUpsellDialogStateBuilderProvider;
    this.claimHomeAnalyticsProvider = claimHomeAnalyticsProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * The caller's item goes first, then each provider is resolved in field order. A new view model
   * is built on every call, so a caller that needs one instance per item has to keep the result.
   */
  public ClaimedHomesUpsellDialogViewModel get(MappableItem mappableItem) {
    return newInstance(mappableItem, claimHomeUseCaseProvider.get(), claimHomeLoginUseCaseProvider.get(), dispatcherProvider.get(), claimHomeUpsellDialogStateBuilderProvider.get(), claimHomeAnalyticsProvider.get(), activityProvider.get());
  }

  public static ClaimedHomesUpsellDialogViewModel_Factory create(
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<ClaimHomeLoginUseCase> claimHomeLoginUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ClaimHomeUpsellDialogStateBuilder> claimHomeUpsellDialogStateBuilderProvider,
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<ActivityProvider> activityProvider) {
    return new ClaimedHomesUpsellDialogViewModel_Factory(claimHomeUseCaseProvider, claimHomeLoginUseCaseProvider, dispatcherProvider, claimHomeUpsellDialogStateBuilderProvider, claimHomeAnalyticsProvider, activityProvider);
  }

  /**
   * Passes the item and the dependencies straight to the view model constructor. The item is not
   * checked here.
   */
  public static ClaimedHomesUpsellDialogViewModel newInstance(MappableItem mappableItem,
      ClaimHomeUseCase claimHomeUseCase, ClaimHomeLoginUseCase claimHomeLoginUseCase,
      CoroutineDispatcherProvider dispatcherProvider,
      ClaimHomeUpsellDialogStateBuilder claimHomeUpsellDialogStateBuilder,
      ClaimHomeAnalytics claimHomeAnalytics, ActivityProvider activityProvider) {
    return new ClaimedHomesUpsellDialogViewModel(mappableItem, claimHomeUseCase, claimHomeLoginUseCase, dispatcherProvider, claimHomeUpsellDialogStateBuilder, claimHomeAnalytics, activityProvider);
  }
}
