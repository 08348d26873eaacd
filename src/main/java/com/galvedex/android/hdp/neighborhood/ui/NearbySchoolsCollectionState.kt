/*
 * Bundles the nearby schools list with an optional provider, optional RESO school, district and
 * source fields, and a display flag.
 */
package com.galvedex.android.hdp.neighborhood.ui

data class NearbySchoolsCollectionState(
    val schools: List<NearbySchoolState>,
    val schoolsProvidedBy: String? = null,
    val elementarySchool: String? = null,
    val middleSchool: String? = null,
    val highSchool: String? = null,
    val schoolDistrict: String? = null,
    val schoolsDataSource: String? = null,
    val displayProvidedSchools: Boolean = false
)
