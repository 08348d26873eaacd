/*
 * Holds an optional street address and coordinates, each null unless set.
 */
package com.galvedex.android.hdp.mediastream.domain

data class MediaMapDomain(
    val streetAddress: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
