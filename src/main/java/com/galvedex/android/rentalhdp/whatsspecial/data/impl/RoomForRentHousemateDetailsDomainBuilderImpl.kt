/*
 * Converts a room-for-rent fragment into housemate details. The total count and description are
 * copied as they are. Preferred genders lose their null entries, and the pet and gender breakdowns
 * become maps keyed by lowercased type. Each list or map falls back to empty when its source is
 * missing, so none of the three collections returned is ever null. One generic helper builds both
 * maps from selectors for the type and count fields.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.rentalhdp.whatsspecial.data.RoomForRentHousemateDetailsDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.RoomForRentHousemateDetailsDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RoomForRentHousemateDetailsDomainBuilderImpl @Inject constructor() : RoomForRentHousemateDetailsDomainBuilder {
    override fun convertToDomain(data: NewRoomForRentFragment): RoomForRentHousemateDetailsDomain {
        val roommateDetails = data.roomForRent?.roommateDetails
        val roommateRequirements = data.roomForRent?.roommateRequirements

        val totalRoommates = roommateDetails?.totalCount
        val currentRoommates = roommateDetails?.description
        val preferredGenders = roommateRequirements?.genderTypes?.filterNotNull().orEmpty()

        // Pet and gender breakdowns share one helper and differ only in which fields the selectors
        // read.
        val roommatePetDetailsMap = roommateDetails?.roommatePetDetails?.let { details ->
            generateCountMap(details, { it.type }, { it.petCount })
        } ?: emptyMap()

        val roommateGenderDetailsMap = roommateDetails?.roommateGenderDetails?.let { details ->
            generateCountMap(details, { it.type }, { it.genderCount })
        } ?: emptyMap()

        return RoomForRentHousemateDetailsDomain(
            totalCount = totalRoommates,
            description = currentRoommates,
            genderCounts = roommateGenderDetailsMap,
            preferredRoommateGenders = preferredGenders,
            currentPets = roommatePetDetailsMap
        )
    }

    // Maps each item's lowercased type to its count, skipping null items and blank types.
    private fun <T> generateCountMap(
        detailList: List<T?>?,
        typeSelector: (T) -> String?,
        countSelector: (T) -> String?
    ): Map<String, String?> {
        // Returns early for a null or empty list. The elvis fallbacks in the caller still handle a
        // null details list.
        if (detailList.isNullOrEmpty()) {
            return emptyMap()
        }
        return detailList
            .mapNotNull { detail ->
                val type = detail?.let { typeSelector(it) }
                if (detail == null || type.isNullOrBlank()) {
                    null
                } else {
                    // Counts stay strings and may be null. Types that match after lowercasing
                    // collapse because toMap keeps the last pair, so Dog with count 1 followed by
                    // dog with count 2 gives {dog=2}.
                    type.lowercase() to countSelector(detail)
                }
            }.toMap()
    }
}
