/*
 * Holds the down payment section's display state; the private errorMessage still counts in
 * equality and copy.
 */
package com.galvedex.android.hdp.affordability.ui

data class PersonalizedPaymentDownPaymentSectionState(
    val price: Int?,
    val downPaymentTitle: String?,
    val downPaymentToolTipState: LinkTooltip?,
    val downPaymentValue: String?,
    private val errorMessage: String? = null
)
