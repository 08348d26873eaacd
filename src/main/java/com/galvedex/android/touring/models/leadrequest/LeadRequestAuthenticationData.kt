package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Authentication of a lead request: the ads display request id and the lead's hmac.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LeadRequestAuthenticationData(
    val adsDisplayRequestId: String?,
    val hmac: String?,
)
