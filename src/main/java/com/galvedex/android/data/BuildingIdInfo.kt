package com.galvedex.android.data

/**
 * This class represents the group id and location information of a building
 *
 * @param groupId The groupId of the building group
 * @param latitude The latitude of the building
 * @param longitude The longitude of the building
 * @param lotId The lotId of the building
 */
data class BuildingIdInfo(
    private val groupId: Int,
    val latitude: Double,
    val longitude: Double,
    val lotId: Long
)
