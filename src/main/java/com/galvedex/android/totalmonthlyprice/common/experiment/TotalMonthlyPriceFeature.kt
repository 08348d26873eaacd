/*
 * Result of the use case: whether the flag is on, plus an optional set of enabled state names.
 */
package com.galvedex.android.totalmonthlyprice.common.experiment

public data class TotalMonthlyPriceFeature(
    val isEnabled: Boolean = false,
    val enabledStates: Set<String>? = null
)
