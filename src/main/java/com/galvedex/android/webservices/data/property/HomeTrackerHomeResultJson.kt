/*
 * Models a tracked-home response with nullable metadata, co-shopper user info and one tracked
 * home, for a Moshi-generated JSON adapter.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeTrackerHomeResultJson(
    val responseMetadata: ApiResponseMetadataJson?,

    val coShopperUserInfo: CoshopperUserInfoJson?,

    val trackedHome: HomeTrackerPropertyJson?
)
