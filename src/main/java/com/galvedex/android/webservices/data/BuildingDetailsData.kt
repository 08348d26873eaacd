package com.galvedex.android.webservices.data

import com.galvedex.android.data.ImageURL
import com.galvedex.android.webservices.retrofit.buildingdetails.BestMatchedUnit
import com.galvedex.android.webservices.retrofit.buildingdetails.ContactType
import com.galvedex.android.webservices.retrofit.buildingdetails.FloorPlans
import com.galvedex.android.webservices.retrofit.buildingdetails.ThirdPartyVirtualTour
import com.galvedex.android.webservices.retrofit.buildingdetails.UnitVRModel

/**
 * Every field is nullable, so a missing value reads as null, not a default. Equality, hashCode and
 * toString cover all constructor fields, including the private ones, which only this class can
 * read. lotId is a var, so changing it changes equality and hash.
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
	val googleStreetViewMetadataSignedUrl: String?,
	val googleStaticMapSignedUrl: String?,
	private val photosCount: Int?,
	val propertyImageURLList: List<ImageURL>?,
	private val floorPlans: List<FloorPlans>?,
	val contactType: ContactType?,
	val isPpcLinkMobileSupported: Boolean?,
	val ppcLink: String?,
	val averageBuildingRating: Double?,
	val reviewsCount: Int?,
	val bestMatchedUnit: BestMatchedUnit?,
	val amenitiesVRModels: List<UnitVRModel>?,
	val thirdPartyVirtualTours: List<ThirdPartyVirtualTour>?
)
