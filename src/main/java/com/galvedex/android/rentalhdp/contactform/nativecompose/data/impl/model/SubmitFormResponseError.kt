package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

/**
 * Error response.
 *
 * @param code Nullable.
 * @param type Nullable.
 * @param message Nullable.
 */
@JsonClass(generateAdapter = true)
data class SubmitFormResponseError(
    val code: Int?,
    val type: String?,
    val message: String?,
)
