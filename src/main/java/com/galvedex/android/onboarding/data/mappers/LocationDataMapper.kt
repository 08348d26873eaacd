/*
 * Turns a query-understanding response into either LocationData or an OnboardingError. Only the
 * first result is looked at. A region result becomes LocationData unless its subtype is STATE.
 * Every other response type is rejected as too specific.
 */
package com.galvedex.android.onboarding.data.mappers

import com.galvedex.android.data.RegionType
import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.domain.savedsearch.model.LocationData
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingError
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceRegionSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.mobile.webservices.LocationLookup

fun QueryUnderstandingQuery.Data.toLocationData(): Either<OnboardingError, LocationData> {
    // If the request or its results are null, or the list is empty, the chain becomes null and
    // ends at the InvalidLocation fallback at the bottom.
    return zgsQueryUnderstandingRequest
        ?.results
        ?.firstOrNull()
        ?.let { queryUnderstandingResult ->
            when (queryUnderstandingResult.type) {
                SearchAssistanceResponseType.REGION -> {
                    // The safe call makes a missing region result compare unequal to STATE. Such a
                    // result falls through to the mapping below and ends as UnknownError.
                    if (queryUnderstandingResult.onSearchAssistanceRegionResult?.subType == SearchAssistanceRegionSubtype.STATE) {
                        // This return and the one in the else branch leave the whole function, so
                        // the InvalidLocation fallback is skipped.
                        return Either.left(OnboardingError.LocationTooLarge())
                    }
                    // The unnamed false is the second LocationData argument. mbr is null when the
                    // region or its WKT is missing. regionType is never null, because the plain
                    // let runs even when the type is absent or forNumber finds no match. In those
                    // cases both RegionType fields are null. Otherwise, for example, a number of 6
                    // goes to forNumber(6), and the matching constant's number and name are
                    // copied.
                    queryUnderstandingResult
                        .onSearchAssistanceRegionResult
                        ?.let { region ->
                            LocationData(
                                id = queryUnderstandingResult.id,
                                false,
                                mbr = region.region
                                    ?.mbr
                                    ?.let { wkt ->
                                        WKTUtil.convertMBR(wkt)
                                    },
                                regionId = region.regionId,
                                regionType = region.region
                                    ?.regionType
                                    ?.toInt()
                                    ?.let { regionTypeNumber ->
                                        LocationLookup.RegionType.forNumber(regionTypeNumber)
                                    }
                                    .let { regionType ->
                                        RegionType(
                                            regionTypeId = regionType?.number,
                                            regionTypeString = regionType?.name
                                        )
                                    }
                            )
                        }
                        ?.let { locationData ->
                            Either.right(locationData)
                        }
                        ?: Either.left(OnboardingError.UnknownError())
                }
                else -> {
                    // The else branch covers every non-REGION type, including enum values added to
                    // the schema later.
                    return Either.left(OnboardingError.LocationTooSpecific())
                }
            }
        }
        ?: Either.left(OnboardingError.InvalidLocation())
}
