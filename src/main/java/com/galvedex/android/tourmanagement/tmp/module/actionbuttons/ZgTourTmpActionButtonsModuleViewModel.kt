/*
 * Turns taps on a tour detail screen's action buttons into one-shot actions for the view layer,
 * logging telemetry and analytics events for most of them. Each intent given to submitIntent is
 * routed to a private handler that records its events and then emits an action on
 * internalActionData. The module state only mirrors the page's enabled flag, which onPageState
 * pushes in. The directions handler first resolves the property's address or coordinates into a
 * geo URI and emits an error action when neither can be used.
 */
package com.galvedex.android.tourmanagement.tmp.module.actionbuttons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailState
import com.galvedex.android.tourmanagement.tmp.models.TmpSmsActionType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertyData
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.ZgTour
import com.callano.android.touring.module.ZgTourBaseMviModuleViewModel
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlinx.coroutines.launch

/**
 * Telemetry defaults to the shared ZgTour contract, so only the analytics tracker must be
 * supplied. The state starts as PreparedState with a true flag until the page reports its own.
 */
class ZgTourTmpActionButtonsModuleViewModel(
    private val analyticsTracker: ZgTourTmpAnalyticsTracker,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
) : ZgTourBaseMviModuleViewModel<ZgTourTmpActionButtonsModuleState, ZgTourTmpActionButtonsModuleAction, ZgTourTmpActionButtonsModuleIntent>(
    initialState = ZgTourTmpActionButtonsModuleState.PreparedState(true)
) {

    override fun submitIntent(intent: ZgTourTmpActionButtonsModuleIntent) {
        // Every handler below is synchronous and ignores the result of tryEmit, so an action that
        // cannot be emitted at once is not retried.
        viewModelScope.launch {
            when (intent) {
                is ZgTourTmpActionButtonsModuleIntent.ViewPropertyDetailsIntent -> {
                    showViewPropertyDialog(intent.zpid)
                }

                is ZgTourTmpActionButtonsModuleIntent.ViewDirectionIntent -> {
                    showMapApp(intent)
                }

                is ZgTourTmpActionButtonsModuleIntent.CancelTourIntent -> {
                    cancelTour()
                }

                is ZgTourTmpActionButtonsModuleIntent.RescheduleTourIntent -> {
                    navigateToRescheduleTour()
                }

                is ZgTourTmpActionButtonsModuleIntent.RescheduleTourWithFallbackIntent -> {
                    // The fallback fields are packed into an SmsIntent that travels inside the
                    // reschedule action. Only reschedule events are logged here, not the SMS ones.
                    navigateToRescheduleTour(
                        ZgTourTmpActionButtonsModuleIntent.SmsIntent(
                            intent.messageBody,
                            intent.recipientPhoneNumber,
                            intent.smsActionType
                        )
                    )
                }

                is ZgTourTmpActionButtonsModuleIntent.SmsIntent -> {
                    navigateToSms(intent)
                }

                is ZgTourTmpActionButtonsModuleIntent.CancelTourModalIntent -> {
                    showCancelTourModal()
                }

                is ZgTourTmpActionButtonsModuleIntent.CancelTourReasonFormIntent -> {
                    navigateToCancelTourReasonForm()
                }

                is ZgTourTmpActionButtonsModuleIntent.MessagingTourIntent -> {
                    navigateToMessaging(intent.conversationId)
                }
            }
        }
    }

    /**
     * Only the detail page's PreparedState is copied into this module. Any other page state leaves
     * the module state unchanged.
     */
    override fun onPageState(state: GtaCoreMviState) {
        when (state) {
            is ZgTourTmpDetailState.PreparedState ->
                internalStateData.tryEmit(ZgTourTmpActionButtonsModuleState.PreparedState(pageEnabled = state.pageEnabled))

            else -> { /* no-op */
            }
        }
    }

    private fun showViewPropertyDialog(zpid: Int) {
        tourTelemetry.logEvent("tappedViewHomeDetails")
        analyticsTracker.trackViewHomeDetailsEvent()
        internalActionData.tryEmit(ZgTourTmpActionButtonsModuleAction.ShowViewPropertyDialogAction(zpid))
    }

    private fun showMapApp(
        data: ZgTourTmpActionButtonsModuleIntent.ViewDirectionIntent
    ) {
        tourTelemetry.logEvent("tappedViewDirections")
        // A null URI emits the error action and returns early. So the analytics event counts only
        // successful lookups, while telemetry logs every tap.
        val uri: String = getDirectionsUri(data.propertyData)
            ?: run {
                internalActionData.tryEmit(ZgTourTmpActionButtonsModuleAction.ShowMapAppErrorAction)
                return
            }
        analyticsTracker.trackViewDirectionsEvent()
        internalActionData.tryEmit(ZgTourTmpActionButtonsModuleAction.ShowMapAppAction(uri))
    }

    /**
     * This path, the modal and the reason form all log the same cancel events and differ only in
     * the action they emit.
     */
    private fun cancelTour() {
        tourTelemetry.logEvent("tappedCancelTour")
        analyticsTracker.trackCancelTourEvent()
        internalActionData.tryEmit(ZgTourTmpActionButtonsModuleAction.CancelTourAction)
    }

    private fun showCancelTourModal() {
        tourTelemetry.logEvent("tappedCancelTour")
        analyticsTracker.trackCancelTourEvent()
        internalActionData.tryEmit(ZgTourTmpActionButtonsModuleAction.CancelTourModalAction)
    }

    /**
     * When fallbackIntent is left at its null default, the plain reschedule button is handled.
     */
    private fun navigateToRescheduleTour(fallbackIntent: ZgTourTmpActionButtonsModuleIntent.SmsIntent? = null) {
        analyticsTracker.trackRescheduleTourEvent()
        tourTelemetry.logEvent("tappedRescheduleTour")
        internalActionData.tryEmit(ZgTourTmpActionButtonsModuleAction.NavigateToRescheduleTourAction(fallbackIntent))
    }

    private fun navigateToCancelTourReasonForm() {
        tourTelemetry.logEvent("tappedCancelTour")
        analyticsTracker.trackCancelTourEvent()
        internalActionData.tryEmit(ZgTourTmpActionButtonsModuleAction.CancelTourFormAction)
    }

    /**
     * No events are logged for messaging, and a null conversationId is passed through unchanged.
     */
    private fun navigateToMessaging(conversationId: String?) {
        internalActionData.tryEmit(
            ZgTourTmpActionButtonsModuleAction.NavigateToMessagingTourAction(
                conversationId
            )
        )
    }

    private fun navigateToSms(smsIntent: ZgTourTmpActionButtonsModuleIntent.SmsIntent) {
        // Each SMS type logs the same events as its matching button, so an SMS sent in place of a
        // cancel or reschedule is counted as that action.
        when (smsIntent.smsActionType) {
            TmpSmsActionType.CANCEL -> {
                analyticsTracker.trackCancelTourEvent()
                tourTelemetry.logEvent("tappedCancelTour")
            }
            TmpSmsActionType.RESCHEDULE -> {
                analyticsTracker.trackRescheduleTourEvent()
                tourTelemetry.logEvent("tappedRescheduleTour")
            }
        }
        internalActionData.tryEmit(
            ZgTourTmpActionButtonsModuleAction.NavigateToSmsAction(
                messageBody = smsIntent.messageBody,
                recipientPhoneNumber = smsIntent.recipientPhoneNumber
            )
        )
    }

    /**
     * A complete address wins over coordinates. If any of its four fields is blank, coordinates
     * are tried instead. For example, "12 Main St", "Springfield", "IL", "62701" becomes
     * "geo:0,0?q=12+Main+St%2C+Springfield%2C+IL+62701". Latitude "47.6" with longitude "-122.3"
     * becomes "geo:47.6,-122.3". Neither value is checked as a number.
     */
    fun getDirectionsUri(
        propertyData: ZgTourTmpPropertyData
    ): String? {
        if (propertyData.streetAddress.isNotBlank() &&
            propertyData.city.isNotBlank() &&
            propertyData.state.isNotBlank() &&
            propertyData.zipcode.isNotBlank()
        ) {
            val address =
                "${propertyData.streetAddress}, ${propertyData.city}, ${propertyData.state} ${propertyData.zipcode}"
            // If encoding fails, null is returned and the coordinates are never tried, even when
            // they are present.
            val mapsAppUri: String? = try {
                "geo:0,0?q=${URLEncoder.encode(address, "UTF-8")}"
            } catch (unsupportedCharset: UnsupportedEncodingException) {
                null
            }
            return mapsAppUri
        } else if (propertyData.longitude.isNotBlank() && propertyData.latitude.isNotBlank()) {
            val mapsAppUri: String =
                "geo:${propertyData.latitude},${propertyData.longitude}"
            return mapsAppUri
        } else {
            return null
        }
    }

    /**
     * The factory always uses the default telemetry contract.
     */
    class Factory(
        private val analyticsTracker: ZgTourTmpAnalyticsTracker
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored, and this view model is always built and cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourTmpActionButtonsModuleViewModel(
                analyticsTracker = analyticsTracker
            ) as T
        }
    }
}
