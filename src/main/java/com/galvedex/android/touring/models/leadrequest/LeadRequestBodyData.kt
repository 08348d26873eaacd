package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The body of a lead submission: who sends it, to whom, about which property, under which
 * impression, and the lead's id and authentication. isPrivateMode marks a body sent along with a
 * lead that was already submitted.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LeadRequestBodyData(
    val authentication: LeadRequestAuthenticationData,
    val impression: LeadRequestImpressionData,
    val leadId: String,
    val property: LeadRequestPropertyData,
    val recipient: LeadRequestRecipientData,
    val sender: LeadRequestSenderData,
    val isPrivateMode: Boolean = false,
)
