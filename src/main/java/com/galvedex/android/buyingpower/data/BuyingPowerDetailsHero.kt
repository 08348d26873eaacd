package com.galvedex.android.buyingpower.data

import com.galvedex.android.buyingpower.data.local.BuyAbilityClickButton

/**
 * The hero of the details screen: the price, buying power and rates, the debt-to-income and cash
 * meters, the maximum price, the education tooltip button and the footer texts.
 */
data class BuyingPowerDetailsHero(
    val title: String,
    val price: BuyingPowerValueLabel,
    val buyingPower: BuyingPower,
    val interestRate: BuyingPowerValueLabel,
    val aprRate: BuyingPowerValueLabel,
    val dtiMeter: BuyingPowerDtiMeter,
    val cashMeter: BuyingPowerCashMeter?,
    val maxPrice: BuyingPowerValueLabel?,
    val educationTooltipButton: BuyAbilityClickButton.EducationTooltip?,
    val footerTitle: String?,
    val footerDescription: String?,
)
