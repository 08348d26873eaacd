/*
 * Holds one immutable snapshot of a net-proceeds screen: loading and error status, the sale
 * figures and cost inputs, the totals shown, and which sections, field and tooltip are active.
 * Because it is a data class, a changed state is built with copy() rather than by mutation.
 */
package com.galvedex.android.hdp.est.net.proc.view

import com.galvedex.android.hdp.est.net.proc.domain.EstimatedNetProceedsData

/**
 * Every field has a default, so an empty constructor yields a starting state. In that state,
 * staging and landscaping is 6000.0 and commission is 6.0 percent, while all other amounts are
 * zero. The private propertyData cannot be read from outside, but it still counts in equals and
 * copy.
 */
data class EstimatedNetProceedsViewState(
    val isLoading: Boolean = false,
    val error: String? = null,
    private val propertyData: EstimatedNetProceedsData? = null,

    val displaySellingPrice: Double = 0.0,
    val initialSellingPriceForSliderSetup: Double = 0.0,
    val remainingMortgage: Double = 0.0,


    val homeImprovementCost: Double = 0.0,
    val stagingAndLandscapingCost: Double = 6000.0,
    val agentCommissionAmount: Double = 0.0,
    val agentCommissionPercentage: Double = 6.0,
    val sellingConcessions: Double = 0.0,
    val closingFees: Double = 0.0,
    val taxes: Double = 0.0,

    val netProceeds: Double = 0.0,

    val totalSellingCosts: Double = 0.0,
    val prepRepairCost: Double = 0.0,
    val closingCostsTotal: Double = 0.0,
    val totalSellingCostsPercent: Int = 0,

    val isPrepExpanded: Boolean = false,
    val isClosingExpanded: Boolean = false,
    val focusedField: FocusableField? = null,
    val activeTooltip: TooltipType? = null,
)
