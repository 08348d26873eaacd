/*
 * Turns showcase query data into an open house domain object by passing the property's open house
 * fragment to OpenHouseDomainBuilder, and is added to the app-scope set of
 * ShowcasePrimaryDomainPartBuilder instances.
 */
package com.galvedex.android.showcase.module.repository.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

/**
 * Showcase specific Open House module builder.
 */
@ContributesMultibinding(AppScope::class)
public class ShowcaseOpenHouseDomainBuilder @Inject constructor(
    private val openHouseDomainBuilder: OpenHouseDomainBuilder,
) : ShowcasePrimaryDomainPartBuilder {
    override suspend fun build(data: ShowcaseHDPQuery.Data?): OpenHouseDomain? {
        // A null data or property passes null through, leaving that case to
        // OpenHouseDomainBuilder.
        return openHouseDomainBuilder.convertToDomain(data?.property?.hdpOpenHouseModuleFragment)
    }
}
