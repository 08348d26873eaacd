/*
 * Holds six identifier strings for a PropertyEntity, each independently nullable.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyIdentifiers(
    val zpid: String?,
    val palsId: String?,
    val lotId: String?,
    val buildingId: String?,
    val buildingKey: String?,
    val plid: String?,
)
