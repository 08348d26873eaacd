/*
 * A page view as the recorder captured it.
 */
package com.galvedex.android.analytics.analyticsrecorder.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageView(
    val name: String?,
    val customDimension: List<CustomDimension>?
) : Record() {
    override val recordCustomDimensions: List<CustomDimension>?
        get() = customDimension

    /**
     * Only the name is compared, with two null names counting as equal. Custom dimensions are
     * ignored.
     */
    override fun equalIgnoringCustomDimensions(other: Record): Boolean =
        other is PageView && name == other.name
}
