package com.callano.android.touring.network.rest.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Answer of the relationship requests: the relationship's status, the request's status and the
 * relationship level.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MyAgentRelationshipResponseData(
    val relationshipStatus: String?,
    val status: String?,
    val level: String?,
)
