package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * Private mortgage insurance by loan-to-value bucket. The rates are yearly fractions of the loan
 * amount, for fixed-rate and adjustable-rate loans; at 80% loan-to-value or less no PMI is due.
 */
enum class PMIBucket(
    val maxLtv: Double,
    val fixedRate: Double,
    val variableRate: Double,
) {
    UP_TO_80(80.0, 0.0, 0.0),
    UP_TO_85(85.0, 0.0019, 0.0023),
    UP_TO_90(90.0, 0.0023, 0.0029),
    UP_TO_95(95.0, 0.0030, 0.0038),
    ABOVE_95(Double.MAX_VALUE, 0.0041, 0.0052);

    companion object {
        /** The first bucket whose upper bound holds [ltv], a percentage (e.g. 80.0). */
        fun fromLTV(ltv: Double): PMIBucket = entries.firstOrNull { ltv <= it.maxLtv } ?: ABOVE_95
    }
}
