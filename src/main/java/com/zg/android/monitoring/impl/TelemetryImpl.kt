/*
 * Sends app telemetry to Datadog RUM through GlobalRumMonitor. Building the object first runs the
 * SDK setup, then adds the high-value-flow eligibility flag and the initial global attributes.
 * Events, errors and web view page loads go straight to the monitor. Named transactions wait in an
 * in-memory map from start until stop or cancel. Each override ends by passing a message to
 * debugLog.
 */
package com.zg.android.monitoring.impl

import android.app.Application
import android.util.Log

import com.datadog.android.Datadog
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumResourceKind
import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.Telemetry
import com.zg.android.monitoring.TelemetrySetUpParameters
import com.zg.android.monitoring.webrum.TelemetryWebRumEvent
import com.zg.android.monitoring.webrum.TelemetryWebRumEvent.Error

class TelemetryImpl(
    application: Application,
    private val telemetrySetupParameters: TelemetrySetUpParameters,
) : Telemetry {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is built
     * before the init block that uses it.
     */
    private val datadogSDKInitialization: DatadogSdkInitialization =
        DatadogSdkInitialization.newInstance(
            application = application,
            telemetrySetupParameters = telemetrySetupParameters,
        )

    init {
        datadogSDKInitialization.initialize()
        // The check only decides whether to log; setup goes on either way.
        if (Datadog.isInitialized()) {
            debugLog("Telemetry: Datadog is initialized")
        }

        // Eligibility is marked once at startup, while entering an actual flow is recorded later
        // by enterHighValueFlow.
        if (telemetrySetupParameters.enableHighValueFlows) {
            addKeyValueGlobalAttribute(HVF_ELIGIBLE, true.toString())
        }

        for ((key, value) in telemetrySetupParameters.initialSetOfAttributes) {
            addKeyValueGlobalAttribute(key, value)
        }
    }

    /**
     * Declared after init, so it is still unset while init runs; code reached from init must not
     * read it. Entries are keyed by transaction name, so only one transaction per name can be
     * live.
     */
    private val transactionStore = mutableMapOf<String, TelemetryTransaction>()

    override fun logEvent(event: Telemetry.Event) {
        GlobalRumMonitor.get()
            .addAction(RumActionType.CUSTOM, event.eventName, event.customData)
        debugLog("Telemetry: log - ${event.eventName}, data: ${event.customData}")
    }

    override fun logThrowable(throwable: Telemetry.Throwable) {
        GlobalRumMonitor.get()
            .addError(
                message = throwable.throwable.message ?: "",
                source = RumErrorSource.CUSTOM,
                throwable = throwable.throwable,
                attributes = throwable.customData,
            )
        debugLog("Telemetry: logThrowable - ${throwable.throwable.message}")
    }

    override fun enterHighValueFlow(highValueFlowData: HighValueFlowData) {
        // When high-value flows are off, this call only writes the debug log.
        if (telemetrySetupParameters.enableHighValueFlows) {
            // Entering a flow grants tracking consent and stores the flag, reason and owner name
            // as global attributes.
            Datadog.setTrackingConsent(TrackingConsent.GRANTED)
            addKeyValueGlobalAttribute(IS_HVF, true.toString())
            addKeyValueGlobalAttribute(HVF_REASON, highValueFlowData.reason)
            addKeyValueGlobalAttribute(HVF_OWNER, highValueFlowData.owner.name)
        }

        debugLog(
            "Telemetry: enterHighValueFlow - ${highValueFlowData.owner.name}, " +
                highValueFlowData.reason,
        )
    }

    override fun startTransaction(event: Telemetry.TransactionStart) {
        val transaction = TelemetryTransaction(
            name = event.name,
            telemetry = this,
            debugLog = this::debugLog,
        )
        // Starting a name that is already stored replaces the old transaction, which is dropped
        // without being stopped.
        transactionStore[event.name] = transaction
        debugLog("Telemetry: startTransaction - ${event.name}")
    }

    override fun stopTransaction(event: Telemetry.TransactionStop) {
        val transaction = transactionStore[event.name]
        // For an unknown name, stop is skipped and the call only removes the name and logs.
        transaction?.stop(event)
        transactionStore.remove(event.name)
        debugLog("Telemetry: stopTransaction - ${event.name}, data: ${event.data}")
    }

    override fun cancelTransaction(event: Telemetry.TransactionCancel) {
        // Cancelling discards the transaction without calling stop.
        transactionStore.remove(event.name)
        debugLog("Telemetry: cancelTransaction - ${event.name}, reason: ${event.reason}")
    }

    override fun errorLoadWebView(event: Error) {
        GlobalRumMonitor.get()
            .addError(
                message = event.errorMessage,
                source = RumErrorSource.WEBVIEW,
                throwable = null,
                attributes = mapOf(
                    "error.resource.url" to event.failingUrl,
                ),
            )

        debugLog("Telemetry: errorLoadWebview - ${event.errorMessage}, ${event.failingUrl}")
    }

    override fun startLoadWebView(event: TelemetryWebRumEvent.Start) {
        // event.key names the resource, and successLoadWebView must pass the same key for
        // stopResource to close this entry.
        GlobalRumMonitor.get().startResource(event.key, "GET", event.url, event.attributes)
        debugLog("Telemetry: startLoadWebView - ${event.key}, ${event.url}")
    }

    override fun successLoadWebView(event: TelemetryWebRumEvent.Success) {
        // A successful load is reported as status 200 with no size.
        GlobalRumMonitor.get().stopResource(event.key, 200, null, RumResourceKind.DOCUMENT, event.attributes)
        debugLog("Telemetry: successLoadWebView - ${event.key}, ${event.url}")
    }

    override fun addKeyValueGlobalAttribute(key: String, value: String) {
        GlobalRumMonitor.get().addAttribute(key, value)
        debugLog("Telemetry: addKeyValueGlobalAttribute - key: $key, value: $value")
    }

    override fun addKeyValueGlobalAttribute(key: String, value: Map<String, String>) {
        // toMap hands the SDK a copy, so later changes to the caller's map do not reach the
        // attribute.
        GlobalRumMonitor.get().addAttribute(key, value.toMap())
        debugLog("Telemetry: addKeyValueGlobalAttribute - key: $key, value: $value")
    }

    override fun updateUserId(id: String?) {
        // A null id is sent as anonymous_user, so user info is set on every call.
        Datadog.setUserInfo(id ?: "anonymous_user")
        debugLog("Telemetry: updateUserId - id: $id")
    }

    /**
     * Internal so that TelemetryTransaction can take it as a function reference. It writes under
     * the Telemetry tag only when debug logging is enabled.
     */
    internal fun debugLog(log: String) {
        if (telemetrySetupParameters.enableDebugLogging) {
            Log.d("Telemetry", log)
        }
    }

    companion object {
        /**
         * Global attribute keys for high-value-flow state, set by init and enterHighValueFlow.
         */
        const val HVF_ELIGIBLE = "isHighValueFlowEligible"
        const val IS_HVF = "isHighValueFlow"
        const val HVF_OWNER = "highValueFlowOwner"
        const val HVF_REASON = "highValueFlowReason"
    }
}
