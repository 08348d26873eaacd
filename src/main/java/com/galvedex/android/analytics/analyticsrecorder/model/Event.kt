/*
 * An analytics event as the recorder captured it.
 */
package com.galvedex.android.analytics.analyticsrecorder.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
    val category: String?,
    val action: String?,
    val label: String?,
    val value: Long?,
    val customDimensions: List<CustomDimension>?
) : Record() {
    override val recordCustomDimensions: List<CustomDimension>?
        get() = customDimensions

    /**
     * Category, action, label and value must match, with nulls equal to each other. Custom
     * dimensions are left out, and other record types never match.
     */
    override fun equalIgnoringCustomDimensions(other: Record): Boolean =
        other is Event && category == other.category && action == other.action &&
            label == other.label && value == other.value
}
