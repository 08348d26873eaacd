/*
 * Creates SRPContactFormNativeLauncherUseCaseImpl objects for dependency injection from six
 * providers: a CTA button click handler use case, analytics, a FeatureFlagManager,
 * TourFeatureFlags, a default navigation use case and a CTA provider URL use case. The constructor
 * stores the providers once in final fields. On every call, get resolves all six and hands the
 * values to newInstance, which calls the use case constructor with them in the same order. The
 * static create method builds the factory from providers, and newInstance builds the use case from
 * ready values without any provider.
 */
package com.galvedex.android.re.ui.contactform.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.cta.provider.usecase.CtaButtonClickHandlerUseCase;
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase;
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.touring.experimentation.TourFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SRPContactFormNativeLauncherUseCaseImpl_Factory implements Factory<SRPContactFormNativeLauncherUseCaseImpl> {
  private final Provider<CtaButtonClickHandlerUseCase> ctaButtonClickHandlerUseCaseProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<TourFeatureFlags> tourFeatureFlagsProvider;

  private final Provider<CtaProviderDefaultNavigationUseCase> defaultNavigationUseCaseProvider;

  private final Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider;

  public SRPContactFormNativeLauncherUseCaseImpl_Factory(
      Provider<CtaButtonClickHandlerUseCase> ctaButtonClickHandlerUseCaseProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<TourFeatureFlags> tourFeatureFlagsProvider,
      Provider<CtaProviderDefaultNavigationUseCase> defaultNavigationUseCaseProvider,
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider) {
    // Records constructor entry through ReaperInternal with a fixed identifier before any provider
    // is stored.
    ReaperInternal.logMethodEntry(-1188189355480597657L);
    this.ctaButtonClickHandlerUseCaseProvider = ctaButtonClickHandlerUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.tourFeatureFlagsProvider = tourFeatureFlagsProvider;
    this.defaultNavigationUseCaseProvider = defaultNavigationUseCaseProvider;
    this.ctaProviderUrlUseCaseProvider = ctaProviderUrlUseCaseProvider;
  }

  @Override
  public SRPContactFormNativeLauncherUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. If one throws, the later ones are never called and no use case is created.
    return newInstance(ctaButtonClickHandlerUseCaseProvider.get(), analyticsProvider.get(), featureFlagManagerProvider.get(), tourFeatureFlagsProvider.get(), defaultNavigationUseCaseProvider.get(), ctaProviderUrlUseCaseProvider.get());
  }

  public static SRPContactFormNativeLauncherUseCaseImpl_Factory create(
      Provider<CtaButtonClickHandlerUseCase> ctaButtonClickHandlerUseCaseProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<TourFeatureFlags> tourFeatureFlagsProvider,
      Provider<CtaProviderDefaultNavigationUseCase> defaultNavigationUseCaseProvider,
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider) {
    // The providers are passed in unresolved, so creating the factory builds no dependency; that
    // waits until get is called.
    return new SRPContactFormNativeLauncherUseCaseImpl_Factory(ctaButtonClickHandlerUseCaseProvider, analyticsProvider, featureFlagManagerProvider, tourFeatureFlagsProvider, defaultNavigationUseCaseProvider, ctaProviderUrlUseCaseProvider);
  }

  public static SRPContactFormNativeLauncherUseCaseImpl newInstance(
      CtaButtonClickHandlerUseCase ctaButtonClickHandlerUseCase,
      ZillowAnalyticsInterface analytics, FeatureFlagManager featureFlagManager,
      TourFeatureFlags tourFeatureFlags,
      CtaProviderDefaultNavigationUseCase defaultNavigationUseCase,
      CtaProviderUrlUseCase ctaProviderUrlUseCase) {
    // Every call constructs a new use case, and nothing is cached in this class, so two get calls
    // yield two distinct objects.
    return new SRPContactFormNativeLauncherUseCaseImpl(ctaButtonClickHandlerUseCase, analytics, featureFlagManager, tourFeatureFlags, defaultNavigationUseCase, ctaProviderUrlUseCase);
  }
}
