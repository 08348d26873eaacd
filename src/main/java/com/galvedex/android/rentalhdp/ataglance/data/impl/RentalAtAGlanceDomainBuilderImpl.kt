/*
 * Turns the GraphQL at-a-glance module fragment and an optional room-for-rent fragment into one
 * RentalAtAGlanceDomain. Fact labels are lowercased and used as keys for their values, the room
 * details are copied field by field, and the room-for-rent flag falls back to false.
 */
package com.galvedex.android.rentalhdp.ataglance.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment
import com.galvedex.android.rentalhdp.ataglance.data.RentalAtAGlanceDomainBuilder
import com.galvedex.android.rentalhdp.ataglance.domain.RentalAtAGlanceDomain
import com.galvedex.android.rentalhdp.ataglance.domain.RoomForRentAtAGlanceFacts
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped RentalAtAGlanceDomainBuilder, and it takes no
 * dependencies.
 */
@ContributesBinding(AppScope::class)
class RentalAtAGlanceDomainBuilderImpl @Inject constructor() : RentalAtAGlanceDomainBuilder {
    override fun convertToDomain(
        data: RentalAtAGlanceModuleFragment,
        roomForRentFragment: NewRoomForRentFragment?
    ): RentalAtAGlanceDomain {
        val atAGlanceFacts = data.resoFacts?.atAGlanceFacts
        // Null entries and entries with a null or blank label are dropped, and a fact's value may
        // still be null. Because labels are lowercased, "Pets" and "pets" collide, and toMap keeps
        // the later value.
        val atAGlanceValues = atAGlanceFacts?.mapNotNull {
            val factLabel = it?.factLabel?.lowercase()
            return@mapNotNull if (!factLabel.isNullOrBlank()) {
                Pair(factLabel, it?.factValue)
            } else {
                null
            }
        }?.toMap() ?: emptyMap()

        val roomForRent = roomForRentFragment?.roomForRent
        // A null fragment or a null roomForRent gives null facts, while a present room may still
        // carry individually null fields.
        val roomForRentAtAGlanceFacts = roomForRent?.let {
            RoomForRentAtAGlanceFacts(
                hasPrivateBath = it.roomDetails?.hasPrivateBath,
                roomIsFurnished = it.roomDetails?.roomIsFurnished,
                roommateTotalCount = it.roommateDetails?.totalCount,
            )
        }

        return RentalAtAGlanceDomain(
            atAGlanceFacts = atAGlanceValues,
            roomForRentAtAGlanceFacts = roomForRentAtAGlanceFacts,
            isRoomForRent = data.listing_sub_type?.is_roomForRent ?: false
        )
    }
}
