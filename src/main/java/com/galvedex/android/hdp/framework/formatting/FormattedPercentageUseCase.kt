package com.galvedex.android.hdp.framework.formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

/**
 * Formats a change ratio as a signed percentage with up to two decimals: 0.0013 gives "+0.13%",
 * -0.015 gives "-1.5%". Null gives null.
 */
class FormattedPercentageUseCase @Inject constructor() {
    fun buildFormattedPercentageString(ratio: Double?): String? =
        ratio?.let {
            DecimalFormat("+#,##0.##%;-#,##0.##%", DecimalFormatSymbols.getInstance(Locale.US)).format(it)
        }
}
