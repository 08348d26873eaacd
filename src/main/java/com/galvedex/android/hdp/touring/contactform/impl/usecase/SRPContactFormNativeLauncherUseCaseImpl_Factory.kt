package com.galvedex.android.hdp.touring.contactform.impl.usecase

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.cta.provider.usecase.CtaButtonClickHandlerUseCase
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * All seven dependencies are kept as Providers, so nothing is resolved when this factory is built,
 * only when get() runs.
 */
public class SRPContactFormNativeLauncherUseCaseImpl_Factory(
    ctaButtonClickHandlerUseCase: Provider<CtaButtonClickHandlerUseCase>,
    analytics: Provider<ZillowAnalyticsInterface>,
    featureFlagManager: Provider<FeatureFlagManager>,
    tourFeatureFlags: Provider<TourFeatureFlags>,
    defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
    ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
    tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
) : Factory<SRPContactFormNativeLauncherUseCaseImpl> {
  private val ctaButtonClickHandlerUseCase: Provider<CtaButtonClickHandlerUseCase> =
      ctaButtonClickHandlerUseCase

  private val analytics: Provider<ZillowAnalyticsInterface> = analytics

  private val featureFlagManager: Provider<FeatureFlagManager> = featureFlagManager

  private val tourFeatureFlags: Provider<TourFeatureFlags> = tourFeatureFlags

  private val defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase> =
      defaultNavigationUseCase

  private val ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase> = ctaProviderUrlUseCase

  private val tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase> =
      tourFormAnalyticsUseCase

  /**
   * Each call resolves every Provider and constructs a fresh instance. Whether the dependencies
   * are shared between instances is decided by each Provider, not here.
   */
  public override fun `get`(): SRPContactFormNativeLauncherUseCaseImpl =
      newInstance(ctaButtonClickHandlerUseCase.get(), analytics.get(), featureFlagManager.get(),
      tourFeatureFlags.get(), defaultNavigationUseCase.get(), ctaProviderUrlUseCase.get(),
      tourFormAnalyticsUseCase.get())

  public companion object {
    // @JvmStatic makes create callable from Java as a static method on the class, not only through
    // Companion.
    @JvmStatic
    public fun create(
      ctaButtonClickHandlerUseCase: Provider<CtaButtonClickHandlerUseCase>,
      analytics: Provider<ZillowAnalyticsInterface>,
      featureFlagManager: Provider<FeatureFlagManager>,
      tourFeatureFlags: Provider<TourFeatureFlags>,
      defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
      ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
      tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
    ): SRPContactFormNativeLauncherUseCaseImpl_Factory =
        SRPContactFormNativeLauncherUseCaseImpl_Factory(ctaButtonClickHandlerUseCase, analytics,
        featureFlagManager, tourFeatureFlags, defaultNavigationUseCase, ctaProviderUrlUseCase,
        tourFormAnalyticsUseCase)

    // Arguments are passed to the constructor by position, so this parameter order has to match
    // the constructor's parameter list. Callers holding resolved dependencies can use this to skip
    // the Providers.
    @JvmStatic
    public fun newInstance(ctaButtonClickHandlerUseCase: CtaButtonClickHandlerUseCase,
        analytics: ZillowAnalyticsInterface, featureFlagManager: FeatureFlagManager,
        tourFeatureFlags: TourFeatureFlags, defaultNavigationUseCase:
        CtaProviderDefaultNavigationUseCase, ctaProviderUrlUseCase: CtaProviderUrlUseCase,
        tourFormAnalyticsUseCase: TourFormAnalyticsUseCase): SRPContactFormNativeLauncherUseCaseImpl
        = SRPContactFormNativeLauncherUseCaseImpl(ctaButtonClickHandlerUseCase, analytics,
        featureFlagManager, tourFeatureFlags, defaultNavigationUseCase, ctaProviderUrlUseCase,
        tourFormAnalyticsUseCase)
  }
}
