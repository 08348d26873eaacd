/*
 * Fills the analytics and view-model-factory fields of the upsell dialog fragment. injectMembers
 * reads each provider on every call, so every instance gets whatever its provider returns at that
 * moment. The static inject methods write the fields directly, so those fields must not be
 * private.
 */
package com.galvedex.android.feature.claimhome.upsell;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics;
import com.galvedex.android.feature.claimhome.viewmodel.ClaimedHomesUpsellDialogViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClaimedHomesUpsellDialogFragment_MembersInjector implements MembersInjector<ClaimedHomesUpsellDialogFragment> {
  private final Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider;

  private final Provider<ClaimedHomesUpsellDialogViewModel.Factory> claimedHomesUpsellDialogViewModelFactoryProvider;

  private ClaimedHomesUpsellDialogFragment_MembersInjector(
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<ClaimedHomesUpsellDialogViewModel.Factory> claimedHomesUpsellDialogViewModelFactoryProvider) {
    ReaperInternal.logMethodEntry(-7809967544761262460L);
    this.claimHomeAnalyticsProvider = claimHomeAnalyticsProvider;
    this.claimedHomesUpsellDialogViewModelFactoryProvider = claimedHomesUpsellDialogViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ClaimedHomesUpsellDialogFragment instance) {
    // Analytics is set before the factory, and each value comes from its provider at injection
    // time, not when the injector is created.
    injectClaimHomeAnalytics(instance, claimHomeAnalyticsProvider.get());
    injectClaimedHomesUpsellDialogViewModelFactory(instance, claimedHomesUpsellDialogViewModelFactoryProvider.get());
  }

  public static MembersInjector<ClaimedHomesUpsellDialogFragment> create(
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<ClaimedHomesUpsellDialogViewModel.Factory> claimedHomesUpsellDialogViewModelFactoryProvider) {
    // Only the providers are stored, so no dependency is resolved until injectMembers runs.
    return new ClaimedHomesUpsellDialogFragment_MembersInjector(claimHomeAnalyticsProvider, claimedHomesUpsellDialogViewModelFactoryProvider);
  }

  public static void injectClaimHomeAnalytics(ClaimedHomesUpsellDialogFragment instance,
      ClaimHomeAnalytics claimHomeAnalytics) {
    instance.claimHomeAnalytics = claimHomeAnalytics;
  }

  public static void injectClaimedHomesUpsellDialogViewModelFactory(
      ClaimedHomesUpsellDialogFragment instance,
      ClaimedHomesUpsellDialogViewModel.Factory claimedHomesUpsellDialogViewModelFactory) {
    instance.claimedHomesUpsellDialogViewModelFactory = claimedHomesUpsellDialogViewModelFactory;
  }
}
