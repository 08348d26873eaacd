/*
 * Pairs an optional integer income with an optional string key, both null when missing from JSON.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class LowIncomeData(val income: Int?, val key: String?)
