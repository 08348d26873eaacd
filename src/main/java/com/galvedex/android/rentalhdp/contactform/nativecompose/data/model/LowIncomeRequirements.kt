/*
 * Pairs a maximum income with a household size, which is kept as a String.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class LowIncomeRequirements(
        val maxIncome: Int,
        val peopleInHousehold: String,
)
