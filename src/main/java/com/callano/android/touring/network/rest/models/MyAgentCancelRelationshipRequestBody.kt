package com.callano.android.touring.network.rest.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Body of the request that ends the relationship with the user's agent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MyAgentCancelRelationshipRequestBody(
    val brand: String?,
    val encodedZuid: String?,
    val destructionSource: String?,
)
