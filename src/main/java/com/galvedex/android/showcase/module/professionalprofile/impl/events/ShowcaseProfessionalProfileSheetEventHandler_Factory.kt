/*
 * Supplies ShowcaseProfessionalProfileSheetEventHandler instances to Dagger. The factory holds one
 * Provider for each of the handler's four dependencies, and each get() resolves them in
 * declaration order and passes the results to newInstance. create builds the factory from
 * providers, while newInstance builds the handler from values that are already resolved, so both
 * paths pass arguments in the same order. Nothing is cached here; any sharing of instances depends
 * on how each Provider is bound.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl.events

import com.galvedex.android.professionalprofile.experimentation.ProfessionalProfileExperimentation
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler

import dagger.internal.Factory

import javax.inject.Provider

public class ShowcaseProfessionalProfileSheetEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseActionHandler: Provider<ShowcaseActionHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
  private val professionalProfileExperimentation: Provider<ProfessionalProfileExperimentation>,
) : Factory<ShowcaseProfessionalProfileSheetEventHandler> {
  /**
   * Each call resolves every provider again and constructs a new handler, so two get() calls never
   * return the same handler object.
   */
  public override fun `get`(): ShowcaseProfessionalProfileSheetEventHandler =
      newInstance(showcaseAnalyticsEventHandler.get(), showcaseActionHandler.get(),
      showcaseTelemetryHandler.get(), professionalProfileExperimentation.get())

  public companion object {
    @JvmStatic
    public fun create(
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      showcaseActionHandler: Provider<ShowcaseActionHandler>,
      showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
      professionalProfileExperimentation: Provider<ProfessionalProfileExperimentation>,
    ): ShowcaseProfessionalProfileSheetEventHandler_Factory =
        ShowcaseProfessionalProfileSheetEventHandler_Factory(showcaseAnalyticsEventHandler,
        showcaseActionHandler, showcaseTelemetryHandler, professionalProfileExperimentation)

    // Takes the same four dependencies in the same order as the factory constructor, so the
    // handler receives them in identical positions whether it is built through get() or directly.
    @JvmStatic
    public fun newInstance(
      showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
      showcaseActionHandler: ShowcaseActionHandler,
      showcaseTelemetryHandler: ShowcaseTelemetryHandler,
      professionalProfileExperimentation: ProfessionalProfileExperimentation,
    ): ShowcaseProfessionalProfileSheetEventHandler =
        ShowcaseProfessionalProfileSheetEventHandler(showcaseAnalyticsEventHandler,
        showcaseActionHandler, showcaseTelemetryHandler, professionalProfileExperimentation)
  }
}
