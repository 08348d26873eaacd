/*
 * Holds optional facts about one home: type, build year, parking counts and flags, lease terms,
 * feature lists and a string map of at-a-glance facts, all as nullable values.
 */
package com.galvedex.android.data

/**
 * Every property defaults to null, so a caller can build one from any subset of fields and must
 * treat null as unknown. Parking capacities are Float, while deposit and fees are Int.
 */
data class HomeResoFacts(
    val homeType: String? = null,
    val propertySubTypeList: List<String>? = null,
    val yearBuilt: Int? = null,
    val parkingFeatures: List<String>? = null,
    val parkingCapacity: Float? = null,
    val carportParkingCapacity: Float? = null,
    val garageParkingCapacity: Float? = null,
    val coveredParkingCapacity: Float? = null,
    val openParkingCapacity: Float? = null,
    val hasAttachedGarage: Boolean? = null,
    val hasCarport: Boolean? = null,
    val hasGarage: Boolean? = null,
    val hasOpenParking: Boolean? = null,
    val leaseTerm: String? = null,
    val depositAndFees: Int? = null,
    val laundryFeatures: List<String>? = null,
    val leaseDescription: String? = null,
    val flooring: List<String>? = null,
    val appliances: List<String>? = null,
    val hasPrivatePool: Boolean? = null,
    val exteriorFeatures: List<String>? = null,
    val accessibilityFeatures: List<String>? = null,
    val patioAndPorchFeatures: List<String>? = null,
    val hasCooling: Boolean? = null,
    val sharedAreaFurnished: Boolean? = null,
    val atAGlanceFacts: Map<String, String>? = null,
    val communityFeatures: List<String>? = null
)
