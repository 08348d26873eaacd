package com.galvedex.android.rates.ingress.common.domain

import com.galvedex.android.hdp.affordability.domain.RatesHubRateCard

/**
 * The rate cards of the home loans dashboard's rates module, in the order the server gives them.
 */
data class RatesModuleData(
    val cards: List<RatesHubRateCard>,
)
