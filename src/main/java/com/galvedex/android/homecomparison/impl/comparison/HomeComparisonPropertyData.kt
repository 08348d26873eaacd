/*
 * Gathers one home's id, image URL, address parts and its nested hoa, overview, interior, property
 * and neighborhood records into one value; every field is nullable, so any part may be missing.
 */
package com.galvedex.android.homecomparison.impl.comparison

data class HomeComparisonPropertyData(
    val zpid: Int?,
    val imageUrl: String?,
    // address data
    val address: String?,
    val city: String?,
    val zipcode: String?,
    val state: String?,
    val hoa: HomeComparisonHoaData?,
    val overview: HomeComparisonOverviewData?,
    val interior: HomeComparisonInteriorData?,
    val property: HomeComparisonPropertyDetailsData?,
    val neighborhood: HomeComparisonNeighborhoodData?,
)
