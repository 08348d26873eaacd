/*
 * Holds the building details parsed from a JSON response, with one property for each JSON key.
 * Moshi fills the properties through an adapter it generates from the annotation below. Nested
 * objects and lists are parsed into the related model types from the bdp and hdp.core packages.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.galvedex.android.webservices.bdp.UnitVRModel
import com.galvedex.android.webservices.bdp.ThirdPartyVirtualTour
import com.galvedex.android.webservices.bdp.ReviewsInfo
import com.galvedex.android.webservices.bdp.PpcLink
import com.galvedex.android.webservices.bdp.FloorPlans
import com.galvedex.android.webservices.bdp.ContactInfo
import com.galvedex.android.webservices.bdp.BestMatchedUnit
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
    @Json(name = "zipcode") val zipCode: String?,
    val listingFeatureType: String?,
    val latitude: Double?,
    val longitude: Double?,
    val buildingPhoneNumber: String?,
    val buildingType: String?,
    val isSeniorHousing: Boolean?,
    val isStudentHousing: Boolean?,
    val isLowIncome: Boolean?,
    @Json(name = "isWaitlisted") val isWaitListed: Boolean?,
    val isLandlordLiaisonProgram: Boolean?,
    val isSavedByCurrentSignedInUser: Boolean?,
    val googleStreetViewImageSignedUrl: String?,
    val googleStreetViewMetadataSignedUrl: String?,
    val googleStaticMapSignedUrl: String?,
    val photoCount: Int?,
    @Json(name = "photoUrls") val smallImage: MutableList<SmallImage>?,
    @Json(name = "photoUrlsHighRes") val highResUrl: MutableList<HighResUrl>?,
    var ppcLink: PpcLink?,
    val reviewsInfo: ReviewsInfo?,
    val contactInfo: ContactInfo?,
    val floorPlans: MutableList<FloorPlans>?,
    @Json(name = "bestMatchedUnit") val bestMatchedUnit: BestMatchedUnit?,
    @Json(name = "amenitiesVRModels") val amenitiesVRModels: MutableList<UnitVRModel>?,
    @Json(name = "thirdPartyVirtualTours") val thirdPartyVirtualTours: MutableList<ThirdPartyVirtualTour>?
)
