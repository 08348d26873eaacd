/*
 * Builds the buildable-plans card collection for a community, following the same path as the
 * available-homes builder. The community part is used only from a successful result, and a missing
 * or empty plan list yields null. Each plan maps to a card with its id. Plan cards differ in
 * putting the home's marketing name in the address slot and carrying no deal tag.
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
import javax.inject.Inject

@StabilityInferred(parameters = 0)
internal class CommunityBuildablePlansStateBuilder @Inject constructor(
    private val application: Application,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder
) {

    /**
     * Creates a [PropertyCardCollectionState] for a community's buildable plans.
     */
    fun create(domain: PropertyDomain): PropertyCardCollectionState? {
        // A missing entry, a Loading or Error result, or a success holding another part type all
        // give null.
        val communityDomain = when (val communityDomainResult = domain.domainPartResults[CommunityDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> communityDomainResult.domainPart as? CommunityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error -> null
            null -> null
        }
        // A null or empty buildablePlans list returns null rather than an empty collection.
        return communityDomain?.buildablePlans?.takeIf { it.isNotEmpty() }?.let { buildablePlans ->
            PropertyCardCollectionState(
                title = application.getString(R.string.home_details_community_buildable_plans),
                propertyCards = buildablePlans.map { createPropertyCardAndIdState(it) },
                seeAllCtaTitle = application.getString(R.string.home_details_community_see_more_buildable_plans),
                seeFewerCtaTitle = application.getString(R.string.home_details_community_see_fewer_buildable_plans),
                COLLAPSED_CARD_COUNT
            )
        }
    }

    private fun createPropertyCardAndIdState(home: CommunityHome): PropertyCardAndIdState {
        // Price falls back to the unknown-amount string when the price chain is null; fullAddress
        // holds the marketing name and is null if that is absent.
        val propertyCardState = PropertyCardState(
            priceLabel = home.homeDomain.priceData?.value?.fullValue
                ?: application.getString(MortgageR.string.unknown_dollar_amount),
            additionalInfo = defaultDataChipStateBuilder.createUnitInfoString(home.homeDomain),
            fullAddress = home.marketingName
        )
        // zpid must be set; the !! assertion throws for a plan without one.
        return PropertyCardAndIdState(
            zpid = home.homeDomain.zpid!!,
            propertyCardState = propertyCardState,
            image = home.mediumImageLink
        )
    }

    companion object {
        /**
         * Passed positionally as the final argument of PropertyCardCollectionState, with the same
         * value the available-homes builder uses.
         */
        private const val COLLAPSED_CARD_COUNT = 5
    }
}
