/*
 * Turns the showcase query data into a ShowcaseFeaturesDomain that lists the features the
 * listing's tier turns on, together with the tier name. build walks every ShowcaseFeature entry in
 * declaration order and keeps an entry only when its tier flag is exactly true. The agent profile
 * and agent CTA features also need eligibility checks on the agent data. The CTA check reuses the
 * profile check and adds a further condition.
 */
package com.galvedex.android.showcase.module.features.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class ShowcaseFeaturesDomainBuilder @Inject constructor() : ShowcasePrimaryDomainPartBuilder {
    /**
     * Returns null when data or its showcase is null. Otherwise the features list keeps the order
     * of ShowcaseFeature.entries.
     */
    override suspend fun build(data: ShowcaseHDPQuery.Data?): ShowcaseFeaturesDomain? {
        val showcaseData = data?.showcase ?: return null
        val tierData = showcaseData.showcaseTierFragment
        return ShowcaseFeaturesDomain(
            features =
                buildList {
                    // Each flag is compared with true, so a flag that is null or false leaves its
                    // feature out of the list.
                    for (feature in ShowcaseFeature.entries) {
                        when (feature) {
                            ShowcaseFeature.GBR ->
                                if (tierData.tier.gbr == true) add(feature)

                            ShowcaseFeature.FPOM ->
                                if (tierData.tier.fpom == true) add(feature)

                            ShowcaseFeature.HERO_CAROUSEL ->
                                if (tierData.tier.heroCarousel == true) add(feature)

                            ShowcaseFeature.GBR_VSX_ENTRY_POINT ->
                                if (tierData.tier.gbrVSXEntryPoint == true) add(feature)

                            ShowcaseFeature.MEDIA_ENTRY_VSX_ENTRY_POINT ->
                                if (tierData.tier.mediaEntryVSXEntryPoint == true) add(feature)

                            ShowcaseFeature.HERO_VIDEO ->
                                if (tierData.tier.heroVideo == true) add(feature)

                            ShowcaseFeature.AGENT_PROFILE -> {
                                // Both conditions must hold. The agent must carry a non-blank
                                // name, and the tier must enable the entry point.
                                if (isEligibleForAgentProfile(showcaseData) &&
                                    tierData.tier.agentProfileEntryPoint == true
                                ) {
                                    add(feature)
                                }
                            }

                            ShowcaseFeature.CONTACT_LISTING_AGENT_CTA -> {
                                if (isEligibleForAgentCta(showcaseData) &&
                                    tierData.tier.contactListingAgentCta == true
                                ) {
                                    add(feature)
                                }
                            }
                        }
                    }
                },
            tierName = tierData.tier.tierName,
        )
    }

    /**
     * Returns true when the agent exists and has a non-blank first or last name. A null agent, or
     * names that are null or blank, gives false. For example, firstName "  " with lastName "Lee"
     * returns true at the second check.
     */
    private fun isEligibleForAgentProfile(showcaseData: ShowcaseHDPQuery.Showcase): Boolean {
        with(showcaseData.showcaseAgentFragment.showingTimePlusAgent) {
            if (this?.firstName?.isNotBlank() == true) return true
            if (this?.lastName?.isNotBlank() == true) return true
        }
        return false
    }

    /**
     * The CTA needs everything the profile needs plus a non-blank email. Because of this, any
     * listing that gets the CTA also passes the profile eligibility check.
     */
    private fun isEligibleForAgentCta(showcaseData: ShowcaseHDPQuery.Showcase) = isEligibleForAgentProfile(showcaseData) && showcaseData.showcaseAgentFragment.showingTimePlusAgent?.email?.isNotBlank() == true
}
