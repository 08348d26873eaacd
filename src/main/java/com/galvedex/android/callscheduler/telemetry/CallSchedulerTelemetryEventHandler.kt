/*
 * Forwards telemetry records from the call scheduler to the ZHLTelemetryContract, adding a shared
 * map of project attributes to errors, events and exceptions before it sends them. The map starts
 * with fixed feature, project and platform tags, the device and user ids from the web services,
 * and an environment picked from the build variant. setProjectProperty can add or replace keys at
 * any time, and each later log call sees the change. Transaction start and stop records pass only
 * their name, so they carry no project data.
 */
package com.galvedex.android.callscheduler.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.BuildVariant
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLException
import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop
import javax.inject.Inject

/**
 * Handler for usage collected by the ZHL Call Scheduler's ZhlTelemetry.
 */
@ContributesBinding(AppScope::class)
class CallSchedulerTelemetryEventHandler @Inject constructor(
    private val telemetryContract: ZHLTelemetryContract,
    private val buildInfo: BuildInfo,
    private val webServices: IlluminateWebServices,
) : ZHLTelemetryHandler {

    /**
     * Filled in init and by setProjectProperty, and merged into the custom data of every error, event and exception this
     * handler logs.
     */
    private val projectData: MutableMap<String, Any?> = mutableMapOf()

    init {
        projectData["feature"] = "zhl-call-scheduler"
        projectData["cfe-project"] = "callScheduler"
        // The ids are read once, when the handler is built, and the map keeps those values.
        projectData["cfe-device-id"] = webServices.deviceId
        projectData["cfe-user-id"] = webServices.zillowId
        projectData["cfe-platform"] = "android"
        // Only a DEBUG variant gives "staging"; every other variant gives "prod".
        projectData["cfe-environment"] =
            if (buildInfo.buildVariant == BuildVariant.DEBUG) {
                "staging"
            } else {
                "prod"
            }
    }

    /**
     * Delegates to super and writes the property into projectData.
     */
    override fun setProjectProperty(key: String, value: Any?) {
        super.setProjectProperty(key, value)
        // This can replace a key set in init. A null value is stored but skipped when merging, so
        // that key is no longer added to logged records.
        projectData[key] = value
    }

    override fun log(zhlTelemetryType: ZHLTelemetryType) {
        // Each addCustomData overload changes the record passed in and returns that same object,
        // so the contract gets the record with the merged data.
        when (zhlTelemetryType) {
            is ZHLError -> telemetryContract.logError(addCustomData(zhlTelemetryType, projectData))
            is ZHLEvent -> telemetryContract.logEvent(addCustomData(zhlTelemetryType, projectData))
            is ZHLException -> telemetryContract.logException(addCustomData(zhlTelemetryType, projectData))
            is ZHLTransactionStart -> telemetryContract.transactionStart(zhlTelemetryType.name)
            is ZHLTransactionStop -> telemetryContract.transactionStop(zhlTelemetryType.name)
        }
    }

    private fun addCustomData(event: ZHLEvent, additionalData: Map<String, Any?>) = event.apply {
        // Non-null project values replace any entry the event already has under the same key. For
        // example, an event with customData["feature"] = "x" is logged with "zhl-call-scheduler".
        additionalData.forEach { (key, value) -> value?.let { customData[key] = it } }
    }

    private fun addCustomData(error: ZHLError, additionalData: Map<String, Any?>) = error.apply {
        // Same merge rule as for events: nulls are skipped and project values win.
        additionalData.forEach { (key, value) -> value?.let { customData[key] = it } }
    }

    private fun addCustomData(exception: ZHLException, additionalData: Map<String, Any?>) = exception.apply {
        // Same merge rule again: nulls are skipped and project values win.
        additionalData.forEach { (key, value) -> value?.let { customData[key] = it } }
    }
}
