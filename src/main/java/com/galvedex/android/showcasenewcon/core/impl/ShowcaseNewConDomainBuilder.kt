/*
 * Turns a showcase query result into the new-con showcase domain part, and is contributed into the
 * app-scope set of showcase part builders. Each guard returns null, so no part is built, when the
 * treatment is off, the new-con info is missing, or its showcase version is not exactly V2.
 */
package com.galvedex.android.showcasenewcon.core.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.domain.builder.ShowcaseDomainPartBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.showcasenewcon.core.ShowcaseNewConDomain
import com.galvedex.android.showcasenewcon.core.impl.experimentation.ShowcaseBuilderNewConTreatmentUseCase
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class ShowcaseNewConDomainBuilder @Inject constructor(
    private val treatmentUseCase: ShowcaseBuilderNewConTreatmentUseCase
) : ShowcaseDomainPartBuilder {

    override suspend fun build(data: ShowcaseHDPQuery.Data?, domainParts: List<DomainPart>): ShowcaseNewConDomain? {
        if (!treatmentUseCase.isShowcaseBuilderNewConEnabled()) return null
        val info = data?.ncCommunity?.showcaseBuilderNewConInfo ?: return null
        val featureConfig = info.featureConfig
        val hasShowcaseV2 = featureConfig?.showcaseVersion == "V2"
        if (!hasShowcaseV2) return null
        val promotion = info.promotion
        // A promotion counts only if it has a headline; a promotion present without one gives
        // false.
        val hasPromotion = promotion?.headline != null
        // Style matching is exact and case-sensitive, so a differently cased or unlisted style
        // yields false.
        val hasAgeRestriction =  AGE_RESTRICTED_COMMUNITY_STYLES.contains(info.style)
        return ShowcaseNewConDomain(
            hasPromotion,
            hasAgeRestriction
        )
    }

    companion object {
        private val AGE_RESTRICTED_COMMUNITY_STYLES = listOf(
            "Adult",
            "AgeRestricted",
            "55Plus",
            "ActiveAdult"
        )
    }
}
