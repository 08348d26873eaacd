/*
 * Turns the availability insights domain part into the state shown for it, or into null when
 * nothing has loaded or nothing would show.
 */
package com.galvedex.android.bdp.insights.ui.builder.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.insights.domain.AvailabilityInsightsDomain
import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.bdp.insights.ui.builder.BdpAvailabilityInsightsStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpAvailabilityInsightsStateBuilderImpl @Inject constructor() : BdpAvailabilityInsightsStateBuilder {
    /**
     * Only a loaded insight with a title or a description gives a state.
     */
    override fun build(domainPartResult: DomainPartResult<*>): BdpAvailabilityInsightsState? {
        // A result other than Success, or a part that is not an AvailabilityInsightsDomain, leaves
        // domain null.
        val domain = (domainPartResult as? DomainPartResult.Success<*>)?.domainPart as? AvailabilityInsightsDomain
        if (domain == null || domain.isNullOrBlank()) return null
        return BdpAvailabilityInsightsState(
            title = domain.title,
            description = domain.description,
        )
    }
}
