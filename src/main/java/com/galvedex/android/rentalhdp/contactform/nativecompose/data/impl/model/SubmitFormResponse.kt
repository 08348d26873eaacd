package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

/**
 * Submit form response.
 *
 * @param rentalsQueueId Nullable.
 * @param messages Nullable.
 * @param newZillowAccount Nullable.
 * @param error Nullable.
 */
@JsonClass(generateAdapter = true)
data class SubmitFormResponse(
    val response: String?,
    val rentalsQueueId: Int?,
    val messages: List<String?>?,
    val newZillowAccount: NewZillowAccount?,
    val error: SubmitFormResponseError?,
)
