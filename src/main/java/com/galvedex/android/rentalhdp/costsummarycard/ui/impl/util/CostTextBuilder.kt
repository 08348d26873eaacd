/*
 * Declares the contract for turning a price state into display text, with optional trailing text
 * and currency prefix.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util

import com.galvedex.android.rentalhdp.costsummarycard.ui.PriceState

interface CostTextBuilder {
    fun getCostText(state: PriceState?, trailingText: String? = null, currencyPrefix: String = ""): String
}
