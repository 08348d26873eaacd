package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * Down Payment data to display
 * @param downPaymentCopy
 * @param amountInCurrency
 * @param inPercentage
 * @param currencyHelperText
 * @param percentageHelperText
 * @param tooltip
 */
data class DownPaymentState(
    private val amountCopy: String? = null,
    val amountInCurrency: String? = null,
    val currencyHelperText: String? = null,
    val downPaymentCopy: String? = null,
    private val helperText: String? = null,
    val inPercentage: String? = null,
    private val percentageCopy: String? = null,
    val percentageHelperText: String? = null,
    private val usePercentage: Boolean? = null,     // to use percentage or amount
    val tooltip: TooltipState? = null,
)
