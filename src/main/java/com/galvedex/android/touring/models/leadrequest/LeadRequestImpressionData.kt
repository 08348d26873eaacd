package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Where and how the contact form that sends the lead was shown.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LeadRequestImpressionData(
    val agentPosition: Int?,
    val contactFormLocation: String,
    val contactFormVariant: String?,
    val experienceName: String,
    val impressionId: String?,
    val contactSubType: String?,
    val leadSource: String?,
    val tourTypeAvailableEnumValue: String?,
    val productType: String?,
)
