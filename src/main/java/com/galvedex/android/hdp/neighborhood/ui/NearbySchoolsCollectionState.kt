/*
 * Bundles the nearby schools list with an optional provider, optional RESO school, district and
 * source fields, and a display flag.
 */
package com.galvedex.android.hdp.neighborhood.ui

data class NearbySchoolsCollectionState(
    val schools: List<NearbySchoolState>,
    val schoolsProvidedBy: String?,
    val resoElementary: String?,
    val resoMiddle: String?,
    val resoHigh: String?,
    val resoDistrict: String?,
    val resoSource: String?,
    val displayResoSchools: Boolean
)
