/*
 * Carries one home's optional interior details as nullable text, a flag and counts. Generated
 * equality and copying cover every field, including the two private ones.
 */
package com.galvedex.android.homecomparison.impl.comparison

data class HomeComparisonInteriorData(
    val homeType: String?,
    val condition: String?,
    val cooling: String?,
    val heating: String?,
    val built: String?,
    val style: String?,
    val isNewConstruction: Boolean?,
    private val appliances: String?,
    val fullBathrooms: Int?,
    private val mainLevelBedrooms: Int?,
    val bedroomLevel: Int?,
    val diningRoomLevel: Int?,
    val familyRoomLevel: Int?,
    val kitchenLevel: Int?,
    val livingRoomLevel: Int?,
    val mainLevelBathrooms: Int?,
    val basement: String?,
    val flooring: String?,
    val windowFeatures: String?,
    val interiorFeatures: String?,
    val fireplaces: Int?,
    val fireplaceFeatures: String?,
    val securityFeatures: String?,
    val majorRemodelYear: Int?
)
