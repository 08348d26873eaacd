/*
 * Implements Dagger's Factory for SRPContactFormNativeLauncherUseCaseImpl, which needs eight
 * collaborators covering CTA click handling, navigation, URL building, analytics, and tour and
 * contact form eligibility. The constructor and create() only store Providers. get() resolves
 * every one of them and hands the results to newInstance, which calls the constructor with the
 * same argument order. Code that already holds the resolved objects can call newInstance directly
 * and skip the Providers.
 */
package com.galvedex.android.hdp.touring.contactform.impl.usecase

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.cta.provider.usecase.CtaButtonClickHandlerUseCase
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.multiplayer.analytics.MultiplayerAnalyticsSchemaBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.callano.android.touring.NativeTourFormEligibilityUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Silences the listed warnings for the whole class and does not change what the factory does.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * All eight dependencies are kept as Providers, so nothing is resolved when this factory is built,
 * only when get() runs.
 */
public class SRPContactFormNativeLauncherUseCaseImpl_Factory(
    ctaButtonClickHandlerUseCase: Provider<CtaButtonClickHandlerUseCase>,
    analytics: Provider<ZillowAnalyticsInterface>,
    defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
    ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
    tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
    multiplayerAnalyticsSchemaBuilder: Provider<MultiplayerAnalyticsSchemaBuilder>,
    tourFormEligibilityUseCase: Provider<NativeTourFormEligibilityUseCase>,
    contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase>,
) : Factory<SRPContactFormNativeLauncherUseCaseImpl> {
  /**
   * Each field keeps its Provider unresolved, and the eight fields follow the constructor's
   * parameter order, which get() reuses.
   */
  private val ctaButtonClickHandlerUseCase: Provider<CtaButtonClickHandlerUseCase> =
      ctaButtonClickHandlerUseCase

  private val analytics: Provider<ZillowAnalyticsInterface> = analytics

  private val defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase> =
      defaultNavigationUseCase

  private val ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase> = ctaProviderUrlUseCase

  private val tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase> =
      tourFormAnalyticsUseCase

  private val multiplayerAnalyticsSchemaBuilder: Provider<MultiplayerAnalyticsSchemaBuilder> =
      multiplayerAnalyticsSchemaBuilder

  private val tourFormEligibilityUseCase: Provider<NativeTourFormEligibilityUseCase> =
      tourFormEligibilityUseCase

  /**
   * This Provider is typed to the ContactFormEligibilityUseCase interface, so whichever
   * implementation it yields is passed on unchanged.
   */
  private val contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase> =
      contactFormEligibilityUseCase

  /**
   * Kotlin evaluates arguments left to right, so ctaButtonClickHandlerUseCase is resolved first
   * and contactFormEligibilityUseCase last. If any Provider throws, the later ones are not
   * resolved and no instance is built. Every call constructs a new
   * SRPContactFormNativeLauncherUseCaseImpl.
   */
  public override fun `get`(): SRPContactFormNativeLauncherUseCaseImpl =
      newInstance(ctaButtonClickHandlerUseCase.get(), analytics.get(), defaultNavigationUseCase.get(),
      ctaProviderUrlUseCase.get(), tourFormAnalyticsUseCase.get(),
      multiplayerAnalyticsSchemaBuilder.get(), tourFormEligibilityUseCase.get(),
      contactFormEligibilityUseCase.get())

  public companion object {
    // Static entry point that wraps the eight Providers in a new factory without calling any of
    // them. @JvmStatic makes it callable from Java as a plain static method.
    @JvmStatic
    public fun create(
      ctaButtonClickHandlerUseCase: Provider<CtaButtonClickHandlerUseCase>,
      analytics: Provider<ZillowAnalyticsInterface>,
      defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
      ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
      tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
      multiplayerAnalyticsSchemaBuilder: Provider<MultiplayerAnalyticsSchemaBuilder>,
      tourFormEligibilityUseCase: Provider<NativeTourFormEligibilityUseCase>,
      contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase>,
    ): SRPContactFormNativeLauncherUseCaseImpl_Factory =
        SRPContactFormNativeLauncherUseCaseImpl_Factory(ctaButtonClickHandlerUseCase, analytics,
        defaultNavigationUseCase, ctaProviderUrlUseCase, tourFormAnalyticsUseCase,
        multiplayerAnalyticsSchemaBuilder, tourFormEligibilityUseCase, contactFormEligibilityUseCase)

    // Passes its arguments straight to the constructor by position. Because the eight parameter
    // types all differ, a reordering in the constructor would surface as a type error here rather
    // than silently swapping dependencies.
    @JvmStatic
    public fun newInstance(ctaButtonClickHandlerUseCase: CtaButtonClickHandlerUseCase,
        analytics: ZillowAnalyticsInterface, defaultNavigationUseCase:
        CtaProviderDefaultNavigationUseCase, ctaProviderUrlUseCase: CtaProviderUrlUseCase,
        tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
        multiplayerAnalyticsSchemaBuilder: MultiplayerAnalyticsSchemaBuilder,
        tourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
        contactFormEligibilityUseCase: ContactFormEligibilityUseCase): SRPContactFormNativeLauncherUseCaseImpl
        = SRPContactFormNativeLauncherUseCaseImpl(ctaButtonClickHandlerUseCase, analytics,
        defaultNavigationUseCase, ctaProviderUrlUseCase, tourFormAnalyticsUseCase,
        multiplayerAnalyticsSchemaBuilder, tourFormEligibilityUseCase, contactFormEligibilityUseCase)
  }
}
