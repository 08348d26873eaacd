/*
 * Holds one tour entry: its URL, optional preview image, label and third-party flag.
 */
package com.galvedex.android.bdp.mediastream.domain

data class BuildingVirtualTourDomain(
    val isThirdParty: Boolean = false,
    val imageUrl: String? = null,
    val tourUrl: String? = null,
    val label: String? = null,
)
