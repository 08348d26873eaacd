package com.galvedex.android.hdp.description.data.builder

import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment

/**
 * Converts the listing's description module to its domain; a null fragment gives no description.
 */
interface DescriptionDomainBuilder {
    fun convertToDomain(data: HdpDescriptionModuleFragment?): DescriptionDomain
}
