/*
 * Converts a nullable community info fragment into a CommunityInfoDomain, and Anvil binds this
 * class as the app-scoped CommunityInfoDomainBuilder. One build call copies name, description and
 * non-null amenities straight across. It picks the widest JPEG of the first photo, and merges the
 * specs and plans lists under properties into a home count, a minimum price and a living-area
 * range.
 */
package com.galvedex.android.hdp.newconcommunityhub.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
import com.galvedex.android.hdp.newconcommunityhub.data.CommunityInfoDomainBuilder
import com.galvedex.android.hdp.newconcommunityhub.domain.CommunityInfoDomain
import javax.inject.Inject

@StabilityInferred(parameters = 1)
@ContributesBinding(scope = AppScope::class)
class CommunityInfoDomainBuilderImpl @Inject constructor() : CommunityInfoDomainBuilder {
    override fun build(communityInfoFragment: PnchdpCommunityInfoFragment?): CommunityInfoDomain {
        // A null fragment yields a domain object with every field at its default: nulls and an
        // empty amenities list.
        if (communityInfoFragment == null) {
            return CommunityInfoDomain()
        }
        // URL of the widest JPEG among the first photo's sources
        val url = communityInfoFragment.firstPhoto?.mapNotNull { it?.mixedSources?.jpeg }?.flatten()?.maxByOrNull { it?.width ?: 0 }?.url
        // Counts list entries, null ones included, so 3 specs and 2 plans give 5; missing
        // properties give 0.
        val numHomesAvailable = communityInfoFragment.properties?.let {
            (it.specs?.size ?: 0) + (it.plans?.size ?: 0)
        } ?: 0

        val priceSpecs = communityInfoFragment.properties?.specs?.mapNotNull { it?.property?.price }
        val pricePlans = communityInfoFragment.properties?.plans?.mapNotNull { it?.property?.price }

        // Negative prices are dropped before taking the minimum, so prices of 300000, -1 and
        // 250000 give 250000, and an empty result gives null.
        val minPrice = (priceSpecs.orEmpty() + pricePlans.orEmpty()).filter { price -> price >= 0 }
            .minOrNull()

        // Smallest non-negative living area across specs and plans, truncated by toInt, so 1450.7
        // becomes 1450.
        val area = (communityInfoFragment.properties?.specs?.mapNotNull { it?.property?.livingAreaValue }.orEmpty() +
            communityInfoFragment.properties?.plans?.mapNotNull { it?.property?.livingAreaValue }.orEmpty())
            .filter { area -> area >= 0.0 }
            .minOrNull()
            ?.toInt()

        val maxLivingArea = (communityInfoFragment.properties?.specs?.mapNotNull { it?.property?.livingAreaValue }.orEmpty() +
            communityInfoFragment.properties?.plans?.mapNotNull { it?.property?.livingAreaValue }.orEmpty())
            .filter { area -> area >= 0.0 }
            .maxOrNull()
            ?.toInt()

        return CommunityInfoDomain(
            name = communityInfoFragment.name,
            description = communityInfoFragment.description,
            firstPhotoUrl = url,
            amenities = communityInfoFragment.amenities?.filterNotNull().orEmpty(),
            numHomesAvailable = numHomesAvailable,
            minLivingArea = area,
            maxLivingArea = maxLivingArea,
            minPrice = minPrice
        )
    }
}
