package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * A personalized mortgage call to action that opens the buying-power flow: the action's type name, its analytics
 * tag and its click-stream metadata.
 */
@JsonClass(generateAdapter = true)
data class BuyingPowerNavAction(
    val __typename: String,
    val analyticsTag: String?,
    val clickstreamMetadata: ClickstreamMetadata?,
) {
    /** The action's type name, which navigation passes on as the nav action. */
    val type: String
        get() = __typename
}
