/*
 * Builds the professional-info domain part for the showcase from the domain parts passed in as
 * primaryDomainParts, and never reads the query data argument. It returns null when the agent
 * profile feature check fails or when neither a builder record nor an agent record is present.
 * When both records exist, the builder record is used. The class is contributed to an AppScope
 * multibinding of secondary domain part builders.
 */
package com.galvedex.android.showcase.module.professionalinfo.impl.domain

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.domain.AgentInfoDto
import com.galvedex.android.showcase.domain.ProfessionalInfoDomain
import com.galvedex.android.showcase.domain.builder.ShowcaseSecondaryDomainPartBuilder
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.isEnabled
import com.galvedex.android.showcase.module.professionalinfo.impl.R
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.showcasenewcon.core.BuilderInfoDto
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class ProfessionalInfoDomainBuilder @Inject constructor() : ShowcaseSecondaryDomainPartBuilder {
    override suspend fun build(
        data: ShowcaseHDPQuery.Data?,
        primaryDomainParts: List<DomainPart>?
    ): ProfessionalInfoDomain? {
        // Takes the first ShowcaseFeaturesDomain. A null list or no match leaves null, which is
        // handed to the isEnabled extension as its receiver and is not rejected here.
        val showcaseFeatures = primaryDomainParts?.filterIsInstance<ShowcaseFeaturesDomain>()?.firstOrNull()
        if (!showcaseFeatures.isEnabled(ShowcaseFeature.AGENT_PROFILE)) return null

        // Only the first instance of each type counts, and any later duplicates are ignored.
        val builderInfo = primaryDomainParts?.filterIsInstance<BuilderInfoDto>()?.firstOrNull()
        val agentInfo = primaryDomainParts?.filterIsInstance<AgentInfoDto>()?.firstOrNull()

        // Branch order decides the result. For example, the parts [features, AgentInfoDto,
        // BuilderInfoDto] produce a domain with isBuilder = true.
        return when {
            // This branch stores builderName in firstName and contactName in brokerageName, and
            // leaves id, lastName and the contact fields at their constructor defaults. The
            // ratingCount value is narrowed with toInt.
            builderInfo != null -> ProfessionalInfoDomain(
                firstName = builderInfo.builderName,
                brokerageName = builderInfo.contactName,
                imageUrl = builderInfo.imageUrl,
                headerTextResId = R.string.professional_info_title,
                isBuilder = true,
                overallRating = builderInfo.overallRating,
                ratingCount = builderInfo.ratingCount?.toInt()
            )

            // This branch sets identity and contact fields but no rating, so overallRating and
            // ratingCount keep their defaults.
            agentInfo != null -> ProfessionalInfoDomain(
                id = agentInfo.agentId,
                firstName = agentInfo.firstName,
                lastName = agentInfo.lastName,
                brokerageName = agentInfo.brokerageName,
                brokerageImageUrl = agentInfo.brokerageImageUrl,
                imageUrl = agentInfo.agentImageUrl,
                businessDescription = agentInfo.businessDescription,
                dreNumber = agentInfo.dreNumber,
                phoneNumber = agentInfo.phoneNumber,
                emailAddress = agentInfo.emailAddress,
                headerTextResId = R.string.professional_info_title,
                isBuilder = false
            )

            else -> null
        }
    }
}
