/*
 * Holds one flag for whether mortgage insurance is included, starting false.
 */
package com.galvedex.android.hdp.affordability.ui.impl.state

data class MortgageInsuranceState(
    val includeMortgageInsurance: Boolean = false
)
