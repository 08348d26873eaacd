/*
 * Holds credit score bounds and down payment inputs; each stays null until assigned.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.data

data class StoredInputs(
    var creditScoreMax: Double? = null,
    var creditScoreMin: Double? = null,
    var downPaymentAmount: Double? = null,
    var downPaymentPercent: Double? = null
)
