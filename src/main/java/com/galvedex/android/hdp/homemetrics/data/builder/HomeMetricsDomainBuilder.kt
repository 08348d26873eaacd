/*
 * Declares the contract for converting a GraphQL home metrics fragment into the domain model that
 * the hub state builder later reads.
 */
package com.galvedex.android.hdp.homemetrics.data.builder

import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment

/**
 * Builds a [HomeMetricsDomain] from a GraphQL [HomeMetricsModuleFragment].
 */
interface HomeMetricsDomainBuilder {
    fun convertToDomain(data: HomeMetricsModuleFragment): HomeMetricsDomain
}
