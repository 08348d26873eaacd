/*
 * Reply to cancelling an instant tour; each field is nullable, so missing keys read as null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelInstantTourResponse(
    val response: String?,
    val instantTourRequestStatus: String?,
    val error: InstantTourResponseError?,
)
