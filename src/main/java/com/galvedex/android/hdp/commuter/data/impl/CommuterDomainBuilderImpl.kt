/*
 * Builds a CommuterDomain from the commuter module fragment by copying the start coordinates and
 * zpid and converting each commute entry through CommuteModelBuilder.
 */
package com.galvedex.android.hdp.commuter.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.data.CommuteModelBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class CommuterDomainBuilderImpl @Inject constructor(
    private val commuteModelBuilder: CommuteModelBuilder
) : CommuterDomainBuilder {

    /**
     * The return type is non-null, so this implementation never returns the null that the
     * interface allows.
     */
    override fun convertToDomain(data: HdpCommuterModuleFragment): CommuterDomain {
        // commuterModelList is null when commute is null, and null entries are dropped, so a list
        // holding only nulls becomes empty.
        return CommuterDomain(
            startLatitude = data.latitude,
            startLongitude = data.longitude,
            zpid = data.zpid.toString(),
            commuterModelList = data.commute?.filterNotNull()?.map { commuter ->
                commuteModelBuilder.convertToDomainModel(commuter.commuteFragment)
            }
        )
    }
}
