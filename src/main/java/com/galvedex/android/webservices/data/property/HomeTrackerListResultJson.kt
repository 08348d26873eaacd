/*
 * Models a tracked-home list response with nullable metadata, nullable co-shopper user info and a
 * nullable list of tracked properties, for Moshi generation.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeTrackerListResultJson(
    val responseMetadata: ApiResponseMetadataJson?,

    val coShopperUserInfo: CoshopperUserInfoJson?,

    val properties: List<HomeTrackerPropertyJson>?
)
