/*
 * Holds one building's details as a data class in which every constructor property is nullable, so
 * a missing field is stored as null instead of stopping construction; equality, hashing, copy and
 * toString are generated from all properties, the private ones included.
 */
package com.galvedex.android.webservices.bdp

import com.galvedex.android.data.ImageURL

/**
 * No parameter has a default, so callers must pass every field; lotId is the only var, and
 * reassigning it changes equals and hashCode, which breaks lookups if the instance is already held
 * in a hash-based set or map.
 */
data class BuildingDetailsData(
	val buildingName: String?,
	val bdpUrl: String?,
	val zpid: Int?,
	var lotId: Long?,
	val buildingNativeAppsUrl: String?,
	val fullAddress: String?,
	val streetAddress: String?,
	val city: String?,
	val state: String?,
	private val county: String?,
	private val country: String?,
	val zipCode: String?,
	val latitude: Double?,
	val longitude: Double?,
	val buildingPhoneNumber: String?,
	private val listingFeatureType: String?,
	val buildingType: String?,
	val isSeniorHousing: Boolean?,
	val isStudentHousing: Boolean?,
	val isLowIncome: Boolean?,
	val isWaitListed: Boolean?,
	val googleStreetViewImageSignedUrl: String?,
	val googleStreetViewImageMetadataSignedUrl: String?,
	val googleStaticMapSignedUrl: String?,
	val googleStaticMapTerrainSingedUrl: String?,
	private val photoCount: Int?,
	val images: List<ImageURL>?,
	private val floorPlans: List<FloorPlans>?,
	val contactType: ContactType?,
	val ppcLinkMobile: Boolean?,
	val ppcLinkMobilePath: String?,
	val averageBuildingRating: Double?,
	val reviewCount: Int?,
	val bestMatchedUnit: BestMatchedUnit?,
	val amenitiesVRModels: List<UnitVRModel>?,
	val thirdPartyVirtualTours: List<ThirdPartyVirtualTour>?,
	val isInstantTourEnabled: Boolean?,
	val rentalInstantTour: RentalInstantTour?,
	val isSavedByCurrentSignInUser: Boolean?,
	val buildingEmbedToken: Viewer?,
	val isLandlordLiaisonProgram: Boolean?,
	val providerHID: String?,
	val specialOffers: List<SpecialOffers>?,
	val rentalUnitsSummary: UnitsSummary?,
	val bestGuessTimezone: String?,
	val isTrustedBuilding: Boolean?
)
