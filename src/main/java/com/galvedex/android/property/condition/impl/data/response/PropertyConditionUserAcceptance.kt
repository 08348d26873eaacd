package com.galvedex.android.property.condition.impl.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (PropertyConditionUserAcceptanceJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class PropertyConditionUserAcceptance(
    val propertyConditionUserAcceptanceId: Long?,
    val type: String,
    val accepted: Boolean,
    val propertyConditionId: Long,
) {
    /** The kind of acceptance type names; null for one the app does not know. */
    val acceptanceType: SigningAcceptanceType?
        get() = SigningAcceptanceType.entries.firstOrNull { it.backendValue == type }
}
