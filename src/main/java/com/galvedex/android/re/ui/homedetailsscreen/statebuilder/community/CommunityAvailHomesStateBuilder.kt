/*
 * Builds the available-homes card collection for a community from a PropertyDomain. create keeps
 * the community part only when it loaded successfully, then maps each available home to a card
 * plus id through createPropertyCardAndIdState. Each card's deal tag comes from
 * createAvailabilityStatusText. That tag compares the build year and move-in date with the current
 * clock, so identical input can yield a different tag over time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.cdp.domain.CommunityHome
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.mortgage.R as MortgageR
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardAndIdState
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState
import java.time.LocalDate
import java.util.Date
import javax.inject.Inject

@StabilityInferred(parameters = 0)
internal class CommunityAvailHomesStateBuilder @Inject constructor(
    private val application: Application,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder
) {

    /**
     * Creates a [PropertyCardCollectionState] for a community's available homes.
     */
    fun create(domain: PropertyDomain): PropertyCardCollectionState? {
        // A missing entry, a Loading or Error result, or a success holding another part type all
        // give null here.
        val communityDomain = when (val communityDomainResult = domain.domainPartResults[CommunityDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> communityDomainResult.domainPart as? CommunityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error -> null
            null -> null
        }
        // A null or empty list returns null rather than an empty collection.
        return communityDomain?.availableHomes?.takeIf { it.isNotEmpty() }?.let { availableHomes ->
            PropertyCardCollectionState(
                title = application.getString(R.string.home_details_community_available_homes),
                propertyCards = availableHomes.map { createPropertyCardAndIdState(it) },
                seeAllCtaTitle = application.getString(R.string.home_details_community_see_more_available_homes),
                seeFewerCtaTitle = application.getString(R.string.home_details_community_see_fewer_available_homes),
                COLLAPSED_CARD_COUNT
            )
        }
    }

    private fun createPropertyCardAndIdState(home: CommunityHome): PropertyCardAndIdState {
        // Price falls back to the unknown-amount string when any link of the price chain is null;
        // fullAddress is null when the chip builder gives no address state.
        val propertyCardState = PropertyCardState(
            priceLabel = home.homeDomain.priceData?.value?.fullValue
                ?: application.getString(MortgageR.string.unknown_dollar_amount),
            additionalInfo = defaultDataChipStateBuilder.createUnitInfoString(home.homeDomain),
            fullAddress = defaultDataChipStateBuilder.createAddressState(
                home.homeDomain.formattedAddress, home.homeDomain.address
            )?.addressLine,
            dealTag = createAvailabilityStatusText(home)
        )
        // zpid must be set; the !! assertion throws for a home without one.
        return PropertyCardAndIdState(
            zpid = home.homeDomain.zpid!!,
            propertyCardState = propertyCardState,
            image = home.mediumImageLink
        )
    }

    private fun createAvailabilityStatusText(home: CommunityHome): String? {
        // With current year Y the range is Y-2..Y inclusive, so a home built in Y-3 is never
        // move-in ready; a null yearBuilt is never in the range.
        val year = LocalDate.now().year
        val within2Years = year - 2..year
        val moveInDatePassed = isDateInPast(home.moveInCompletionDate)
        val isMoveInReady =
            (home.moveInReady == true && home.yearBuilt in within2Years && moveInDatePassed)
        // Needs moveInReady false or null, a null or future move-in date, and either a null build
        // year or one of Y-1 or later. The opposite moveInReady and date tests keep both flags
        // from being true together, so the when order does not matter.
        val isUnderConstruction =
            (home.moveInReady != true && !moveInDatePassed && (home.yearBuilt == null || (home.yearBuilt ?: 0) >= year - 1))
        return when {
            isMoveInReady -> application.getString(R.string.home_details_community_move_in_ready)
            isUnderConstruction -> application.getString(R.string.home_details_community_under_construction)
            else -> null
        }
    }

    /**
     * A null date counts as not past; the comparison is strict against the current instant.
     */
    private fun isDateInPast(date: Date?): Boolean = date?.before(Date()) == true

    companion object {
        private const val COLLAPSED_CARD_COUNT = 5
    }
}
