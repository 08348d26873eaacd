/*
 * Declares the step that turns a home-metrics domain part result, whether loaded, loading or
 * failed, into the hub's UI state result.
 */
package com.galvedex.android.hdp.homemetrics.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState

interface HomeMetricsHubStateBuilder {
    fun build(
        domainPartResult: DomainPartResult<HomeMetricsDomain>
    ): HdpUiStateResult<HomeMetricsModuleState>
}
