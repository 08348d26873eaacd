/*
 * Models the application state of a listing conversation for Moshi: an optional application id and
 * four nullable flags for permitted, enabled, sent and requested.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each field defaults to null, so a missing key stays distinct from false.
 */
@JsonClass(generateAdapter = true)
data class Application(
    @Json(name = "applicationId")
    val applicationId: String? = null,
    @Json(name = "isApplicationsAllowed")
    val isApplicationsAllowed: Boolean? = null,
    @Json(name = "isApplicationEnabledByLandlord")
    val isApplicationEnabledByLandlord: Boolean? = null,
    @Json(name = "applicationAlreadySentToRenter")
    val applicationAlreadySentToRenter: Boolean? = null,
    @Json(name = "hasRequestedToApply")
    val hasRequestedToApply: Boolean? = null,
) {
    init {
        ReaperInternal.logMethodEntry(-4367977194083807622L)
    }
}
