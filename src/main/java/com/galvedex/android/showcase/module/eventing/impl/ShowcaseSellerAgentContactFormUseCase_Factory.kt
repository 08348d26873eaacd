/*
 * Dagger factory that builds a ShowcaseSellerAgentContactFormUseCase from four providers. get()
 * resolves each provider on every call and passes the results in constructor order to newInstance,
 * which calls the constructor directly. create only wraps the providers, and nothing is cached, so
 * each get() returns a new use case.
 */
package com.galvedex.android.showcase.module.eventing.impl

import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.showcase.module.contactform.ContactFormLauncher
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds providers rather than instances, so dependencies are resolved only when get() is called,
 * not when the factory is built.
 */
public class ShowcaseSellerAgentContactFormUseCase_Factory(
  private val contactFormLauncher: Provider<ContactFormLauncher>,
  private val tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
  private val showcaseContactFormEligibilityChecker: Provider<ShowcaseContactFormEligibilityChecker>
) : Factory<ShowcaseSellerAgentContactFormUseCase> {
  /**
   * Calls get() on each of the four providers in turn: launcher, analytics, telemetry, then
   * eligibility checker. The results go to newInstance in that order.
   */
  public override fun `get`(): ShowcaseSellerAgentContactFormUseCase =
      newInstance(contactFormLauncher.get(), tourFormAnalyticsUseCase.get(),
      showcaseTelemetryHandler.get(), showcaseContactFormEligibilityChecker.get())

  public companion object {
    @JvmStatic
    public fun create(
      contactFormLauncher: Provider<ContactFormLauncher>,
      tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
      showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
      showcaseContactFormEligibilityChecker: Provider<ShowcaseContactFormEligibilityChecker>
    ): ShowcaseSellerAgentContactFormUseCase_Factory =
        ShowcaseSellerAgentContactFormUseCase_Factory(contactFormLauncher,
        tourFormAnalyticsUseCase, showcaseTelemetryHandler, showcaseContactFormEligibilityChecker)

    // Builds the use case from dependencies that are already resolved, bypassing the providers.
    // @JvmStatic lets Java callers reach it as a static method.
    @JvmStatic
    public fun newInstance(
      contactFormLauncher: ContactFormLauncher,
      tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
      showcaseTelemetryHandler: ShowcaseTelemetryHandler,
      showcaseContactFormEligibilityChecker: ShowcaseContactFormEligibilityChecker
    ): ShowcaseSellerAgentContactFormUseCase =
        ShowcaseSellerAgentContactFormUseCase(contactFormLauncher, tourFormAnalyticsUseCase,
        showcaseTelemetryHandler, showcaseContactFormEligibilityChecker)
  }
}
