/*
 * Builds MyAgentInlineTourFormViewModel instances by joining two per-call values, the tour form
 * data and optional eligibility data, with six service dependencies held as providers. A caller
 * gets a factory from create and then calls get once for each view model. get resolves every
 * provider and passes all eight values to newInstance, which calls the view model constructor in
 * the same order.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.telemetry.MyAgentInlineTourFormTelemetry
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.android.touring.form.instantbook.homedetail.InstantBookTourTimeFormatter
import javax.inject.Provider

/**
 * Holds providers rather than resolved objects, so no dependency is fetched until get runs.
 */
class MyAgentInlineTourFormViewModel_Factory(
  private val telemetry: Provider<MyAgentInlineTourFormTelemetry>,
  private val webViewProvider: Provider<TourWebViewIntentProvider>,
  private val timeFormatter: Provider<InstantBookTourTimeFormatter>,
  private val webHost: Provider<WebHost>,
  private val oneTimeEventTracker: Provider<OneTimeEventTracker>,
  private val analytics: Provider<MyAgentInlineAnalyticsTracker>
) {

  /**
   * formData is required. tourEligibilityData may be null and is passed through unchanged.
   */
  fun get(formData: ZgTourFormData,
      tourEligibilityData: ZgFormEligibilityData?): MyAgentInlineTourFormViewModel {
    // Each provider is asked for an instance on every call, in parameter order, so each view model
    // gets whatever its provider returns at that moment.
    return newInstance(formData, tourEligibilityData, telemetry.get(), webViewProvider.get(), timeFormatter.get(), webHost.get(), oneTimeEventTracker.get(), analytics.get())
  }

  companion object {
    /**
     * JvmStatic exposes create as a static method on the factory class itself, so Java callers
     * don't have to go through the companion object.
     */
    @JvmStatic
    fun create(
        telemetry: Provider<MyAgentInlineTourFormTelemetry>,
        webViewProvider: Provider<TourWebViewIntentProvider>,
        timeFormatter: Provider<InstantBookTourTimeFormatter>,
        webHost: Provider<WebHost>,
        oneTimeEventTracker: Provider<OneTimeEventTracker>,
        analytics: Provider<MyAgentInlineAnalyticsTracker>): MyAgentInlineTourFormViewModel_Factory {
      return MyAgentInlineTourFormViewModel_Factory(telemetry, webViewProvider, timeFormatter, webHost, oneTimeEventTracker, analytics)
    }

    /**
     * Skips the providers, so a caller that already holds every dependency can build the view
     * model directly; arguments are forwarded positionally to the constructor.
     */
    @JvmStatic
    fun newInstance(formData: ZgTourFormData,
        tourEligibilityData: ZgFormEligibilityData?, telemetry: MyAgentInlineTourFormTelemetry,
        webViewProvider: TourWebViewIntentProvider, timeFormatter: InstantBookTourTimeFormatter,
        webHost: WebHost, oneTimeEventTracker: OneTimeEventTracker,
        analytics: MyAgentInlineAnalyticsTracker): MyAgentInlineTourFormViewModel {
      return MyAgentInlineTourFormViewModel(formData, tourEligibilityData, telemetry, webViewProvider, timeFormatter, webHost, oneTimeEventTracker, analytics)
    }
  }
}
