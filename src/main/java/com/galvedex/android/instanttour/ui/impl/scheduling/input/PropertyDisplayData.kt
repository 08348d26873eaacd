package com.galvedex.android.instanttour.ui.impl.scheduling.input

/**
 * Header of the scheduling screen: photo, address and a "beds | baths | area" line.
 */
data class PropertyDisplayData(
    val photoUrl: String?,
    val streetAddress: String?,
    val detailsLine: String?,
)
