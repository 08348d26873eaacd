package com.galvedex.android.tourmanagement.managetours.impl.telemetry

import android.content.Context

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.tourmanagement.managetours.impl.R

internal data class RawScheduledToursFailure(
    override val throwable: Throwable,
    private val additionalContext: Map<String, Any>,
    private val context: Context
) : ZgIlluminateTelemetryType.Error {
    override val name = ManageToursTelemetryErrorType.RAW_SCHEDULED_TOURS_FAILURE
    /**
     * Uses the localized unknown-error text when the throwable has no message.
     */
    override val reason: ZgIlluminateTelemetryErrorReason =
        ZgIlluminateTelemetryErrorReason(throwable.message ?: context.getString(R.string.error_unknown))
    /**
     * This is a getter, so each read builds a fresh map.
     */
    override val customData: HashMap<String, Any>
        get() = hashMapOf<String, Any>(
            Pair(
                context.getString(R.string.telemetry_key_error_message),
                throwable.message ?: context.getString(R.string.error_unknown)
            ),
            Pair(context.getString(R.string.telemetry_key_error_type), throwable::class.simpleName.orEmpty())
        ).apply {
            // Entries from additionalContext replace the message and type keys when the keys
            // match.
            putAll(additionalContext)
        }
}
