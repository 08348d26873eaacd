/*
 * Maps the getting-around query fragment into a domain model, passing each of its three score
 * sections through one shared score builder; Anvil binds it as the app-scope implementation of the
 * interface.
 */
package com.galvedex.android.hdp.gettingaround.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.gettingaround.domain.GettingAroundDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class GettingAroundDomainBuilderImpl @Inject constructor(
    private val gettingAroundScoreDomainBuilder: GettingAroundScoreDomainBuilder
) : GettingAroundDomainBuilder {
    override fun convertToDomain(data: HdpGettingAroundFragment): GettingAroundDomain = with(data) {
        // A missing section passes null score and description, leaving the result to the score
        // builder; the link is read only from walkScore, so it is null without it.
        GettingAroundDomain(
            walkScore = gettingAroundScoreDomainBuilder.convertToDomain(
                score = walkScore?.walkscore,
                description = walkScore?.description
            ),
            bikeScore = gettingAroundScoreDomainBuilder.convertToDomain(
                score = bikeScore?.bikescore,
                description = bikeScore?.description
            ),
            transitScore = gettingAroundScoreDomainBuilder.convertToDomain(
                score = transitScore?.transit_score,
                description = transitScore?.description
            ),
            detailedScoreLink = walkScore?.ws_link
        )
    }
}
