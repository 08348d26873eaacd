package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * One compared home: address, price, status, estimates, schools, scores, protections, commute and listing facts.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonPropertyDetailsJson(
    val zpid: Int?,
    val streetAddress: String?,
    val city: String?,
    val zipcode: String?,
    val state: String?,
    val mediumImageLink: String?,
    val openHouseHours: String?,
    val price: Int?,
    val homeStatus: String?,
    val zestimate: Int?,
    val rentZestimate: Int?,
    val solarPotential: HomeComparisonDataSolarPotentialJson?,
    val assignedSchools: List<HomeComparisonDataAssignedSchools>?,
    val walkScore: HomeComparisonDataWalkScore?,
    val transitScore: HomeComparisonDataTransitScore?,
    val localProtections: HomeComparisonDataLocalProtections?,
    val commute: List<HomeComparisonDataCommuteJson>?,
    val resoFacts: HomeComparisonDataResoFactsJson?,
)
