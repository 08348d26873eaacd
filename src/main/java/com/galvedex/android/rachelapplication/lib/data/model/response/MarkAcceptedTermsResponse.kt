/*
 * Gson model of a terms-acceptance reply, keeping acceptanceDate and responseType as plain
 * nullable strings.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarkAcceptedTermsResponse(
    @SerializedName("acceptanceDate")
    val acceptanceDate: String?,
    @SerializedName("responseType")
    val responseType: String?,
)
