/*
 * Money amounts of the rental application arrive as decimal text such as "1234.56" (possibly with
 * "$" and thousands separators). These helpers split them into dollars and cents, strip and add
 * US currency formatting, and format whole numbers with grouping ("1,234").
 */
package unnamed

import java.text.NumberFormat
import java.util.Locale

/** Drops the "$" sign, thousands separators and surrounding spaces: "$1,234.50" gives "1234.50". */
fun String.removeCurrencyFormatting(): String =
    replace("$", "").replace(",", "").trim()

/** Keeps the digits only: "12a3" gives "123". */
fun String.digitsOnlyString(): String = filter { it.isDigit() }

/** The whole dollars of an amount: "1234.56" gives 1234; text that is no number gives 0. */
fun String.getDollarAmount(): Long =
    removeCurrencyFormatting().substringBefore('.').toLongOrNull() ?: 0L

@JvmName("getDollarAmountOf")
fun getDollarAmount(amount: String): Long = amount.getDollarAmount()

/** The cents of an amount: "1234.56" gives 56, "1234.5" gives 50, "1234" gives 0. */
fun String.getCents(): Int {
    val fraction = removeCurrencyFormatting().substringAfter('.', "")
    return fraction.take(2).padEnd(2, '0').toIntOrNull() ?: 0
}

/** The whole dollars of an amount as text: "1234.56" gives "1234". */
fun String.getDollarAmountString(): String = getDollarAmount().toString()

@JvmName("getDollarAmountStringOf")
fun getDollarAmountString(amount: String): String = amount.getDollarAmountString()

/** A number with US grouping: 1234 gives "1,234". */
fun Number.getNumberFormatted(): String = NumberFormat.getNumberInstance(Locale.US).format(this)

@JvmName("getNumberFormattedOf")
fun getNumberFormatted(number: Number): String = number.getNumberFormatted()

/** US currency without cents when the amount is whole: 1500 gives "$1,500", 12.5 gives "$12.50". */
fun Float.getCurrencyFormatted(): String = toDouble().formatAsCurrency()

/** Amount text as US currency ("1234" gives "$1,234"); text that is no number gives "". */
fun String.formatCurrencyString(): String =
    removeCurrencyFormatting().toDoubleOrNull()?.formatAsCurrency() ?: ""

@JvmName("formatCurrencyStringOf")
fun formatCurrencyString(amount: String): String = amount.formatCurrencyString()

private fun Double.formatAsCurrency(): String {
    val format = NumberFormat.getCurrencyInstance(Locale.US)
    if (this % 1.0 == 0.0) {
        format.maximumFractionDigits = 0
        format.minimumFractionDigits = 0
    }
    return format.format(this)
}
