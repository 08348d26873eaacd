/*
 * Converts doubles between percent and rate, rounds them to a set number of decimals, and builds
 * payment line items from amounts.
 */
package com.galvedex.android.hdp.affordability.ui.impl.extensions

import com.galvedex.android.hdp.affordability.ui.impl.state.PaymentLineItem
import com.galvedex.android.ui.formatters.CurrencyFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

fun Double.percentageToRate(): Double = this / 100

fun Double.toPercentage(): Double = this * 100

/**
 * Keeps the exact amount, but both the formatted text and the input value use it rounded to a
 * whole number, so 1234.6 shows as 1235.
 */
fun Double.toPaymentLineItem(currencyFormatter: CurrencyFormatter) = PaymentLineItem(
    amount = this,
    formattedAmount = currencyFormatter.getFormattedValue(this.roundToInt().toDouble()),
    inputValue = this.roundToInt().toString(),
)

fun Double?.roundDecimals(decimals: Int = 2): Double? = this?.let {
    // Parsing toString keeps the decimal as printed, and HALF_DOWN sends ties down, so 2.675
    // becomes 2.67.
    BigDecimal(it.toString()).setScale(decimals, RoundingMode.HALF_DOWN)?.toDouble()
}
