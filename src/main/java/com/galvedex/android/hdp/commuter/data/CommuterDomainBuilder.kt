/*
 * Contract for turning an HdpCommuterModuleFragment into a CommuterDomain, with null allowed as
 * the result.
 */
package com.galvedex.android.hdp.commuter.data

import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment

interface CommuterDomainBuilder {

    fun convertToDomain(data: HdpCommuterModuleFragment): CommuterDomain?
}
