/*
 * Forwards the feature's telemetry to the shared ZHL telemetry contract, adding a per-instance map
 * of project properties to events, errors and exceptions. Anvil binds it as the
 * ZHLTelemetryHandler for the app scope. The map starts with one feature-type entry, and callers
 * can add or replace entries through setProjectProperty, which affects every later log call.
 */
package com.galvedex.android.buyingpower.di

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLException
import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
internal class BuyingPowerTelemetryHandler @Inject constructor(
    private val zhlTelemetryContract: ZHLTelemetryContract
) : ZHLTelemetryHandler {
    /**
     * Shared by every log call, so values set here are merged into each later event, error or
     * exception. Keys set to null stay in the map but are skipped during the merge.
     */
    private val projectData: MutableMap<String, Any?> = mutableMapOf()

    init {
        projectData["cfe-zhl-feature-type"] = "zhl-buyAbility"
    }

    /**
     * Transaction start and stop pass only the name, without project data, and telemetry types
     * outside the five handled ones are dropped.
     */
    override fun log(zhlTelemetryType: ZHLTelemetryType) {
        when (zhlTelemetryType) {
            is ZHLEvent -> zhlTelemetryContract.logEvent(zhlTelemetryType.addCustomData(projectData))
            is ZHLError -> zhlTelemetryContract.logError(zhlTelemetryType.addCustomErrorData(projectData))
            is ZHLException -> zhlTelemetryContract.logException(zhlTelemetryType.addCustomExceptionData(projectData))
            is ZHLTransactionStart -> zhlTelemetryContract.transactionStart(zhlTelemetryType.name)
            is ZHLTransactionStop -> zhlTelemetryContract.transactionStop(zhlTelemetryType.name)
            else -> {}
        }
    }

    override fun setProjectProperty(key: String, value: Any?) {
        projectData[key] = value
    }
}

/**
 * Adds the project data to the telemetry value's own custom data and returns the same value; a
 * project entry overwrites a caller's entry of the same key, and null entries are not sent.
 */
private fun ZHLEvent.addCustomData(data: Map<String, Any?>): ZHLEvent = apply {
    data.forEach { (key, value) -> if (value != null) customData[key] = value }
}

/**
 * Errors and exceptions get the same merge as events, which changes and returns the passed value.
 */
private fun ZHLError.addCustomErrorData(data: Map<String, Any?>): ZHLError = apply {
    data.forEach { (key, value) -> if (value != null) customData[key] = value }
}

private fun ZHLException.addCustomExceptionData(data: Map<String, Any?>): ZHLException = apply {
    data.forEach { (key, value) -> if (value != null) customData[key] = value }
}
