package com.galvedex.android.showcase.domain.builder

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery

/**
 * A showcase domain part builder that may read the parts other builders made; it names the part
 * types it reads, so it runs after their builders.
 */
interface ShowcaseDomainPartBuilder {
    /**
     * Builds a domain part from the Showcase HDP query response data and the parts already built.
     *
     * @param data the Showcase HDP query response data.
     * @param domainParts the domain parts built so far.
     */
    suspend fun build(data: ShowcaseHDPQuery.Data?, domainParts: List<DomainPart>): DomainPart?

    /**
     * The domain part types [build] reads from domainParts; none by default.
     */
    fun getDependencies(): List<Class<out DomainPart>> = emptyList()
}
