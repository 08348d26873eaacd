/*
 * Maps a building's description module onto the shared description domain, copying only the
 * description text.
 */
package com.galvedex.android.bdp.whatsSpecial.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingDescriptionModuleFragment
import com.galvedex.android.bdp.whatsSpecial.data.BdpDescriptionDomainBuilder
import com.galvedex.android.hdp.description.domain.DescriptionDomain
import javax.inject.Inject

/**
 * Anvil binds this class to BdpDescriptionDomainBuilder in AppScope, so code that injects the
 * interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class BdpDescriptionDomainBuilderImpl @Inject constructor() : BdpDescriptionDomainBuilder {
    /**
     * The description text as given; without the module it is null.
     */
    override fun convertToDomain(data: BuildingDescriptionModuleFragment?): DescriptionDomain =
        DescriptionDomain(description = data?.description)
}
