/*
 * Keeps the post-contact-form view type for the tour-management screen and turns the screen's
 * lifetime into telemetry. The constructor logs two startup events for standalone flows, and
 * submitIntent records the latest view type. When the screen is cleared, onCleared finishes
 * analytics and logs an exit event chosen by that type. Factory builds the view model with the
 * tour type and tracker supplied by the activity.
 */
package com.galvedex.android.tourmanagement.tmp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.models.ZgTourPostContactFormViewType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpType
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.TourQueryType
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

class ZgTourTmpViewModel(
    tmpType: ZgTourTmpType,
    val analyticsTracker: ZgTourTmpAnalyticsTracker,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
) : GtaCoreMviViewModel<
        ZgTourTmpState,
        GtaCoreMviAction,
        GtaCoreMviIntent,
        >(ZgTourTmpState.PreparedState) {
    /**
     * This stays UNKNOWN until an intent sets it, so clearing the screen without one still logs
     * the generic exit event.
     */
    private var viewType: ZgTourPostContactFormViewType = ZgTourPostContactFormViewType.UNKNOWN

    override fun submitIntent(intent: GtaCoreMviIntent) {
        // Only the view-type intent is handled, and any other intent is ignored.
        when (intent) {
            is ZgTourTmpIntent.SetPostContactFormViewTypeIntent -> {
                viewType = intent.viewType
            }
        }
    }

    init {
        // Other tour types log nothing at startup.
        if (tmpType == ZgTourTmpType.STANDALONE) {
            tourTelemetry.logEvent(
                "tourSDKInitialized",
            )
            tourTelemetry.logEvent(
                "touringInitialRender",
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        analyticsTracker.trackFinishEvent()
        // Every type except FINANCE_UPSELL logs the same exit event. FINANCE_UPSELL logs its own
        // event, with the post-contact-form query value as its version.
        when (viewType) {
            ZgTourPostContactFormViewType.TOUR_REQUEST_CONFIRMATION -> {
                tourTelemetry.logEvent(
                    "tourManagementPageExited",
                )
            }

            ZgTourPostContactFormViewType.TOUR_DETAILS_VIEW -> {
                tourTelemetry.logEvent(
                    "tourManagementPageExited",
                )
            }

            ZgTourPostContactFormViewType.FINANCE_UPSELL -> {
                tourTelemetry.logEvent(
                    "fullscreenFinancePageExited",
                    hashMapOf("cfe-fullscreen-finance-version" to TourQueryType.POST_CONTACT_FORM_SUBMIT.value),
                )
            }

            ZgTourPostContactFormViewType.UNKNOWN -> {
                tourTelemetry.logEvent(
                    "tourManagementPageExited",
                )
            }
        }
    }

    class Factory(
        private val tmpType: ZgTourTmpType,
        private val analyticsTracker: ZgTourTmpAnalyticsTracker,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourTmpViewModel(
                tmpType = tmpType,
                analyticsTracker = analyticsTracker,
            ) as T
        }
    }
}
