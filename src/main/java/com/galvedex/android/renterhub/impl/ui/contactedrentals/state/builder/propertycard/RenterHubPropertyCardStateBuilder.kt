/*
 * Assembles the card state for one contacted rental. A status badge comes from the rental's status
 * text, primary action and card type. The four text areas are delegated one each to the injected
 * area builders, whose nullable results pass straight into the state. The more-menu icon is always
 * shown.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.HubCardAction
import com.galvedex.android.renterhub.impl.domain.RenterHubCardType
import javax.inject.Inject

class RenterHubPropertyCardStateBuilder @Inject constructor(
    private val dataAreaOneBuilder: RenterHubDataAreaOneBuilder,
    private val dataAreaTwoBuilder: RenterHubDataAreaTwoBuilder,
    private val dataAreaThreeBuilder: RenterHubDataAreaThreeBuilder,
    private val dataAreaFourBuilder: RenterHubDataAreaFourBuilder
) {
    /**
     * Each area builder is called once per build, in area order, and a null area is passed on
     * unchanged.
     */
    fun build(rental: ContactedRental): PropertyCardState {
        // Status Badge
        var statusBadgeState: PropertyCardBadgeState? = null
        // Without status text there is no badge at all; the action and card type only choose the
        // style of an existing badge.
        rental.statusText?.let {
            // A RESCHEDULE_TOUR primary action takes precedence over card type and gives the brand
            // badge type. Otherwise NEXT_STEP cards get the notification style and every other
            // card type gets the standard style.
            statusBadgeState =
                PropertyCardBadgeState(
                    badgeText = it,
                    badgeType = if (rental.primaryAction?.action == HubCardAction.RESCHEDULE_TOUR) {
                        // Reschedule Tour request badge
                        PropertyCardBadgeType.ZILLOW_BRAND
                    } else {
                        when (rental.cardType) {
                            RenterHubCardType.NEXT_STEP -> PropertyCardBadgeType.NOTIFICATION
                            else -> PropertyCardBadgeType.STANDARD
                        }
                    }
                )
        }

        // Address (Data Area 1)
        val address = dataAreaOneBuilder.build(rental)

        // Label + Data Area 2
        val dataAreaTwo: String? = dataAreaTwoBuilder.build(rental)

        // Data Area 3
        val dataAreaThree: String? = dataAreaThreeBuilder.build(rental)

        // Data Area 4
        val dataAreaFour: String? = dataAreaFourBuilder.build(rental)

        // The more icon opens the card's menu of actions.
        return PropertyCardState(

            showMoreMenuIcon = true,

            badgeState = statusBadgeState,

            // Data area 1
            dataAreaOneText = address,

            // Data area 2
            dataAreaTwoText = dataAreaTwo,

            // Data area 3
            dataAreaThreeText = dataAreaThree,

            // Data area 4
            dataAreaFourText = dataAreaFour
        )
    }

    companion object
}
