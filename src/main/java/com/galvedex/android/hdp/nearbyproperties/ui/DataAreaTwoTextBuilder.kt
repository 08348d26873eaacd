package com.galvedex.android.hdp.nearbyproperties.ui

import com.galvedex.android.hdp.collections.domain.DataAreaTwoDomain

/**
 * Builds the second data area of a property card (beds, baths, floor size) from its domain.
 */
interface DataAreaTwoTextBuilder {
    fun buildDataAreaTwo(domain: DataAreaTwoDomain): String
}
