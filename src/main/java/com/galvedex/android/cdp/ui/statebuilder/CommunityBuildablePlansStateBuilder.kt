/*
 * Builds the buildable-plans card collection for a community details screen from a PropertyDomain.
 * create reads the community part the same way as the available-homes builder but takes
 * buildablePlans, then maps each plan to a card via createPropertyCardAndIdState. Cards show
 * price, unit info and the plan's name, with no availability label, so this builder needs no
 * clock.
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

class CommunityBuildablePlansStateBuilder @Inject constructor(
    private val application: Application,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
) {
    /**
     * Yields null unless the community result is a Success holding a CommunityDomain with a
     * non-empty buildablePlans list. The title and the see-more and see-fewer texts come from
     * application string resources, and collapsedQuantityShown is five.
     */
    fun create(domain: PropertyDomain): PropertyCardCollectionState? {
        return (
            domain.domainPartResults[defaultIdentifier(CommunityDomain::class)] as? DomainPartResult<DomainPart>
        )?.let { domainPartResult ->
            when (domainPartResult) {
                is DomainPartResult.Success -> domainPartResult.domainPart as? CommunityDomain
                is DomainPartResult.Loading, is DomainPartResult.Error -> null
            }
        }?.buildablePlans?.ifEmpty { null }?.let { buildablePlans ->
            PropertyCardCollectionState(
                title = application.getString(R.string.home_details_community_buildable_plans),
                propertyCardAndIdStates = buildablePlans.map(::createPropertyCardAndIdState),
                seeMoreText = application.getString(R.string.home_details_community_see_more_buildable_plans),
                seeLessText = application.getString(R.string.home_details_community_see_fewer_buildable_plans),
                collapsedQuantityShown = 5,
            )
        }
    }

    /**
     * Throws if the plan's homeDomain.zpid is null. A missing price shows the unknown-amount
     * string, and the third text area carries home.name instead of an address.
     */
    private fun createPropertyCardAndIdState(home: CommunityHome): PropertyCardAndIdState {
        return PropertyCardAndIdState(
            zpid = home.homeDomain.zpid!!,
            propertyCardState = PropertyCardState(
                dataAreaOneText = home.homeDomain.priceData?.value?.fullValue
                    ?: application.getString(R.string.unknown_dollar_amount),
                dataAreaTwoText = defaultDataChipStateBuilder.createUnitInfoString(home.homeDomain),
                dataAreaThreeText = home.name,
            ),
            photoUrl = home.mediumImageLink,
        )
    }

    companion object
}
