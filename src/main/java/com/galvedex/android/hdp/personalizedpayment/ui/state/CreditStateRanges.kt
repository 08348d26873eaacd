package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * Struct for Credit State Ranges
 */
data class CreditStateRanges(
    val highestRangeCopy: String? = null,
    val highRangeCopy: String? = null,
    val middleRangeCopy: String? = null,
    val lowRangeCopy: String? = null,
    val lowestRangeCopy: String? = null,
)
