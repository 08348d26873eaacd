package com.galvedex.android.buyingpower.data.local

import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType

/**
 * Telemetry a buying power event carries besides its analytics: the view model logs a
 * [DataDog] event's type to the detail telemetry.
 */
sealed interface BuyAbilityTelemetryData {
    data class DataDog(val eventType: BuyingPowerTelemetryEventType) : BuyAbilityTelemetryData
}
