package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Other facts of a home: type, parking, climate, lease, laundry, flooring, appliances, outdoor, accessibility and community features, and the at-a-glance facts.
 */
@JsonClass(generateAdapter = true)
data class OtherFacts(
    val homeType: String?,
    @Json(name = "propertySubType") val propertySubTypeList: List<String>?,
    val yearBuilt: Int?,
    val parkingFeatures: List<String>?,
    val parkingCapacity: Float?,
    val carportParkingCapacity: Float?,
    val garageParkingCapacity: Float?,
    val coveredParkingCapacity: Float?,
    val openParkingCapacity: Float?,
    val hasAttachedGarage: Boolean?,
    val hasCarport: Boolean?,
    val hasGarage: Boolean?,
    val hasOpenParking: Boolean?,
    val otherFacts: List<NameData>?,
    val cooling: List<String>?,
    val hasCooling: Boolean?,
    val heating: List<String>?,
    val leaseTerm: String?,
    val depositsAndFees: Int?,
    val laundryFeatures: List<String>?,
    val flooring: List<String>?,
    val appliances: List<String>?,
    val hasPrivatePool: Boolean?,
    val exteriorFeatures: List<String>?,
    val accessibilityFeatures: List<String>?,
    val patioAndPorchFeatures: List<String>?,
    val communityFeatures: List<String>?,
    val furnished: Boolean?,
    val atAGlanceFacts: List<FactType>?,
)
