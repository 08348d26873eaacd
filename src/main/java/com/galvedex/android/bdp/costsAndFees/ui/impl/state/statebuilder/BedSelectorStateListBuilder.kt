/*
 * Maps each bed selector domain, in list order, to a BedSelectorState through the single-group
 * builder. The same top-level waitlist flag is given to every group, and an empty domain list
 * yields an empty result.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.ui.state.BedSelectorState
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class BedSelectorStateListBuilder @Inject constructor(
    private val bedSelectorStateBuilder: BedSelectorStateBuilder
) {
    fun build(domain: BdpCostsAndFeesDomain): List<BedSelectorState> {
        val bedSelectorList = mutableListOf<BedSelectorState>()
        domain.bedSelectorDomainList.forEach {
            bedSelectorList.add(
                bedSelectorStateBuilder.build(
                    domain = it,
                    isWaitListed = domain.isWaitListed
                )
            )
        }
        return bedSelectorList
    }
}
