/*
 * Holds the building details from a JSON response as one immutable value, apart from ppcLink,
 * which is a var and can be reassigned after parsing. Photos, floor plans, units, virtual tours,
 * special offers, contact and review data are nested typed objects. Every property is nullable, so
 * a missing or null JSON field comes through as null, and readers must handle null for each one.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.hdp.core.HighResUrl
import com.galvedex.android.webservices.hdp.core.SmallImage

@JsonClass(generateAdapter = true)
data class BuildingDetailFacts(
    val buildingName: String?,
    val bdpUrl: String?,
    val lotId: String?,
    val zpid: String?,
    val buildingNativeAppsUrl: String?,
    val fullAddress: String?,
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val county: String?,
    val country: String?,
    @Json(name = "zipcode")
    val zipCode: String?,
    val listingFeatureType: String?,
    val latitude: Double?,
    val longitude: Double?,
    val buildingPhoneNumber: String?,
    val buildingType: String?,
    val isSeniorHousing: Boolean?,
    val isStudentHousing: Boolean?,
    val isLowIncome: Boolean?,
    @Json(name = "isWaitlisted")
    val isWaitListed: Boolean?,
    val isLandlordLiaisonProgram: Boolean?,
    val isSavedByCurrentSignedInUser: Boolean?,
    val googleStreetViewImageSignedUrl: String?,
    val googleStreetViewMetadataSignedUrl: String?,
    val googleStaticMapSignedUrl: String?,
    val googleStaticMapTerrainSingedUrl: String?,
    val photoCount: Int?,
    @Json(name = "photoUrls")
    val smallImage: List<SmallImage>?,
    @Json(name = "photoUrlsHighRes")
    val highResUrl: List<HighResUrl>?,
    var ppcLink: PpcLink?,
    val reviewsInfo: ReviewsInfo?,
    val contactInfo: ContactInfo?,
    val floorPlans: List<FloorPlans>?,
    @Json(name = "bestMatchedUnit")
    val bestMatchedUnit: BestMatchedUnit?,
    @Json(name = "amenitiesVRModels")
    val amenitiesVRModels: List<UnitVRModel>?,
    @Json(name = "thirdPartyVirtualTours")
    val thirdPartyVirtualTours: List<ThirdPartyVirtualTour>?,
    val isInstantTourEnabled: Boolean?,
    @Json(name = "rentalInstantTour")
    val rentalInstantTour: RentalInstantTour?,
    val specialOffers: List<SpecialOffers>?,
    val rentalUnitsSummary: UnitsSummary?,
    val bestGuessTimezone: String?,
)
