/*
 * Turns showcase query data into a home metrics domain object by taking the home metrics fragment
 * from the property and handing it to the shared HomeMetricsDomainBuilder, and is added to the
 * app-scope set of ShowcasePrimaryDomainPartBuilder instances.
 */
package com.galvedex.android.showcase.module.repository.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

/**
 * Showcase specific Home Metrics module builder.
 */
@ContributesMultibinding(AppScope::class)
public class ShowcaseHomeMetricsDomainBuilder @Inject constructor(
    private val homeMetricsDomainBuilder: HomeMetricsDomainBuilder,
) : ShowcasePrimaryDomainPartBuilder {
    override suspend fun build(data: ShowcaseHDPQuery.Data?): HomeMetricsDomain? {
        // Ends early with null when data, its property or the fragment is missing, so the
        // converter only ever receives a fragment.
        val fragment = data?.property?.homeMetricsModuleFragment ?: return null
        return homeMetricsDomainBuilder.convertToDomain(fragment)
    }
}
