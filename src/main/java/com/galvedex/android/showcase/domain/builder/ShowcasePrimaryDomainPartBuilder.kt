package com.galvedex.android.showcase.domain.builder

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery

/**
 * Primary builders see only the query data; their results are what secondary builders receive.
 */
interface ShowcasePrimaryDomainPartBuilder {
    /**
     * Builds an HDP domain part from the provided Showcase HDP query response data.
     *
     * @param data the Showcase HDP query response data.
     *
     * @return the domain part
     */
    suspend fun build(data: ShowcaseHDPQuery.Data?): DomainPart?
}
