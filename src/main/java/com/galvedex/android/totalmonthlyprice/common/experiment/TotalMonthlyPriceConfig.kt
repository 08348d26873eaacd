/*
 * Holds the flag's JSON config, an optional list of enabledStates that is null when absent.
 */
package com.galvedex.android.totalmonthlyprice.common.experiment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TotalMonthlyPriceConfig(
    val enabledStates: List<String>? = null
)
