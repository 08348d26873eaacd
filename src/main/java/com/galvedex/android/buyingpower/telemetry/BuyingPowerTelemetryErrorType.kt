/*
 * Names the three buying-power telemetry errors; value lowercases the name and swaps underscores
 * for dashes, so BUYING_POWER_ERROR reports buying-power-error.
 */
package com.galvedex.android.buyingpower.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * Buying-power telemetry error names.
 */
enum class BuyingPowerTelemetryErrorType : ZgIlluminateTelemetryErrorType {
    BUYING_POWER_ERROR,
    BUYING_POWER_DETAIL_ERROR,
    BUYING_POWER_INPUT_COLLECTION_ERROR;

    override val value: String
        get() = name.lowercase().replace('_', '-')
}
