package com.galvedex.android.showcase.module.professionalprofile.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseBelowTheFoldDomainPartBuilder
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.showcase.module.professionalprofile.domain.AgentReviewsDomain
import javax.inject.Inject

/**
 * Builds the agent's reviews from the below-the-fold query's showcase agent profile; nothing when the
 * query did not ask for reviews or the agent has no profile.
 */
@ContributesMultibinding(AppScope::class)
class AgentReviewsDomainPartBuilder @Inject constructor() : ShowcaseBelowTheFoldDomainPartBuilder {
    override fun build(data: ShowcaseHubAndSpokeBelowTheFoldQuery.Data): DomainPart? =
        data.showcase?.showingTimePlusAgent?.zillowProfile?.let {
            AgentReviewsDomain(
                reviewsText = it.reviewsText,
                reviewsAverage = it.ratings?.average?.toFloat(),
            )
        }
}
