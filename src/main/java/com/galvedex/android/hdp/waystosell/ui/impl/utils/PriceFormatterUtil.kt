package com.galvedex.android.hdp.waystosell.ui.impl.utils

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats an owner option's price in whole dollars, such as "$1,234"; no price gives "".
 */
object PriceFormatterUtil {
    fun formatPrice(price: Int?): String =
        price?.let {
            NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(it)
        }.orEmpty()
}
