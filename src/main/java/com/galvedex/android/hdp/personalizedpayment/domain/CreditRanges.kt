/*
 * The copy of the five credit ranges offered in the dropdown, from the highest to the lowest.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class CreditRanges(
    val highestRangeCopy: String?,
    val highRangeCopy: String?,
    val middleRangeCopy: String?,
    val lowRangeCopy: String?,
    val lowestRangeCopy: String?,
) : Serializable
