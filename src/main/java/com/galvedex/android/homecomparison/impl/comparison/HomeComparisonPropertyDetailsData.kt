package com.galvedex.android.homecomparison.impl.comparison

/**
 * One home's lot, parking, exterior, construction and utility facts, as the comparison table shows
 * them; list facts are already joined into one string. Any field may be null.
 */
data class HomeComparisonPropertyDetailsData(
    val lotAreaValue: String?,
    val lotFeatures: String?,
    val exteriorFeatures: String?,
    val patioAndPorchFeatures: String?,
    val parkingFeatures: String?,
    val parking: Int?,
    val hasAttachedGarage: Boolean?,
    val garageSpaces: Int?,
    val fencing: String?,
    val zoning: String?,
    val buildingAreaSqft: String?,
    val view: String?,
    val topography: String?,
    val vegetation: String?,
    val constructionMaterials: String?,
    val foundationDetails: String?,
    val roofType: String?,
    val roadSurfaceType: String?,
    val specialListingConditions: String?,
    val parcelNumber: String?,
    val solarPotential: Double?,
    val sewer: String?,
    val waterSource: String?,
    val utilities: String?,
)
