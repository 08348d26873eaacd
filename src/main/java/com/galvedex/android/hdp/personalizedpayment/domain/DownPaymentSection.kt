/*
 * The down payment input: its label, the amount in currency and in percent with their helper
 * texts, whether the percentage is the preferred entry, and its tooltip.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class DownPaymentSection(
    val downPaymentCopy: String?,
    val amountInCurrency: String?,
    val currencyHelperText: String?,
    val inPercentage: String?,
    val percentageHelperText: String?,
    val usePercentage: Boolean?,
    val tooltip: Tooltip?,
) : Serializable
