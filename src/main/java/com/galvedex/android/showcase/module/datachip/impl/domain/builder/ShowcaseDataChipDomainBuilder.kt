/*
 * Adds a primary domain part builder to the app-scoped multibinding set. It converts the query's
 * data chip fragment by delegating to DataChipDomainBuilder. If data, property or the fragment is
 * null, build returns null without calling the delegate.
 */
package com.galvedex.android.showcase.module.datachip.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class ShowcaseDataChipDomainBuilder @Inject constructor(
    private val dataChipDomainBuilder: DataChipDomainBuilder,
) : ShowcasePrimaryDomainPartBuilder {

    override suspend fun build(data: ShowcaseHDPQuery.Data?): DomainPart? {
        return data?.property?.hdpDataChipModuleFragment?.let {
            dataChipDomainBuilder.convertToDomain(it)
        }
    }
}
