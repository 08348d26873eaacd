package com.galvedex.android.instanttour.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.instanttour.data.RentalsInstantTourRepository
import com.galvedex.android.instanttour.data.gql.RentalsInstantTourFormQuery
import com.galvedex.android.instanttour.domain.InstantTourType
import com.galvedex.android.instanttour.domain.RentalsAvailableTourTime
import com.galvedex.android.instanttour.domain.RentalsInstantTourFormData
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

/**
 * Fetches a listing's instant tour form data with [RentalsInstantTourFormQuery]. A network failure,
 * or an answer without the property, gives null.
 */
@ContributesBinding(AppScope::class)
class RentalsInstantTourRepositoryImpl @Inject constructor(
    private val zgGraphApolloClient: ZillowApolloClient,
) : RentalsInstantTourRepository {

    override suspend fun fetchFormData(zpid: Int): RentalsInstantTourFormData? {
        val property = (zgGraphApolloClient.query(RentalsInstantTourFormQuery(zpid = zpid.toString())).execute()
            as? ZillowApolloResponse.Response)
            ?.response
            ?.data
            ?.property
            ?: return null

        // Confirmation type and integrations are read from the first sidecar listing only.
        val sidecarListing = property.odpPropertyModels?.rentalsSidecar?.rentalsSidecarListings?.firstOrNull()
        val configurations = sidecarListing?.tourSchedulingPayload?.instantTourConfigurations?.filterNotNull().orEmpty()

        return RentalsInstantTourFormData(
            streetAddress = property.address?.streetAddress,
            photoUrl = property.mediumImageLink,
            bedrooms = property.bedrooms,
            bathrooms = property.bathrooms,
            livingAreaValue = property.livingAreaValue,
            livingAreaUnitsShort = property.livingAreaUnitsShort,
            // A configuration with no confirmation type, or an instant one, makes the tour
            // instant even when another asks for the landlord's confirmation.
            isLandlordConfirm = configurations.none { it.confirmationType == null || it.confirmationType == "instant" } &&
                configurations.any { it.confirmationType == "landlordConfirm" },
            isEliseAIEnabled = sidecarListing?.listingIntegrations?.eliseAiChatEnabled == true,
            // Times without a zone cannot be placed on the listing's calendar, so they are left out.
            availableTourTimes = property.rentalAvailableTourTimes.orEmpty().filterNotNull().mapNotNull { tourTime ->
                tourTime.zoneId?.let { zoneId ->
                    RentalsAvailableTourTime(
                        tourType = InstantTourType.entries.find { it.name == tourTime.tourType },
                        zoneId = zoneId,
                        availableTimes = tourTime.availableTimes.orEmpty().filterNotNull(),
                    )
                }
            },
        )
    }
}
