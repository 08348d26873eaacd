/*
 * Drives the post-lead form screen from intents, starting in LoadingState. A ViewReady intent
 * moves the state to PreparedState with a URL built from the intent's post-lead data, then tracks
 * an analytics event. A page view only tracks an analytics event, and a WebView load error is sent
 * to telemetry. The nested Factory builds the view model with the given tracker and the default
 * telemetry.
 */
package com.callano.android.touring.form.standard.postlead

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callano.android.touring.ZgTour
import com.callano.android.touring.abcform.ZgTourAbcFormViewModel
import com.callano.android.touring.analyticstracker.ZgTourPostLeadAnalyticsTracker
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadIntent.PageViewIntent
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadIntent.ViewReady
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadIntent.WebViewLoadError
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

@StabilityInferred(parameters = 0)
class ZgTourFormStandardPostLeadViewModel(
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
    private val analyticsTracker: ZgTourPostLeadAnalyticsTracker
) : ZgTourAbcFormViewModel<ZgTourFormStandardPostLeadState, Any?, ZgTourFormStandardPostLeadIntent>(initialState = ZgTourFormStandardPostLeadState.LoadingState) {

    override fun submitIntent(intent: ZgTourFormStandardPostLeadIntent) {
        when (intent) {
            is ViewReady -> {
                // ViewReady always emits a new PreparedState and tracks the first-time-buyer event
                // again, so each repeated ViewReady intent produces another emission and another
                // event.
                internalStateData.tryEmit(
                    ZgTourFormStandardPostLeadState.PreparedState(
                        getPostLeadUrl(intent.postLeadData)
                    )
                )
                analyticsTracker.trackStandardTourABCFirstTimeBuyerEvent()
            }
            is PageViewIntent -> {
                analyticsTracker.trackTourFormWebViewAbcQstPageView()
            }
            is WebViewLoadError -> {
                logWebViewLoadError(intent = intent)
            }
        }
    }

    /**
     * Wraps the error intent in an exception and logs it under the ABC WebView load-failure type,
     * passing null as the third argument.
     */
    private fun logWebViewLoadError(intent: WebViewLoadError) {
        tourTelemetry.logException(
            exception = createWebViewLoadException(intent = intent),
            errorType = ZgTourTelemetryErrorType.STANDARD_TOUR_ABC_WEB_VIEW_LOAD_FAILURE,
            null
        )
    }

    /**
     * The message embeds the intent's string form, so the logged exception shows what the error
     * intent held.
     */
    private fun createWebViewLoadException(intent: WebViewLoadError): RuntimeException =
        RuntimeException("Post lead WebView open error: $intent")

    companion object {}

    @StabilityInferred(parameters = 0)
    class Factory(private val analyticsTracker: ZgTourPostLeadAnalyticsTracker) :
        ViewModelProvider.Factory {
        /**
         * The factory ignores modelClass and always returns this view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZgTourFormStandardPostLeadViewModel(analyticsTracker = analyticsTracker) as T
    }
}
