/*
 * Mutable assumptions state holding an optional title and one line item per loan input, all null
 * by default.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class AssumptionsState(
    var title: String? = null,
    var creditScore: LineItemState? = null,
    var downPayment: LineItemState? = null,
    var interestRate: LineItemState? = null,
    var homePrice: LineItemState? = null,
    var loanProgram: LineItemState? = null,
)
