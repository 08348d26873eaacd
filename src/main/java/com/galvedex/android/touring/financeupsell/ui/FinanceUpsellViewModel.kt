/*
 * Turns finance upsell screen intents into telemetry, page analytics and web view launches. A load
 * intent starts the load timer, and a view intent stops it and sets up analytics. CTA taps are
 * routed through the shared CTA handler, and a web view launch is emitted as an action.
 */
package com.galvedex.android.touring.financeupsell.ui

import com.galvedex.android.submitflow.analytics.SubmitFlowPageAnalyticsTracker
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.util.SubmitFlowCtaActionHandler
import com.galvedex.android.touring.financeupsell.domain.telemetry.FinanceUpsellTelemetry
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.telemetry.toStringMap
import tangle.viewmodel.VMInject

class FinanceUpsellViewModel @VMInject constructor(
    private val analyticsTracker: SubmitFlowPageAnalyticsTracker,
    private val financeUpsellTelemetry: FinanceUpsellTelemetry,
    private val ctaActionHandler: SubmitFlowCtaActionHandler,
    private val webViewProvider: TourWebViewIntentProvider
) : GtaCoreMviViewModel<FinanceUpsellState, FinanceUpsellAction, FinanceUpsellIntent>(
    FinanceUpsellState.PreparedState
) {
    /**
     * PageLoadIntent is expected before PageViewIntent, because the first starts the timed
     * transaction and the second stops it.
     */
    override fun submitIntent(intent: FinanceUpsellIntent) {
        when (intent) {
            is FinanceUpsellIntent.PageLoadIntent -> financeUpsellTelemetry.logFinanceUpsellLoadStart()
            is FinanceUpsellIntent.PageViewIntent -> {
                financeUpsellTelemetry.logFinanceUpsellLoadFinish()
                financeUpsellTelemetry.logFinanceUpsellImpression()
                setupAnalyticsTracker(intent.moduleData)
            }
            is FinanceUpsellIntent.ClickButtonIntent -> onCtaButtonAction(intent.data)
            is FinanceUpsellIntent.PageDismissIntent -> onPageDismiss()
        }
    }

    /**
     * Reports an early exit to the tracker whenever the view model is discarded, before the base
     * class clears.
     */
    override fun onCleared() {
        analyticsTracker.onPageEarlyExit()
        super.onCleared()
    }

    /**
     * The tracker receives the page title and the primary CTA label as the only displayed button,
     * and it must be set up before onPageView is reported.
     */
    private fun setupAnalyticsTracker(moduleData: FinanceUpsellModuleData) {
        analyticsTracker.setup(
            ZgTourDisplayedFormData(
                moduleData.title,
                arrayOf(moduleData.financingData.primaryCTA.label),
                emptyArray()
            ),
            moduleData.clickstreamMetadata
        )
        analyticsTracker.onPageView()
    }

    private fun onPageDismiss() {
        financeUpsellTelemetry.logFinanceUpsellDismissed()
        analyticsTracker.onPageDismiss()
    }

    /**
     * A click is logged only when the handler takes the tour web view path, and any other action
     * logs the unknown-action event and opens nothing.
     */
    private fun onCtaButtonAction(data: SubmitFlowCtaButtonData) {
        ctaActionHandler.onCtaButtonAction(
            data = data,
            onLaunchWebView = { webviewData ->
                financeUpsellTelemetry.logCtaButtonClick()
                launchWebView(webviewData)
            },
            onCallPhoneNumber = null,
            onActionUnhandled = { financeUpsellTelemetry.logUnhandledCtaAction() }
        )
    }

    private fun launchWebView(webViewData: TourWebViewData) {
        // The web view data is copied with its custom data replaced by the telemetry map,
        // converted to strings.
        val webviewIntent = webViewProvider.getActivityIntent(
            webViewData.copy(customData = financeUpsellTelemetry.getCustomData().toStringMap())
        )
        // tryEmit does not suspend, so this non-suspending callback can send the action.
        internalActionData.tryEmit(
            FinanceUpsellAction.LaunchIntentAction(webviewIntent)
        )
    }
}
