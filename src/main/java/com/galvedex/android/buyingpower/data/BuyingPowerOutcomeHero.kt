/*
 * Holds an optional heading, price and payment labels, and enrollment texts, with a default for
 * every field.
 */
package com.galvedex.android.buyingpower.data

import com.emergetools.reaper.ReaperInternal

data class BuyingPowerOutcomeHero(
    val heading: String? = null,
    val maxPrice: BuyingPowerValueLabel? = null,
    val maxMonthlyPayment: BuyingPowerValueLabel? = null,
    val showsEnrollmentImage: Boolean? = false,
    val enrollmentHeading: String? = null,
    val enrollmentBody: String? = null
) {
    init { ReaperInternal.logMethodEntry(-7499406785072683520L) }
}
