package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cdp.ui.statebuilder.CommunityAvailHomesStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.paidbuilderhdp.domain.HomesInCommunityDomain
import com.galvedex.android.paidbuilderhdp.ui.HomesInCommunityState
import com.galvedex.android.paidbuilderhdp.ui.HomesInCommunityStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.R
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState
import javax.inject.Inject

/**
 * The community's other homes as property cards, drawn as the community page draws its available
 * homes (its card of each home), five cards before "see more". Homes without a zpid can't be
 * opened and are left out; with none left there is no hub.
 */
@ContributesBinding(AppScope::class)
class HomesInCommunityStateBuilderImpl @Inject constructor(
    private val application: Application,
    private val communityAvailHomesStateBuilder: CommunityAvailHomesStateBuilder,
) : HomesInCommunityStateBuilder {
    override fun build(domainPartResult: DomainPartResult<HomesInCommunityDomain>): HomesInCommunityState? {
        val domain = (domainPartResult as? DomainPartResult.Success)?.domainPart ?: return null
        val cards = domain.homes
            .filter { it.homeDomain.zpid != null }
            .map(communityAvailHomesStateBuilder::createPropertyCardAndIdState)
            .ifEmpty { return null }
        return HomesInCommunityState(
            PropertyCardCollectionState(
                title = application.getString(R.string.home_details_community_available_homes),
                propertyCardAndIdStates = cards,
                seeMoreText = application.getString(R.string.home_details_community_see_more_available_homes),
                seeLessText = application.getString(R.string.home_details_community_see_fewer_available_homes),
                collapsedQuantityShown = 5,
            ),
        )
    }
}
