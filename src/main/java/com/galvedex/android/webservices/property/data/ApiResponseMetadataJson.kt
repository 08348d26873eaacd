/*
 * Holds the optional API version and personalized result logging id from a response.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponseMetadataJson(
    val apiVersion: Int?,
    val personalizedResultLoggingId: String?
)
