/*
 * Turns showcase query data into an IMX domain object by reading the IMX fragment from the
 * property and converting it with ImxDomainBuilder, and is added to the app-scope set of
 * ShowcasePrimaryDomainPartBuilder instances.
 */
package com.galvedex.android.showcase.module.repository.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment
import javax.inject.Inject

/**
 * Showcase specific IMX module builder.
 */
@ContributesMultibinding(AppScope::class)
public class ShowcaseImxDomainBuilder @Inject constructor(
    private val imxDomainBuilder: ImxDomainBuilder,
) : ShowcasePrimaryDomainPartBuilder {
    override suspend fun build(data: ShowcaseHDPQuery.Data?): ImxDomain? {
        // A missing data, property or fragment gives null here and is not caught early, so what
        // comes back then depends on ImxDomainBuilder.
        val fragment: ImxFragment? = data?.property?.imxFragment
        return imxDomainBuilder.convertToDomain(fragment)
    }
}
