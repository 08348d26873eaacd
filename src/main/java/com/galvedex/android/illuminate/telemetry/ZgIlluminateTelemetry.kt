/*
 * Sends events, exceptions and transactions to ZGTelemetry, adding prefixed default entries to
 * each custom-data map: the project name, session entries, the device id and the host. Events and
 * transaction stops pass only through addDefaultCustomData. Exceptions also get their error type
 * and reason, and the same map then goes to both the non-fatal logger and ZGTelemetry. The
 * caller's map is changed in place, and sessionData is shared mutable state read on every enriched
 * call.
 */
package com.galvedex.android.illuminate.telemetry

import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.ZGTelemetry
import com.zg.android.monitoring.ZodiacTeams

/**
 * Default implementation of [ZgIlluminateTelemetryContract] that sends telemetry data using [ZGTelemetry].
 *
 * @property nonFatalLogger a [ZgIlluminateTelemetryLoggingContract] for logging non-fatal errors.
 * @property projectName name of the project for logging purposes. Defaults to "illuminate".
 * @property deviceId A unique identifier for the device.
 * @property customDataKeyPrefix prefix of all custom data keys to be logged to telemetry server.
 * @property hostUrl host added to the custom data when present.
 */
internal open class ZgIlluminateTelemetry(
    private val nonFatalLogger: ZgIlluminateTelemetryLoggingContract,
    private val projectName: String = "illuminate",
    private val deviceId: String? = null,
    private val customDataKeyPrefix: String = "cfe",
    private val hostUrl: String? = null,
) : ZgIlluminateTelemetryContract {
    /**
     * With the default prefix these keys read like "cfe-project", so changing customDataKeyPrefix
     * renames every key sent.
     */
    private val customDataKeyProject = "$customDataKeyPrefix-project"
    private val customDataKeyDeviceId = "$customDataKeyPrefix-device-id"
    private val customDataKeyErrorType = "$customDataKeyPrefix-error-type"
    private val customDataKeyErrorReason = "$customDataKeyPrefix-error-reason"
    private val customDataKeyHostUrl = "$customDataKeyPrefix-host"
    /**
     * Every entry here is copied, with the prefix added, into each event, error and
     * transaction-stop payload, so a session key "screen" is sent as "cfe-screen".
     */
    open val sessionData = HashMap<String, String>()

    override fun logEvent(event: ZgIlluminateTelemetryType.Event) {
        ZGTelemetry.logEvent(
            event.name.value,
            event.customData.addDefaultCustomData(projectName),
        )
    }

    override fun logException(error: ZgIlluminateTelemetryType.Error) {
        // The map is enriched once and that same instance reaches both sinks; the non-fatal logger
        // receives only its toString text.
        error.customData.addDefaultCustomData(projectName).addErrorType(error.name, error.reason).also {
            nonFatalLogger.logNonFatalException(
                exception = error.exception,
                custom = it.toString(),
            )
            ZGTelemetry.logException(error.exception, it)
        }
    }

    override fun transactionStart(transactionName: String) {
        ZGTelemetry.transactionStart(transactionName)
    }

    override fun transactionStop(
        transactionName: String,
        customData: HashMap<String, Any>,
    ) {
        ZGTelemetry.transactionStop(transactionName, customData.addDefaultCustomData(projectName))
    }

    override fun transactionCancel(
        transactionName: String,
        reason: String,
    ) {
        ZGTelemetry.transactionCancel(transactionName, reason)
    }

    override fun enterHighValueFlow() {
        ZGTelemetry.enterHighValueFlow(
            HighValueFlowData("Mercury owned feature", ZodiacTeams.IlluminateMobileAndroid),
        )
    }

    /**
     * Mutates and returns the receiver, so the event's or error's own map keeps these keys
     * afterward. Later puts win: a session entry keyed "project" overwrites the project name put
     * just before it, while device id and host, put afterwards, override session entries with
     * those names.
     */
    private fun HashMap<String, Any>.addDefaultCustomData(projectName: String): HashMap<String, Any> {
        return apply {
            put(customDataKeyProject, projectName)
            sessionData.forEach {
                put("$customDataKeyPrefix-${it.key}", it.value)
            }
            // An empty device id is skipped just as null is.
            if (!deviceId.isNullOrEmpty()) {
                put(customDataKeyDeviceId, deviceId)
            }
            // The host is added whenever it is non-null, even if empty, unlike the device id.
            hostUrl?.let { put(customDataKeyHostUrl, hostUrl) }
        }
    }

    /**
     * The reason key is written only when a reason exists; otherwise any reason key already in the
     * map is left as it is.
     */
    private fun HashMap<String, Any>.addErrorType(
        type: ZgIlluminateTelemetryErrorType,
        reason: ZgIlluminateTelemetryErrorReason?,
    ) = apply {
        put(customDataKeyErrorType, type.value)
        reason?.let {
            put(customDataKeyErrorReason, it.value)
        }
    }
}
