/*
 * Where the climate map is centred: the home's coordinates, with whether the home may be shown on a
 * map.
 */
package com.galvedex.android.hdp.climatedata.domain

data class ClimateDataMapLocation(
    val isMappable: Boolean,
    val latitude: Double,
    val longitude: Double,
)
