/*
 * Holds two optional disclaimer strings, customText and type, each null when missing from JSON.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class IncomeRestrictedDisclaimer(val customText: String?, val type: String?)
