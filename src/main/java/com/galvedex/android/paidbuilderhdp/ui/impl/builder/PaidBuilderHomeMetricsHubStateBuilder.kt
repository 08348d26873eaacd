package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubStateBuilder
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain
import com.galvedex.android.paidbuilder.data.isBuilderPlanComingSoon
import javax.inject.Inject

/**
 * The paid builder page's home metrics: the listing pages' metrics, except for a builder plan
 * that is still coming soon, which has no views or saves to show.
 */
class PaidBuilderHomeMetricsHubStateBuilder @Inject constructor(
    private val homeMetricsHubStateBuilder: HomeMetricsHubStateBuilder,
) {
    fun build(
        domainPartResult: DomainPartResult<HomeMetricsDomain>,
        paidBuilderCommunityDomain: PaidBuilderCommunityDomain?,
    ): HdpUiStateResult<HomeMetricsModuleState>? =
        if (paidBuilderCommunityDomain.isBuilderPlanComingSoon()) {
            null
        } else {
            homeMetricsHubStateBuilder.build(domainPartResult)
        }
}
