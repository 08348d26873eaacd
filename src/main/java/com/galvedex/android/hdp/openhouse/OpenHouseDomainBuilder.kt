/*
 * Contract for converting a nullable open-house query fragment into an OpenHouseDomain.
 */
package com.galvedex.android.hdp.openhouse

import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment

interface OpenHouseDomainBuilder {
    fun convertToDomain(data: HdpOpenHouseModuleFragment?): OpenHouseDomain
}
