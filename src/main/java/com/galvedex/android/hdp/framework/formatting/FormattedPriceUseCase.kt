package com.galvedex.android.hdp.framework.formatting

import com.galvedex.android.ui.base.mappable.HomeFormat
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Formats a price in the short form ("$350K", "$1.2M"), rounded to whole units first.
 * shouldDisplayPriceFull adds the currency symbol; forceShowDecimalForAngleUnit keeps two decimals
 * for millions. A null price gives an empty string.
 */
class FormattedPriceUseCase @Inject constructor() {
    fun getShortPrice(
        price: Number?,
        shouldDisplayPriceFull: Boolean,
        forceShowDecimalForAngleUnit: Boolean = false
    ): String = price?.let {
        HomeFormat.getShortIntegerString(it.toDouble().roundToInt(), shouldDisplayPriceFull, forceShowDecimalForAngleUnit)
    } ?: ""
}
