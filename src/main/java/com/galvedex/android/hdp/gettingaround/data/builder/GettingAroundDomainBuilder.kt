/*
 * Declares the contract for turning the graph query's getting-around fragment into the app's
 * getting-around domain model.
 */
package com.galvedex.android.hdp.gettingaround.data.builder

import com.galvedex.android.hdp.gettingaround.domain.GettingAroundDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment

interface GettingAroundDomainBuilder {

    /**
     * Builds a [GettingAroundDomain] given [HdpGettingAroundFragment].
     */
    fun convertToDomain(data: HdpGettingAroundFragment): GettingAroundDomain
}
