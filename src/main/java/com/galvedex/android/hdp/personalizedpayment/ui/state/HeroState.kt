package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * Hero Data to display
 * @param title
 * @param estMonthlyPayment
 * @param bodyText
 * @param monthlyPrincipalAndInterest
 * @param monthlyTaxesAndInsurance
 * @param monthlyHOAFees
 * @param cta
 */
data class HeroState(
    val cta: CTAState? = null,
    private val bodyText: String? = null,
    val estMonthlyPayment: String? = null,
    val monthlyHOAFees: LineItemState? = null,
    val monthlyPrincipalAndInterest: LineItemState? = null,
    val monthlyTaxesAndInsurance: LineItemState? = null,
    private val showTitleTooltip: Boolean? = null,
    private val titleTooltip: TooltipState? = null,
    private val title: String? = null,
)
