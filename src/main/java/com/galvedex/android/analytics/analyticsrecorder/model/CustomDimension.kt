package com.galvedex.android.analytics.analyticsrecorder.model

import com.squareup.moshi.JsonClass

/**
 * A custom dimension: its slot, its name when known, and its value. Recorded on its own when it is
 * set app-wide; it then carries no dimensions of its own.
 */
@JsonClass(generateAdapter = true)
data class CustomDimension(
    val slot: Int,
    val name: String?,
    val value: String
) : Record() {
    override val recordCustomDimensions: List<CustomDimension>?
        get() = null

    override fun equalIgnoringCustomDimensions(other: Record): Boolean = this == other
}
