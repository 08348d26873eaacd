/*
 * Holds the saved date as a nullable Long and the tags info for a tracked home.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.propertytag.TagsInfoJson

@JsonClass(generateAdapter = true)
data class TrackedHomeUserDataJson(
    val savedDate: Long?,
    val tagsInfo: TagsInfoJson?
)
