/*
 * Maps confirmation-step intents to logging calls and one-off UI actions emitted through the
 * inherited internalActionData. The starting state is ConfirmationStepState. A page view is logged
 * only when the one-time event tracker accepts the intent. CTA clicks go to the shared CTA action
 * handler, whose callbacks become launch or dialer actions.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.ui

import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.analytics.SubmitFlowPageAnalyticsTracker
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.util.SubmitFlowCtaActionHandler
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import tangle.viewmodel.VMInject

class ConfirmationStepViewModel @VMInject constructor(
    private val confirmationStepTelemetry: ConfirmationStepTelemetry,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val ctaActionHandler: SubmitFlowCtaActionHandler,
    private val analyticsTracker: SubmitFlowPageAnalyticsTracker,
    private val webViewProvider: TourWebViewIntentProvider
) : GtaCoreMviViewModel<ConfirmationStepState, GtaCoreMviAction, ConfirmationStepIntent>(ConfirmationStepState) {

    override fun submitIntent(intent: ConfirmationStepIntent) {
        when (intent) {
            is PageViewIntent -> {
                // Resubmissions that the tracker rejects log nothing, so the impression and
                // page-view analytics are not counted twice.
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    onPageView(intent)
                }
            }

            is CtaClickIntent -> onCtaClick(intent.cta)

            is DismissPageIntent -> {
                internalActionData.tryEmit(DismissPageAction)
            }

            is ActivityNotFoundIntent -> {}
        }
    }

    private fun onPageView(intent: PageViewIntent) {
        confirmationStepTelemetry.logConfirmationStepImpression()
        // Setup runs before onPageView, so the tracker holds this page's title and clickstream
        // metadata when the view is recorded. Both arrays are passed empty.
        analyticsTracker.setup(
            ZgTourDisplayedFormData(intent.moduleData.title, emptyArray(), emptyArray()),
            intent.moduleData.clickstreamMetadata
        )
        analyticsTracker.onPageView()
    }

    private fun onCtaClick(cta: SubmitFlowCtaButtonData) {
        // The handler chooses the callback for the CTA. Web-view data is turned into an activity
        // intent to launch. A phone number becomes a dialer action. The third callback does
        // nothing.
        ctaActionHandler.onCtaButtonAction(
            cta,
            { webViewData ->
                val intent = webViewProvider.getActivityIntent(webViewData)
                internalActionData.tryEmit(LaunchIntentAction(intent))
            },
            { phoneNumber ->
                internalActionData.tryEmit(LaunchDialerAction(phoneNumber))
            },
            {}
        )
    }
}
