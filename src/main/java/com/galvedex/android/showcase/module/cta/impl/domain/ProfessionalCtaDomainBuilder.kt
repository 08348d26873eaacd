/*
 * Derives the optional professional contact card from already-built primary domain parts and does
 * not read the query data. It returns null unless a ShowcaseFeaturesDomain is present with
 * CONTACT_LISTING_AGENT_CTA enabled. Builder info takes precedence over agent info, and null is
 * returned when neither part is present.
 */
package com.galvedex.android.showcase.module.cta.impl.domain

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.domain.AgentInfoDto
import com.galvedex.android.showcase.domain.ProfessionalCtaDomain
import com.galvedex.android.showcase.domain.builder.ShowcaseSecondaryDomainPartBuilder
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.showcasenewcon.core.BuilderInfoDto
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class ProfessionalCtaDomainBuilder @Inject constructor() : ShowcaseSecondaryDomainPartBuilder {
    override suspend fun build(
        data: ShowcaseHDPQuery.Data?,
        primaryDomainParts: List<DomainPart>?,
    ): ProfessionalCtaDomain? {
        // Only the first features domain is used if several are present. A null list leaves this
        // null and leads to the early return below.
        val showcaseFeaturesDomain = primaryDomainParts?.filterIsInstance<ShowcaseFeaturesDomain>()?.firstOrNull()

        // Past this check primaryDomainParts cannot be null, since a null list yields no features
        // domain.
        if (showcaseFeaturesDomain == null || !showcaseFeaturesDomain.isEnabled(ShowcaseFeature.CONTACT_LISTING_AGENT_CTA)) {
            return null
        }

        val builderInfo = primaryDomainParts?.filterIsInstance<BuilderInfoDto>()?.firstOrNull()
        val agentInfo = primaryDomainParts?.filterIsInstance<AgentInfoDto>()?.firstOrNull()

        // Builder first: parts holding both a BuilderInfoDto and an AgentInfoDto produce the
        // builder's card, and the agent is ignored.
        return when {
            builderInfo != null -> {
                // lastName and emailAddress are not passed, so they take the ProfessionalCtaDomain
                // constructor defaults.
                ProfessionalCtaDomain(
                    firstName = builderInfo.builderName,
                    imageUrl = builderInfo.imageUrl,
                    phoneNumber = builderInfo.contactPhoneNumber,
                )
            }

            agentInfo != null -> {
                ProfessionalCtaDomain(
                    firstName = agentInfo.firstName,
                    lastName = agentInfo.lastName,
                    imageUrl = agentInfo.agentImageUrl,
                    phoneNumber = agentInfo.phoneNumber,
                    emailAddress = agentInfo.emailAddress,
                )
            }

            else -> {
                null
            }
        }
    }
}
