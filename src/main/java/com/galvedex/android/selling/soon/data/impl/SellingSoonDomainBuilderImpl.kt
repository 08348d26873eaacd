/*
 * Converts the selling-soon GraphQL fragment into a SellingSoonDomain, or null, and is bound
 * through Anvil as the app-scoped SellingSoonDomainBuilder. Only the first selling-soon entry is
 * read.
 */
package com.galvedex.android.selling.soon.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.selling.soon.domain.SellingSoonDomain
import com.galvedex.android.hdp.selling.soon.zggraph.fragment.HdpSellingSoonFragment
import com.galvedex.android.selling.soon.data.SellingSoonDomainBuilder
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class SellingSoonDomainBuilderImpl @Inject constructor() : SellingSoonDomainBuilder {
    override fun convertToDomain(fragment: HdpSellingSoonFragment): SellingSoonDomain? {
        // A null or empty sellingSoon list skips this block, so the method returns null.
        fragment.sellingSoon?.firstOrNull()?.let {
            // For example, a percentile of 0.9 builds a model, while 0.5 or a null percentile
            // falls through to null.
            val percentile = it.percentile?.toDouble()
            // Only percentiles between 0.8 and 1.0 (inclusive) produce a domain model
            if (percentile != null && percentile in 0.8..1.0) {
                return SellingSoonDomain(
                    modelId = it.modelId,
                    percentile = percentile,
                    treatmentId = it.treatmentId,
                    mlsName = fragment.attributionInfo?.mlsName
                )
            }
        }
        return null
    }

    companion object
}
