package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.affordability.domain.FinancingHub

/**
 * Builds the rates hub state from the property's financing hub; null when there is no rates hub
 * to show.
 */
interface RatesHubStateBuilder {
    fun build(financingHub: FinancingHub): RatesHubState?
}
