/*
 * Describes an error with an optional numeric code and an optional type and message.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class InstantTourResponseError(val code: Int?, val type: String?, val message: String?)
