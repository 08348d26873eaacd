/*
 * Builds the available-homes card collection for a community details screen from a PropertyDomain.
 * create looks up the community part of the domain and keeps it only when it loaded successfully
 * and has a non-empty availableHomes list. It then maps each home to a card through
 * createPropertyCardAndIdState. Each card shows a price, unit info, an address line and an
 * availability label. The label is computed against the injected TimeProvider, so results depend
 * on the current date and time.
 */
package com.galvedex.android.cdp.ui.statebuilder

import javax.inject.Inject
import android.app.Application
import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.cdp.domain.CommunityHome
import com.galvedex.android.cdp.ui.R
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardAndIdState
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.time.TimeProvider
import java.util.Date

class CommunityAvailHomesStateBuilder @Inject constructor(
    private val application: Application,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
    private val timeProvider: TimeProvider,
) {
    /**
     * Returns null when the community part is absent, is not a DomainPartResult, is loading, has
     * failed or is not a CommunityDomain, or when availableHomes is null or empty; ifEmpty turns
     * an empty list into null. Otherwise it returns a collection with collapsedQuantityShown set
     * to five.
     */
    fun create(domain: PropertyDomain): PropertyCardCollectionState? {
        return (
            domain.domainPartResults[defaultIdentifier(CommunityDomain::class)] as? DomainPartResult<DomainPart>
        )?.let { domainPartResult ->
            when (domainPartResult) {
                is DomainPartResult.Success -> domainPartResult.domainPart as? CommunityDomain
                is DomainPartResult.Loading, is DomainPartResult.Error -> null
            }
        }?.availableHomes?.ifEmpty { null }?.let { availableCommunityHomes ->
            PropertyCardCollectionState(
                title = application.getString(R.string.home_details_community_available_homes),
                propertyCardAndIdStates = availableCommunityHomes.map(::createPropertyCardAndIdState),
                seeMoreText = application.getString(R.string.home_details_community_see_more_available_homes),
                seeLessText = application.getString(R.string.home_details_community_see_fewer_available_homes),
                collapsedQuantityShown = 5,
            )
        }
    }

    /**
     * The !! throws if homeDomain.zpid is null, so every home passed in needs an id. A missing
     * price falls back to the unknown-amount string, and the address text is null when
     * createAddressState returns null.
     */
    fun createPropertyCardAndIdState(home: CommunityHome): PropertyCardAndIdState {
        return PropertyCardAndIdState(
            zpid = home.homeDomain.zpid!!,
            propertyCardState = PropertyCardState(
                dataAreaOneText = home.homeDomain.priceData?.value?.fullValue
                    ?: application.getString(R.string.unknown_dollar_amount),
                dataAreaTwoText = defaultDataChipStateBuilder.createUnitInfoString(home.homeDomain),
                dataAreaThreeText = defaultDataChipStateBuilder.createAddressState(
                    formattedAddress = home.homeDomain.formattedAddress,
                    address = home.homeDomain.address,
                )?.addressLine,
                dataAreaFourText = createAvailabilityStatusText(home),
            ),
            photoUrl = home.mediumImageLink,
        )
    }

    /**
     * Move-in ready is checked first, then under construction; any other home gets no label
     * (null).
     */
    private fun createAvailabilityStatusText(home: CommunityHome): String? {
        val presentYear = timeProvider.currentLocalDate().year
        // Inclusive span of three years ending now: if the present year is Y, it covers Y-2, Y-1
        // and Y.
        val recentYears = (presentYear - 2)..presentYear
        val isMoveInDateInPast = isDateInPast(home.moveInCompletionDate)
        // A null or false moveInReady, a null or out-of-range yearBuilt, or a null move-in date
        // each fails this check. For example, a ready home built in Y-3 gets no move-in-ready
        // label even if its move-in date has passed.
        val areCompletionDateAndYearRecent = home.moveInReady == true &&
            home.yearBuilt in recentYears &&
            isMoveInDateInPast
        // Here a null yearBuilt counts in favour, and a null move-in date passes because
        // isDateInPast returns false for null. A home built in Y-2 or earlier never gets this
        // label.
        val isHomeUnderConstruction = home.moveInReady != true &&
            !isMoveInDateInPast &&
            (home.yearBuilt?.let { it >= presentYear - 1 } ?: true)
        return when {
            areCompletionDateAndYearRecent -> application.getString(R.string.home_details_community_move_in_ready)
            isHomeUnderConstruction -> application.getString(R.string.home_details_community_under_construction)
            else -> null
        }
    }

    // Returns true when the given date is equal to or in the past relative to the current date and time.
    private fun isDateInPast(date: Date?): Boolean {
        // A null date counts as not past; the comparison uses epoch milliseconds from the same
        // TimeProvider that supplies the present year.
        return date?.let { it.time <= timeProvider.currentTimeMillis() } ?: false
    }

    companion object
}
