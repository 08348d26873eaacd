/*
 * Turns each telemetry event into one call on an optional listener. Load start and end events open
 * and close a named timed transaction, and every other event logs a single named event. A fixed
 * custom-data map holding the provider's user id is built once at construction and attached to
 * every stop and log call, but not to transaction starts. If no listener was given, every event is
 * dropped without effect.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent.*
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider

class RentalApplicationTelemetryHandler(
    private val telemetryListener: ApplicationTelemetryListener?,
    zuidProvider: ApplicationZuidProvider?,
) {

    /**
     * This map is built once in init and never reassigned, so a user id that the provider only has
     * later is not picked up by this instance.
     */
    private val customData: Map<String, String>

    init {
        // Falls back to the literal "not found" when the provider is null or yields null, so the
        // zuid key is always present in the map.
        val zillowUserId = zuidProvider?.getZillowUserId() ?: "not found"
        customData = mapOf("zuid" to zillowUserId)
    }

    /**
     * The when covers every case of the sealed interface, so adding a new event type without a
     * branch here fails to compile.
     */
    fun handleEvent(event: RentalApplicationTelemetryEvent) {
        when (event) {
            // The start and end branches for each screen repeat the same name string, so renaming
            // it means changing both places to keep the pair matched.
            OnApplicationOverviewLoadStart -> {
                telemetryListener?.transactionStart("RachelApplication.Android.ApplicationOverview.LoadTime")
            }
            OnApplicationOverviewLoadEnd -> {
                telemetryListener?.transactionStop("RachelApplication.Android.ApplicationOverview.LoadTime", customData)
            }
            OnApplicationStatusLoadStart -> {
                telemetryListener?.transactionStart("RachelApplication.Android.ApplicationStatus.LoadTime")
            }
            OnApplicationStatusLoadEnd -> {
                telemetryListener?.transactionStop("RachelApplication.Android.ApplicationStatus.LoadTime", customData)
            }
            OnGetApplicationApiFailure -> {
                telemetryListener?.logEvent("RachelApplication.Android.GetApplication.Api.Failure", customData)
            }
            OnGetApplicationApiSuccess -> {
                telemetryListener?.logEvent("RachelApplication.Android.GetApplication.Api.Success", customData)
            }
            OnGetApplicationFullBrownoutFailure -> {
                telemetryListener?.logEvent("RachelApplication.Android.GetApplication.FullBrownOut.Failure", customData)
            }
            OnStartApplicationApiFailure -> {
                telemetryListener?.logEvent("RachelApplication.Android.StartApplication.Api.Failure", customData)
            }
            OnStartApplicationApiSuccess -> {
                telemetryListener?.logEvent("RachelApplication.Android.StartApplication.Api.Success", customData)
            }
            OnSubmitApplicationApiFailure -> {
                telemetryListener?.logEvent("RachelApplication.Android.SubmitApplication.Api.Failure", customData)
            }
            OnSubmitApplicationApiSuccess -> {
                telemetryListener?.logEvent("RachelApplication.Android.SubmitApplication.Api.Success", customData)
            }
            OnWithdrawApplicationApiFailure -> {
                telemetryListener?.logEvent("RachelApplication.Android.WithdrawApplication.Api.Failure", customData)
            }
            OnWithdrawApplicationApiSuccess -> {
                telemetryListener?.logEvent("RachelApplication.Android.WithdrawApplication.Api.Success", customData)
            }
            OnWithdrawShareApplicationApiFailure -> {
                telemetryListener?.logEvent("RachelApplication.Android.WithdrawShareApplication.Api.Failure", customData)
            }
            OnWithdrawShareApplicationApiSuccess -> {
                telemetryListener?.logEvent("RachelApplication.Android.WithdrawShareApplication.Api.Success", customData)
            }
            OnShareApplicationApiFailure -> {
                telemetryListener?.logEvent("RachelApplication.Android.ShareApplication.Api.Failure", customData)
            }
            OnShareApplicationApiSuccess -> {
                telemetryListener?.logEvent("RachelApplication.Android.ShareApplication.Api.Success", customData)
            }
            OnReviewSubmitApplication -> {
                telemetryListener?.logEvent("RachelApplication.Android.ReviewSubmitApplication", customData)
            }
            // The share-application clicks have no known event name, so nothing is
            // logged for them.
            ShareApplicationClickedSuccess,
            ShareApplicationClickedMissingFields,
            OnShareApplicationClickedFromReports,
            SkipReportScreenClicked,
            SkipReportScreenNotClicked -> Unit
            is OnPageLoad -> {
                telemetryListener?.logEvent(
                    "RachelApplication.Android.PageLoad",
                    customData.toMutableMap().apply { put("page", event.pageName) }
                )
            }
        }
    }
}
