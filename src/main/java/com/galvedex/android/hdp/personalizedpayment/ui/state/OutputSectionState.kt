package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * Model for the Output section of PP module
 *
 * [address] The address
 * [assumptions] The assumptions state
 * [breakdown] The breakdown state
 * [breakdownHero] The hero state for the breakdown
 */
data class OutputSectionState(
    val address: String? = null,
    val assumptions: AssumptionsState? = null,
    val breakdown: BreakdownState? = null,
    val breakdownHero: HeroState? = null,
)
