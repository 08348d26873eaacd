/*
 * Turns a formatted currency string into a whole-number price. The flag chooses a Canadian dollar
 * or a US currency format, and the result is 0 when the text is null or cannot be parsed.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.personalizedpayment.ui.PriceInfoBuilder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class PriceInfoBuilderImpl @Inject constructor() : PriceInfoBuilder {

    override fun convertPrice(longPrice: String, isCanadianProperty: Boolean): Int {
        var price = 0
        if(longPrice != null) {
            val currencyFormat: NumberFormat
            if(isCanadianProperty) {
                currencyFormat = NumberFormat.getCurrencyInstance(Locale.CANADA)
                val df = currencyFormat as DecimalFormat
                // Canadian prices use the English Canadian format with its symbol replaced by C$, so
                // text like "C$450,000" parses. The cast requires that format to be a
                // DecimalFormat.
                df.decimalFormatSymbols = DecimalFormatSymbols(Locale.CANADA).apply {
                    currencySymbol = "C${'$'}"
                }
            } else {
                currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
            }
            currencyFormat.maximumFractionDigits = 0
           try {
              // parse stops at the first character it cannot use, so "$1,234.56/mo" gives 1234.56,
              // and toInt truncates that to 1234.
              price = currencyFormat.parse(longPrice)?.toInt() ?: price
           } catch (pe: ParseException) {
               // an unparseable price leaves the result at 0
           }
        }
        return price
    }
}
