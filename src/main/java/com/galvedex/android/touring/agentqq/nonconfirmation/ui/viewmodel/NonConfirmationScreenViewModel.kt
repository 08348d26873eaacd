/*
 * Runs the non-confirmation screen's logic in MVI style: the UI submits intents, and the view
 * model turns them into telemetry, analytics tracker calls or one-off actions. A page-view intent
 * first sets up the tracker with the page's title, CTA label and clickstream metadata, then
 * records the view. Button clicks go through the shared CTA handler, which calls back for URL
 * actions or unhandled ones. URL actions build a web view intent and emit it as a
 * LaunchIntentAction. Nothing here moves the state away from its initial PreparedState.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel

import android.content.Intent
import com.galvedex.android.submitflow.analytics.SubmitFlowPageAnalyticsTracker
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.util.SubmitFlowCtaActionHandler
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.agentqq.nonconfirmation.telemetry.NonConfirmationTelemetry
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel.NonConfirmationScreenAction.LaunchIntentAction
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel.NonConfirmationScreenIntent.ActivityNotFoundIntent
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel.NonConfirmationScreenIntent.ClickButtonIntent
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel.NonConfirmationScreenIntent.PageDismissIntent
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel.NonConfirmationScreenIntent.PageViewIntent
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel.NonConfirmationScreenIntent.TrackPhoneClickedIntent
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel.NonConfirmationScreenState.PreparedState
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.telemetry.toStringMap
import tangle.viewmodel.VMInject

class NonConfirmationScreenViewModel @VMInject constructor(
    private val analyticsTracker: SubmitFlowPageAnalyticsTracker,
    private val nonConfirmationTelemetry: NonConfirmationTelemetry,
    private val ctaActionHandler: SubmitFlowCtaActionHandler,
    private val webViewProvider: TourWebViewIntentProvider,
) : GtaCoreMviViewModel<
        NonConfirmationScreenState,
        NonConfirmationScreenAction,
        NonConfirmationScreenIntent>(
        initialState = PreparedState,
) {
    /**
     * Each intent kind maps to one handler. Phone-click events arrive already built and are passed
     * straight to the tracker.
     */
    override fun submitIntent(intent: NonConfirmationScreenIntent) {
        when (intent) {
            is PageViewIntent -> {
                nonConfirmationTelemetry.logNonConfirmationImpression()
                // Impression telemetry is logged before the tracker is set up. The tracker's page
                // view is recorded only after setup has received the form data.
                setupAnalyticsTracker(intent.moduleData)
            }
            is ClickButtonIntent -> {
                onCtaButtonAction(intent.data)
            }
            is PageDismissIntent -> {
                onPageDismiss()
            }
            is TrackPhoneClickedIntent -> {
                analyticsTracker.trackEvent(intent.event)
            }
            is ActivityNotFoundIntent -> {
                nonConfirmationTelemetry.logActivityNotFound(intent.exception)
            }
        }
    }

    /**
     * The early-exit call runs on every clear, even after onPageDismiss has already reported a
     * dismiss. It comes before the base class's own cleanup.
     */
    override fun onCleared() {
        analyticsTracker.onPageEarlyExit()
        super.onCleared()
    }

    private fun setupAnalyticsTracker(moduleData: NonConfirmationModuleData) {
        analyticsTracker.setup(
            ZgTourDisplayedFormData(
                title = moduleData.title,
                buttons = arrayOf(moduleData.financing.primaryCta.label),
                fields = arrayOf(),  // No fields on this page
            ),
            moduleData.clickstreamMetadata
        )
        analyticsTracker.onPageView()
    }

    private fun onPageDismiss() {
        nonConfirmationTelemetry.logNonConfirmationDismissed()
        analyticsTracker.onPageDismiss()
    }

    private fun onCtaButtonAction(data: SubmitFlowCtaButtonData) {
        // Click telemetry is logged only inside the URL callback. An unhandled action records only
        // the unhandled-action event and launches nothing.
        ctaActionHandler.onCtaButtonAction(
            data,
            onLaunchWebView = { webViewData ->
                nonConfirmationTelemetry.logCtaButtonClick()
                launchWebView(webViewData)
            },
            onCallPhoneNumber = null,
            onActionUnhandled = {
                nonConfirmationTelemetry.logUnhandledCtaAction()
            }
        )
    }

    private fun launchWebView(webViewData: TourWebViewData) {
        // Replaces the web view's custom data with the feature-tag map converted to strings. The
        // opened page then carries the same tag as this screen's telemetry events.
        val updatedWebViewData = webViewData.copy(
            customData = nonConfirmationTelemetry.getCustomData().toStringMap()
        )
        val activityIntent: Intent = webViewProvider.getActivityIntent(updatedWebViewData)
        // The activity is not started here. It is emitted as a one-off action for the collector of
        // the action flow to start.
        internalActionData.tryEmit(LaunchIntentAction(activityIntent))
    }
}
