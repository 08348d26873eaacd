package com.galvedex.android.selling.soon.data

import com.galvedex.android.hdp.selling.soon.domain.SellingSoonDomain
import com.galvedex.android.hdp.selling.soon.zggraph.fragment.HdpSellingSoonFragment

/**
 * Turns the listing page's selling-soon data into its domain model, or null when the home shows no
 * selling-soon signal.
 */
interface SellingSoonDomainBuilder {
    fun convertToDomain(fragment: HdpSellingSoonFragment): SellingSoonDomain?
}
