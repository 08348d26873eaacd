/*
 * Describes a waitlist submit result: plain fields, an optional nested error and an optional new
 * account.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content_code and home_type JSON keys map to camelCase properties.
 */
@JsonClass(generateAdapter = true)
data class WaitlistSubmitResponse(
    val response: String?,
    val expiration: String?,
    @Json(name="content_code") val contentCode: Int?,
    @Json(name="home_type")val homeType: String?,
    val rentalsQueueId: Int?,
    val error: WaitlistSubmitError?,
    val newZillowAccount: NewZillowAccount?
)
