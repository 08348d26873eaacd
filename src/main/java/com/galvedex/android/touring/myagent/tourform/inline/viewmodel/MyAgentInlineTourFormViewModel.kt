/*
 * Drives the inline My Agent tour form. Construction seeds telemetry and analytics with the form
 * data and publishes the formatted available time as state. The UI then submits intents: the first
 * render logs an impression once, and a CTA tap logs click events and, when a form URL exists,
 * emits an action with the full tour form URL. State reaches the UI through internalStateData, and
 * one-off launches go through internalActionData.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.telemetry.MyAgentInlineTourFormTelemetry
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.form.instantbook.homedetail.InstantBookTourTimeFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class MyAgentInlineTourFormViewModel @AssistedInject constructor(
    @Assisted val formData: ZgTourFormData,
    @Assisted private val tourEligibilityData: ZgFormEligibilityData?,
    private val telemetry: MyAgentInlineTourFormTelemetry,
    val webViewProvider: TourWebViewIntentProvider,
    timeFormatter: InstantBookTourTimeFormatter,
    private val webHost: WebHost,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val analytics: MyAgentInlineAnalyticsTracker,
) : GtaCoreMviViewModel<MyAgentInlineTourFormState, MyAgentInlineTourFormAction, MyAgentInlineTourFormIntent>(
    MyAgentInlineTourFormState(),
) {
    init {
        // Set here, before any intent can arrive, so later events are logged against this form's
        // data.
        telemetry.setSessionData(formData)
        analytics.setSessionData(formData)
        internalStateData.tryEmit(
            MyAgentInlineTourFormState(
                availableTime = timeFormatter.formatAvailableTime(tourEligibilityData),
            ),
        )
    }

    override fun submitIntent(intent: MyAgentInlineTourFormIntent) {
        when (intent) {
            is CtaClickIntent -> handleLaunchTourForm()

            is InitialRenderIntent -> {
                // Only the first InitialRenderIntent the tracker accepts is logged, and repeats
                // are filtered out.
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logImpressionEvent()
                    analytics.trackTourFormImpression()
                }
            }
        }
    }

    private fun handleLaunchTourForm() {
        telemetry.enterHighValueFlow("my agent tour CTA clicked")
        telemetry.logTourCtaClick()

        // With no form URL, the tap is still logged but nothing launches.
        formData.tourContactFormRenderData.tourFormUrl?.let { tourFormUrl ->
            telemetry.logTourFormLaunchSuccess()
            analytics.trackTourFormCtaClick()

            // Host and path are joined with no separator, so exactly one of them must supply the
            // slash between them.
            internalActionData.tryEmit(LaunchTourFormAction("${webHost.uri}$tourFormUrl"))
        }
    }

}
