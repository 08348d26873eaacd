package com.galvedex.android.showcase.domain.builder

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery

/**
 * It receives the primary builders' finished parts, so it can only run after they all complete.
 */
interface ShowcaseSecondaryDomainPartBuilder {
    /**
     * Builds a secondary domain part, which may depend on other domain parts.
     *
     * @param data the Showcase HDP query response data.
     * @param primaryDomainParts the list of domain parts returned by the primary domain part builders.
     */
    suspend fun build(data: ShowcaseHDPQuery.Data?, primaryDomainParts: List<DomainPart>?): DomainPart?
}
