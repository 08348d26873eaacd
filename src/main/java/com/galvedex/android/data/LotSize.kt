package com.galvedex.android.data

import java.io.Serializable
import java.text.NumberFormat

/**
 * The size of a lot in its unit.
 */
data class LotSize(
    val lotSize: Double,
    val lotSizeUnit: LotSizeUnit
) : Serializable {

    /**
     * The size with grouping and at most two decimals, so 5000.0 reads "5,000" and 0.25 reads
     * "0.25".
     */
    fun getFormattedLotSize(): String {
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 2
        return format.format(lotSize)
    }
}
