/*
 * The title comes from a string resource and the description passes through from the domain. Three
 * detail builders are created on each call from the injected string providers, and each turns one
 * part of the domain into an optional titled line; the two count maps lose their null-valued
 * entries before their builders see them.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.whatsspecial.domain.RoomForRentHousemateDetailsDomain
import com.galvedex.android.rentalhdp.whatsspecial.ui.RoomForRentHousemateDetailsState
import com.galvedex.android.rentalhdp.whatsspecial.ui.RoomForRentHousemateDetailsStateBuilder
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * The housemate details of a room for rent: its description, then the current housemates, the
 * current pets and the preferred new housemate, each left out when it has nothing to show.
 */
@ContributesBinding(AppScope::class)
class RoomForRentHousemateDetailsStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
) : RoomForRentHousemateDetailsStateBuilder {
    /**
     * listOfNotNull keeps the order housemates, pets, preferred housemate and drops any null
     * result, so the list holds zero to three lines; preferredRoommateGenders is passed without
     * filtering.
     */
    override fun build(domain: RoomForRentHousemateDetailsDomain): RoomForRentHousemateDetailsState =
        RoomForRentHousemateDetailsState(
            title = stringProvider.getString(R.string.ws_housemate_details),
            description = domain.description,
            housemateDetailsInfo = listOfNotNull(
                RoomForRentCurrentHousematesStateBuilder(stringProvider).build(domain.genderCounts.withValues()),
                RoomForRentCurrentPetsStateBuilder(stringProvider, quantityStringProvider).build(domain.currentPets.withValues()),
                RoomForRentPreferredHousemateStateBuilder(stringProvider).build(domain.preferredRoommateGenders),
            ),
        )

    /**
     * Drops entries whose value is null so the builders get only non-null strings; for example a
     * map of "female" to "2" and "male" to null becomes just "female" to "2".
     */
    private fun Map<String, String?>.withValues(): Map<String, String> =
        mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
