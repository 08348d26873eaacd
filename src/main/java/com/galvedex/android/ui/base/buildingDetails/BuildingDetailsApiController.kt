/*
 * Fetches building details in the background and hands the caller a converted response.
 * getBuildingDetails launches a coroutine in a scope owned by this controller,
 * fetchBuildingDetails runs the API call on the io dispatcher, and convertResults maps the raw
 * BuildingInfoDetail result into BuildingDetailsData before the callback receives it. Calls share
 * only that scope and keep no other state, so calls can run in any order and overlap.
 */
package com.galvedex.android.ui.base.buildingDetails

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.ImageURL
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.bdp.BuildingDetailsApi
import com.galvedex.android.webservices.bdp.BuildingDetailsApi.BuildingDetailsApiInput
import com.galvedex.android.webservices.bdp.BuildingDetailsApi.QueryVariables
import com.galvedex.android.webservices.bdp.BuildingDetailsApiError
import com.galvedex.android.webservices.bdp.BuildingDetailsData
import com.galvedex.android.webservices.bdp.BuildingInfoDetail
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuildingDetailsApiController @Inject constructor(
    private val api: BuildingDetailsApi,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {
    /**
     * The SupervisorJob keeps a failing launch from cancelling the scope or other in-flight
     * requests. Work starts on the provider's main dispatcher, which is also where the callback
     * runs.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatcherProvider.main)

    /**
     * Returns at once. The callback is invoked later, once per call, after the fetch and
     * conversion complete.
     */
    fun getBuildingDetails(queryVariables: QueryVariables, callback: (ApiResponse<BuildingDetailsData, out BuildingDetailsApiError>) -> Unit) {
        scope.launch {
            val results = fetchBuildingDetails(queryVariables)
            callback(convertResults(results))
        }
    }

    private suspend fun fetchBuildingDetails(queryVariables: QueryVariables): ApiResponse<BuildingInfoDetail, out BuildingDetailsApiError> {
        val input = BuildingDetailsApiInput(query = queryVariables)
        // withContext moves only the API call to the io dispatcher and then resumes on the scope's
        // dispatcher, so the callback at the next step runs back on main.
        return withContext(coroutineDispatcherProvider.io) {
            api.getBuildingDetails(input)
        }
    }

    /**
     * An error in results wins over any response. Otherwise the response's buildingDetailFacts are
     * mapped. Anything else falls through to noResultResponse.
     */
    private fun convertResults(results : ApiResponse<BuildingInfoDetail, out BuildingDetailsApiError>) : ApiResponse<BuildingDetailsData, BuildingDetailsApiError> {
        // Fallback used when there is no error and either no response or no buildingDetailFacts.
        // It reports SERVER_ERROR with code -1 and empty strings.
        val noResultResponse = ApiResponse<BuildingDetailsData, BuildingDetailsApiError>(ApiResponse.Error(BuildingDetailsApiError.SERVER_ERROR, -1, "", ""))

        // The chain works through nulls. For example, a response with null buildingDetailFacts
        // makes the inner let yield null, so the outer let also yields null and the elvis picks
        // noResultResponse.
        return results.error?.let {
            ApiResponse(error = it)
        } ?: results.response?.let {
            // Inside this block, it refers to buildingDetailFacts. The embed token is still read
            // from the outer results.response.
            it.buildingDetailFacts?.let {
                val imageUrls: ArrayList<ImageURL> = arrayListOf()
                // Images are built only when both lists are non-empty and the same size. For
                // example, 3 small and 2 high-res entries give an empty list. Two null lists have
                // equal sizes (null == null) but fail the emptiness check.
                if (it.smallImage?.size == it.highResUrl?.size && !it.smallImage.isNullOrEmpty()) {
                    // The condition above guarantees that smallImage is non-null here.
                    for (imageIdx in it.smallImage?.indices!!) {
                        // Entries are paired by index, taking the small and high-res URLs from the
                        // same position. The subject type comes from the small image.
                        imageUrls.add(ImageURL("", it.smallImage?.get(imageIdx)?.url, it.highResUrl?.get(imageIdx)?.url, false, null, it.smallImage?.get(imageIdx)?.subjectType))
                    }
                }

                // builds building information
                ApiResponse(
                    BuildingDetailsData(
                        buildingName = it.buildingName,
                        bdpUrl = it.bdpUrl,
                        zpid = it.zpid?.toInt() ?: 0,
                        lotId = it.lotId?.toLong() ?: 0L,
                        buildingNativeAppsUrl = it.buildingNativeAppsUrl,
                        fullAddress = it.fullAddress,
                        streetAddress = it.streetAddress,
                        city = it.city,
                        state = it.state,
                        county = it.county,
                        country = it.country,
                        zipCode = it.zipCode,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        buildingPhoneNumber = it.buildingPhoneNumber,
                        listingFeatureType = it.listingFeatureType,
                        buildingType = it.buildingType,
                        // parsing building filters
                        isSeniorHousing = it.isSeniorHousing,
                        isStudentHousing = it.isStudentHousing,
                        isLowIncome = it.isLowIncome,
                        isWaitListed = it.isWaitListed,
                        googleStreetViewImageSignedUrl = it.googleStreetViewImageSignedUrl,
                        googleStreetViewImageMetadataSignedUrl = it.googleStreetViewMetadataSignedUrl,
                        googleStaticMapSignedUrl = it.googleStaticMapSignedUrl,
                        googleStaticMapTerrainSingedUrl = it.googleStaticMapTerrainSingedUrl,
                        photoCount = it.photoCount,
                        images = imageUrls,
                        // parsing floor plans
                        floorPlans = it.floorPlans,
                        contactType = it.contactInfo?.contactType,
                        ppcLinkMobile = it.ppcLink?.mobile,
                        ppcLinkMobilePath = it.ppcLink?.path,
                        averageBuildingRating = it.reviewsInfo?.averageBuildingRating,
                        reviewCount = it.reviewsInfo?.reviewsCount,
                        bestMatchedUnit = it.bestMatchedUnit,
                        amenitiesVRModels = it.amenitiesVRModels,
                        thirdPartyVirtualTours = it.thirdPartyVirtualTours,
                        isInstantTourEnabled = it.isInstantTourEnabled,
                        rentalInstantTour = it.rentalInstantTour,
                        isSavedByCurrentSignInUser = it.isSavedByCurrentSignedInUser,
                        buildingEmbedToken = results.response?.viewer,
                        isLandlordLiaisonProgram = it.isLandlordLiaisonProgram,
                        providerHID = it.contactInfo?.providerListingID,
                        specialOffers = it.specialOffers,
                        rentalUnitsSummary = it.rentalUnitsSummary, bestGuessTimezone = it.bestGuessTimezone, isTrustedBuilding = it.contactInfo?.isTrusted
                    )
                )
            }
        } ?: noResultResponse
    }
}
