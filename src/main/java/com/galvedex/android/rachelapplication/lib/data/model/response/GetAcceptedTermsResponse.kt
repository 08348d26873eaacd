/*
 * Gson model for accepted terms; the list stays null when the JSON omits termsAndConditions.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAcceptedTermsResponse(
    @SerializedName("termsAndConditions")
    val termsAndConditions: List<TermAndConditionResponse>?,
)
