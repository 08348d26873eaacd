package com.galvedex.android.buyingpower.data

/**
 * The inputs the server used for a buying power view: the currency inputs and the single-choice
 * inputs, each null when the response leaves them out.
 */
data class BuyingPowerInputs(
    val currencyInputs: List<BuyingPowerCurrencyInput>? = null,
    val singleChoiceInputs: List<BuyingPowerSingleChoiceInput>? = null,
)
