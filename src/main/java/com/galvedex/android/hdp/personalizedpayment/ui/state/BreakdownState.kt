/*
 * Mutable monthly payment breakdown state holding a title, a tooltip and one line item per cost,
 * each null until set.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class BreakdownState(
    var title: String? = null,
    var tooltip: TooltipState? = null,
    var monthlyHOADues: LineItemState? = null,
    var monthlyPI: LineItemState? = null,
    var monthlyHomeInsurance: LineItemState? = null,
    var monthlyPMI: LineItemState? = null,
    var monthlyPropertyTaxes: LineItemState? = null,
)
