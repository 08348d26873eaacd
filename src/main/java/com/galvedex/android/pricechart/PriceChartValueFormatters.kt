package com.galvedex.android.pricechart

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The price chart's price labels (the end axis and the marker's label): a price in whole dollars,
 * with thousands and millions shortened ($950, $350K, $1.2M).
 */
class PriceFormatValueFormatter : AxisValueFormatter<AxisPosition.Vertical.End> {

    override fun formatValue(value: Float, chartValues: ChartValues): CharSequence = formatPriceValue(value)

    fun formatPriceValue(value: Float): String {
        val format = NumberFormat.getNumberInstance(Locale.US).apply { maximumFractionDigits = 1 }
        return when {
            value >= 1_000_000f -> "$" + format.format(value / 1_000_000f) + "M"
            value >= 1_000f -> "$" + format.format((value / 1_000f).toInt()) + "K"
            else -> "$" + format.format(value.toInt())
        }
    }
}

/**
 * The price chart's time labels (the bottom axis and the marker's label): x values are epoch
 * milliseconds, shown as month and year ("Jan 2020").
 */
class DateFormatValueFormatter : AxisValueFormatter<AxisPosition.Horizontal.Bottom> {

    override fun formatValue(value: Float, chartValues: ChartValues): CharSequence = formatToDate(value)

    fun formatToDate(value: Float): String =
        SimpleDateFormat("MMM yyyy", Locale.US).format(Date(value.toLong()))
}
