package com.galvedex.android.hdp.framework.formatting

import java.math.BigDecimal

/**
 * The number without trailing fractional zeros, e.g. 2.50 gives "2.5" and 3.0 gives "3"; null
 * stays null.
 */
fun Double?.formatWithoutTrailingZeros(): String? =
    this?.let { BigDecimal(it.toString()).stripTrailingZeros().toPlainString() }
