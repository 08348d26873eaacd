/*
 * Forwards each telemetry call to ZGTelemetry, first adding fields to the caller's custom data
 * map. Transaction calls pass the name through unchanged. Event, error and exception logging each
 * add the project name, add the device id only when it is non-empty, and for errors and exceptions
 * add a type entry.
 */
package com.galvedex.android.zhl.telemetry.core

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLException

internal class ZHLTelemetryContractImpl(
    private val projectName: String = "zhl",
    private val deviceId: String?,
    /**
     * Custom data key prefix if clients want to override. Defaults to cfe.
     */
    private val customDataKeyPrefix: String = "cfe",
) : ZHLTelemetryContract {

    /**
     * Keys are built once at construction, so the default prefix yields keys such as cfe-project
     * and cfe-device-id.
     */
    private val customDataKeyProject = "$customDataKeyPrefix-project"
    private val customDataKeyDeviceId = "$customDataKeyPrefix-device-id"
    private val customDataKeyZhlErrorReason = "$customDataKeyPrefix-error-reason"
    private val customDataKeyZhlErrorType = "$customDataKeyPrefix-error-type"

    override fun transactionStart(transactionName: String) {
        ZGTelemetry.transactionStart(transactionName)
    }

    override fun transactionStop(transactionName: String) {
        ZGTelemetry.transactionStop(transactionName)
    }

    override fun logEvent(event: ZHLEvent) {
        // apply changes the event's own map in place, so the added keys stay in it afterward and
        // replace any caller entries with the same key.
        ZGTelemetry.logEvent(
            event.name,
            event.customData
                .apply {
                    put(customDataKeyProject, projectName)
                    if (!deviceId.isNullOrEmpty()) {
                        put(customDataKeyDeviceId, deviceId)
                    }
                }
        )
    }

    override fun logError(error: ZHLError) {
        ZGTelemetry.logError(
            error.name,
            error.customData
                .apply {
                    put(customDataKeyProject, projectName)
                    if (!deviceId.isNullOrEmpty()) {
                        put(customDataKeyDeviceId, deviceId)
                    }
                    // With no type, neither type nor reason is written; a reason is written only
                    // alongside its type.
                    error.type?.let {
                        put(customDataKeyZhlErrorType, it.name)
                        it.reason?.let { reason -> put(customDataKeyZhlErrorReason, reason) }
                    }
                }
        )
    }

    override fun logException(exception: ZHLException) {
        ZGTelemetry.logException(
            ex = exception.exception,
            customData = exception.customData
                .apply {
                    put(customDataKeyProject, projectName)
                    // The type entry comes from the thrown object's runtime class, such as
                    // IllegalStateException, not from the ZHLException wrapper.
                    put(customDataKeyZhlErrorType, exception.exception::class.java.simpleName)
                    if (!deviceId.isNullOrEmpty()) {
                        put(customDataKeyDeviceId, deviceId)
                    }
                }
        )
    }
}
